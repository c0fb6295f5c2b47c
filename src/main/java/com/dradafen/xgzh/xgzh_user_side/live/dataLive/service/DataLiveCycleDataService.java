/*
 * Retrofit declaration of the GET call to the rtHomingData endpoint for one round, with the round
 * id placed in the URL path and the reply as an RxJava Observable.
 */
package com.dradafen.xgzh.xgzh_user_side.live.dataLive.service;

import com.dradafen.xgzh.xgzh_user_side.base.bean.BaseDataBean;
import com.dradafen.xgzh.xgzh_user_side.live.dataLive.bean.DataLiveCycleDataBean;

import io.reactivex.Observable;

import retrofit2.http.GET;
import retrofit2.http.Path;

/**
 * 网络请求－数据直播－周期信息
 */
public interface DataLiveCycleDataService {

    @GET("app/api/roundLive/rtHomingData/{roundId}")
    Observable<BaseDataBean<DataLiveCycleDataBean>> getHomingData(@Path("roundId") String roundId);
}
