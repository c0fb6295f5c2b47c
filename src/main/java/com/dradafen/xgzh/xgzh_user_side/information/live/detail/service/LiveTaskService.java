/*
 * Retrofit declarations of two POST calls, taskStart and taskEnd, that each send a caller-built
 * RequestBody and return a wrapped string.
 */
package com.dradafen.xgzh.xgzh_user_side.information.live.detail.service;

import com.dradafen.xgzh.xgzh_user_side.base.bean.BaseDataBean;

import io.reactivex.Observable;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.POST;

public interface LiveTaskService {

    @POST("behaviordn/api/live/taskStart")
    Observable<BaseDataBean<String>> startTask(@Body RequestBody taskTypeWithToken);

    @POST("behaviordn/api/live/taskEnd")
    Observable<BaseDataBean<String>> endTask(@Body RequestBody taskTypeWithToken);
}
