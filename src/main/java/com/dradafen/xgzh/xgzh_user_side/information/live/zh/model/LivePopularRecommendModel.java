/*
 * Fetches one page of popular recommended lives over Retrofit. requestList builds the service call
 * from the stored token and the page number and size in the passed bean. It wraps the call in a
 * BeanNetUnit subscribed to the caller's observer and keeps that unit so cancel can stop it.
 */
package com.dradafen.xgzh.xgzh_user_side.information.live.zh.model;

import com.dradafen.xgzh.xgzh_user_side.SugarConst;
import com.dradafen.xgzh.xgzh_user_side.base.bean.BaseContentBean;
import com.dradafen.xgzh.xgzh_user_side.base.bean.BaseDataBean;
import com.dradafen.xgzh.xgzh_user_side.base.net.BaseModel;
import com.dradafen.xgzh.xgzh_user_side.base.net.BeanNetUnit;
import com.dradafen.xgzh.xgzh_user_side.information.live.zh.bean.LivePopularRecommendBean;
import com.dradafen.xgzh.xgzh_user_side.information.live.zh.contract.LivePopularRecommendContract;

import io.reactivex.Observable;
import io.reactivex.Observer;

import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Query;

/**
 * des   :直播推荐
 */
public class LivePopularRecommendModel extends BaseModel implements LivePopularRecommendContract.Model {
    /**
     * Holds only the latest request, because each requestList call replaces it, so cancel reaches
     * only the most recent one.
     */
    BeanNetUnit netUnit;
    @Override
    public void cancel() {
        cancelRequests(netUnit);
    }

    @Override
    public void requestList(BaseContentBean info, Observer ob) {
        netUnit = (BeanNetUnit) new BeanNetUnit()
                .setObservable(
                        SugarConst.createApiRetrofit().create(LivePopularRecommendService.class)
                                .fetchPopularRecommend(SugarConst.getToken(), info.getNumber(), info.getSize())
                ).subscribeObserver(ob);
    }

    /**
     * Retrofit sends the bean's number as the page query and its size as limit, with the token
     * passed as a request header.
     */
    interface LivePopularRecommendService {
        /**
         * 直播-推荐
         */
        @GET("index/horizonLive/popularRecommend")
        Observable<BaseDataBean<BaseContentBean<LivePopularRecommendBean>>> fetchPopularRecommend(
                @Header("token") String token,
                @Query("page") int page,
                @Query("limit") int limit);
    }
}
