/*
 * Retrofit endpoints that start and stop recording how long a page stays open. Both post a
 * RequestBody built by the caller and return a BaseResponseBean stream.
 */
package com.dradafen.xgzh.xgzh_user_side.main.main.service;

import com.dradafen.xgzh.xgzh_user_side.base.bean.BaseResponseBean;

import io.reactivex.Observable;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.POST;

public interface PageDurationService {
    //页面停留时长
    //开始记录页面停留时间
    @POST("behaviordn/api/pageLength/taskBegin")
    Observable<BaseResponseBean> beginTask(@Body RequestBody requestBody);

    //结束记录页面停留时间
    @POST("behaviordn/api/pageLength/taskEnd")
    Observable<BaseResponseBean> endTask(@Body RequestBody requestBody);
}
