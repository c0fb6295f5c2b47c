/*
 * Declares the Retrofit GET call that fetches the member's profile, sending the given token as a
 * header named token.
 */
package com.dradafen.xgzh.xgzh_user_side.user.login.service;

import com.dradafen.xgzh.xgzh_user_side.user.login.bean.UserPersonalInformation;

import io.reactivex.Observable;

import retrofit2.http.GET;
import retrofit2.http.Header;

public interface LoginUserInfoService {

	/**
	 * 根据token获取用户信息的接口
	 */
	@GET("base/api/member/memberInfo")
	Observable<UserPersonalInformation> getMemberInfo(@Header("token") String token);

}
