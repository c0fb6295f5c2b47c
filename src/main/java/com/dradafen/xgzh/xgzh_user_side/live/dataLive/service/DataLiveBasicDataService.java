/*
 * Retrofit declaration of the GET call for a round's basic live information, with the round id
 * placed in the URL path and the reply wrapped in an RxJava Observable.
 */
package com.dradafen.xgzh.xgzh_user_side.live.dataLive.service;

import com.dradafen.xgzh.xgzh_user_side.base.bean.BaseDataBean;
import com.dradafen.xgzh.xgzh_user_side.live.dataLive.bean.DataLiveBasicDataBean;

import io.reactivex.Observable;

import retrofit2.http.GET;
import retrofit2.http.Path;

/**
 * 网络请求－数据直播－基础信息
 */
public interface DataLiveBasicDataService {

    @GET("app/api/roundLive/basicInfo/{roundId}")
    Observable<BaseDataBean<DataLiveBasicDataBean>> getBasicInfo(@Path("roundId") String roundId);


}
