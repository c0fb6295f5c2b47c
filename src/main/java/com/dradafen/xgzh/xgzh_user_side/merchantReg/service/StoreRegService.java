/*
 * Declares the Retrofit endpoint that posts a store verification request body to
 * shop/api/shops/verify and returns the parsed response as an RxJava Observable.
 */
package com.dradafen.xgzh.xgzh_user_side.merchantReg.service;

import com.dradafen.xgzh.xgzh_user_side.base.bean.BaseDataBean;
import com.dradafen.xgzh.xgzh_user_side.merchantReg.bean.StoreRegSucBean;

import io.reactivex.Observable;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.POST;

public interface StoreRegService {

    @POST("shop/api/shops/verify")
    Observable<BaseDataBean<StoreRegSucBean>> verifyStore(@Body RequestBody bean);
}
