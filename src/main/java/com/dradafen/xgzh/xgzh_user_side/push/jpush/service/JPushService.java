/*
 * Retrofit interface for the push backend with two POST endpoints: one registers a device and one
 * binds a member, sending the token as a header. Each takes a prepared request body and returns an
 * RxJava Observable of the common result.
 */
package com.dradafen.xgzh.xgzh_user_side.push.jpush.service;

import com.dradafen.xgzh.xgzh_user_side.common.baseBean.RequestReturnResult;

import io.reactivex.Observable;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.Header;
import retrofit2.http.POST;

public interface JPushService {

    /**
     * 注册设备
     *
     * @param body
     * @return
     */
    @POST("base/api/push/device/reg")
    Observable<RequestReturnResult> regDevice(@Body RequestBody body);


    /**
     * 绑定会员
     *
     * @param token
     * @param body
     * @return
     */
    @POST("base/api/push/member/bind")
    Observable<RequestReturnResult> bindMember(@Header("token") String token,@Body RequestBody body);



}
