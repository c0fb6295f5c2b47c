/*
 * Declares the Retrofit POST that asks the server to send a verification code, using the caller's
 * prebuilt RequestBody as the request body.
 */
package com.dradafen.xgzh.xgzh_user_side.user.login.service;

import com.dradafen.xgzh.xgzh_user_side.user.login.bean.VerificationCode;

import io.reactivex.Observable;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.POST;

public interface LoginVerficationCodeService {
	/**
	 * 获取验证码
	 */
	@POST("base/api/member/sendCode")
	Observable<VerificationCode> sendVerificationCode(@Body RequestBody verifycode_info);

}
