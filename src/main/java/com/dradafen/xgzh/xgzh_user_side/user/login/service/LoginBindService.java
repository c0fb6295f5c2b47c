/*
 * Declares two Retrofit POST endpoints for binding. bindMobile posts a body to
 * base/api/member/bingMobile, and bindMember posts a body to base/api/push/member/bind with the
 * token sent in a "token" header.
 */
package com.dradafen.xgzh.xgzh_user_side.user.login.service;

import com.dradafen.xgzh.xgzh_user_side.common.baseBean.RequestReturnResult;
import com.dradafen.xgzh.xgzh_user_side.user.login.bean.wechat.WechatBindMobileBean;

import io.reactivex.Observable;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.Header;
import retrofit2.http.POST;

public interface LoginBindService {
    @POST("base/api/member/bingMobile")
    Observable<WechatBindMobileBean> bindMobile(@Body RequestBody body);

    @POST("base/api/push/member/bind")
    Observable<RequestReturnResult> bindMember(@Header("token")String token, @Body RequestBody body);
}
