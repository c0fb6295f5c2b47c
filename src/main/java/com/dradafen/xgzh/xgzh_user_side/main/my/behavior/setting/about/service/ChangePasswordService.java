/*
 * Declares a Retrofit POST that sends a prepared body to change the password and emits the shared
 * base response.
 */
package com.dradafen.xgzh.xgzh_user_side.main.my.behavior.setting.about.service;

import com.dradafen.xgzh.xgzh_user_side.base.bean.BaseResponseBean;

import io.reactivex.Observable;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.POST;

public interface ChangePasswordService {

    @POST("base/api/personal/chgPwd")
    io.reactivex.Observable<BaseResponseBean> changePassword(@Body RequestBody body);
}
