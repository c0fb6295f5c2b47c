/*
 * Retrofit service with one call, a POST to base/api/member/update. It sends the token header and
 * a body built by the caller, and emits the parsed user information as an RxJava Observable.
 */
package com.dradafen.xgzh.xgzh_user_side.user.main.service;

import com.dradafen.xgzh.xgzh_user_side.user.login.bean.UserPersonalInformation;

import io.reactivex.Observable;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.Header;
import retrofit2.http.POST;

public interface UserService {

    @POST("base/api/member/update")
    Observable<UserPersonalInformation> updateMember(@Header("token") String Token, @Body RequestBody requestBody);
}
