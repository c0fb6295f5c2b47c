/*
 * Declares one Retrofit POST endpoint, base/api/member/register, which sends the body and answers
 * with a LoginMessageDown.
 */
package com.dradafen.xgzh.xgzh_user_side.user.login.service;

import com.dradafen.xgzh.xgzh_user_side.user.login.bean.LoginMessageDown;

import io.reactivex.Observable;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.POST;

public interface LoginRegisterService {

    @POST("base/api/member/register")
    Observable<LoginMessageDown> register(@Body RequestBody body);
}
