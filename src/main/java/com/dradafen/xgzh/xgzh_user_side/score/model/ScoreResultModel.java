/*
 * Sends a keyword search over Retrofit and keeps the running request so it can be cancelled.
 * requestSearchResult builds the service from SugarConst's shared Retrofit instance, wraps the
 * Observable in a BeanNetUnit and subscribes the caller's observer. cancelRequest passes that unit
 * to cancelRequests.
 */
package com.dradafen.xgzh.xgzh_user_side.score.model;

import com.dradafen.xgzh.xgzh_user_side.SugarConst;
import com.dradafen.xgzh.xgzh_user_side.base.bean.BaseDataBean;
import com.dradafen.xgzh.xgzh_user_side.base.net.BaseModel;
import com.dradafen.xgzh.xgzh_user_side.base.net.BaseObserver;
import com.dradafen.xgzh.xgzh_user_side.base.net.BeanNetUnit;
import com.dradafen.xgzh.xgzh_user_side.score.bean.ScoreResultBean;
import com.dradafen.xgzh.xgzh_user_side.score.contract.ScoreResultContract;

import io.reactivex.Observable;

import retrofit2.http.GET;
import retrofit2.http.Query;

public class ScoreResultModel extends BaseModel implements ScoreResultContract.Model {

    BeanNetUnit netUnit;

    @Override
    public void cancel() {
        cancelRequests(netUnit);
    }

    @Override
    public void requestSearchResult(String keyword, BaseObserver baseObserver) {
        // Each call replaces netUnit, so cancelRequest reaches only the latest search; an earlier
        // search is no longer referenced here.
        netUnit = (BeanNetUnit) new BeanNetUnit().setObservable(SugarConst.getRetrofit().create(ScoreResultService.class).searchByKeyword(keyword))
                .subscribeObserver(baseObserver);
    }

    interface ScoreResultService {
        /**
         * Retrofit appends the keyword as the query parameter keyword, so "A12" is sent as
         * keyword=A12.
         */
        @GET("es/allinfo/fuzzySearch")
        Observable<BaseDataBean<ScoreResultBean>> searchByKeyword(@Query("keyword") String keyword);
    }
}
