/*
 * Declares two Retrofit POST endpoints, base/api/member/acLogin and base/api/member/login; both
 * send a request body and answer with a LoginMessageDown.
 */
package com.dradafen.xgzh.xgzh_user_side.user.login.service;

import com.dradafen.xgzh.xgzh_user_side.user.login.bean.LoginMessageDown;

import io.reactivex.Observable;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.POST;

public interface LoginService {
    @POST("base/api/member/acLogin")
    Observable<LoginMessageDown> loginByAccount(@Body RequestBody body);

    @POST("base/api/member/login")
    Observable<LoginMessageDown> login(@Body RequestBody body);
}
