/*
 * Declares the Retrofit POST call that submits a pigeon-crossing request body and returns an
 * Observable of the base response bean.
 */
package com.dradafen.xgzh.xgzh_user_side.competition.intention.service;

import com.dradafen.xgzh.xgzh_user_side.base.bean.BaseResponseBean;

import io.reactivex.Observable;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.POST;

public interface TurnInPigeonSubService {
    @POST("base/api/match/pigeonCrossing")
    Observable<BaseResponseBean> submitPigeonCrossing(@Body RequestBody param);
}
