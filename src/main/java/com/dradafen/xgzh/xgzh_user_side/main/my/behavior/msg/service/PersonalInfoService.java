/*
 * Declares the single Retrofit call that posts a request body to base/api/member/update and yields
 * the updated UserPersonalInformation as an RxJava Observable.
 */
package com.dradafen.xgzh.xgzh_user_side.main.my.behavior.msg.service;

import com.dradafen.xgzh.xgzh_user_side.user.login.bean.UserPersonalInformation;

import io.reactivex.Observable;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.POST;

public interface PersonalInfoService {
    //修改資料
    @POST("base/api/member/update")
    Observable<UserPersonalInformation> updatePersonalInfo(@Body RequestBody body);
}
