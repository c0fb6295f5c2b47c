/*
 * Declares Retrofit POST endpoints for changing the password and for checking a code; each sends
 * the given body and answers with a RequestReturnResult.
 */
package com.dradafen.xgzh.xgzh_user_side.user.login.service;

import com.dradafen.xgzh.xgzh_user_side.common.baseBean.RequestReturnResult;

import io.reactivex.Observable;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.POST;

public interface LoginChangePasswordService {

    @POST("base/api/member/chgPwd")
    Observable<RequestReturnResult> changePassword(@Body RequestBody body);

    @POST("base/api/member/checkCode")
    Observable<RequestReturnResult> checkCode(@Body RequestBody body);
}
