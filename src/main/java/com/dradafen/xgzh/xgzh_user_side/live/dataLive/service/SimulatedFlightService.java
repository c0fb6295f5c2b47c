/*
 * Retrofit declaration of the GET call to simulatedFlight for one round, with the round id placed
 * in the URL path and the reply as an RxJava Observable.
 */
package com.dradafen.xgzh.xgzh_user_side.live.dataLive.service;

import com.dradafen.xgzh.xgzh_user_side.base.bean.BaseDataBean;
import com.dradafen.xgzh.xgzh_user_side.live.dataLive.bean.SimulatedFlightBean;

import io.reactivex.Observable;

import retrofit2.http.GET;
import retrofit2.http.Path;

/**
 * 网络请求－数据直播－信鸽模拟点飞信息
 */
public interface SimulatedFlightService {


    @GET("app/api/roundLive/simulatedFlight/{roundId}")
    Observable<BaseDataBean<SimulatedFlightBean>> getSimulatedFlight(@Path("roundId") String roundId);


}
