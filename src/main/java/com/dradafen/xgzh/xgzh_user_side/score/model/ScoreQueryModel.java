/*
 * Fetches the statistics summary over Retrofit and keeps the running request so it can be
 * cancelled. requestStatistics builds the service from SugarConst's shared Retrofit instance,
 * wraps the returned Observable in a BeanNetUnit and subscribes the caller's observer.
 * cancelRequest later hands that same unit to cancelRequests.
 */
package com.dradafen.xgzh.xgzh_user_side.score.model;

import com.dradafen.xgzh.xgzh_user_side.SugarConst;
import com.dradafen.xgzh.xgzh_user_side.base.bean.BaseDataBean;
import com.dradafen.xgzh.xgzh_user_side.base.net.BaseModel;
import com.dradafen.xgzh.xgzh_user_side.base.net.BaseObserver;
import com.dradafen.xgzh.xgzh_user_side.base.net.BeanNetUnit;
import com.dradafen.xgzh.xgzh_user_side.score.bean.StatisticsBean;
import com.dradafen.xgzh.xgzh_user_side.score.contract.ScoreQueryContract;

import io.reactivex.Observable;

import retrofit2.http.GET;

public class ScoreQueryModel extends BaseModel implements ScoreQueryContract.Model {

    /**
     * Holds only the most recent request, since each call replaces it; it stays null until the
     * first request.
     */
    BeanNetUnit netUnit;

    @Override
    public void cancel() {
        cancelRequests(netUnit);
    }

    @Override
    public void requestStatistics(BaseObserver baseObserver) {
        netUnit = (BeanNetUnit) new BeanNetUnit().setObservable(SugarConst.getRetrofit().create(ScoreQueryService.class).fetchStatistics())
                .subscribeObserver(baseObserver);
    }

    interface ScoreQueryService {
        /**
         * The relative path is resolved against the base URL of SugarConst's Retrofit, and the
         * body is decoded as a BaseDataBean wrapping StatisticsBean.
         */
        @GET("es/allinfo/statisticsNew")
        Observable<BaseDataBean<StatisticsBean>> fetchStatistics();
    }
}
