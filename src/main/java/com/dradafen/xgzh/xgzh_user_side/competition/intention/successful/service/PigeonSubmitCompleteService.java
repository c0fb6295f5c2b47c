/*
 * Declares the Retrofit GET for the pigeonCrossingFinishList, which takes no parameters and emits
 * the parsed bean through an Observable.
 */
package com.dradafen.xgzh.xgzh_user_side.competition.intention.successful.service;

import com.dradafen.xgzh.xgzh_user_side.competition.intention.successful.bean.PigeonSubmitCompleteBean;

import io.reactivex.Observable;

import retrofit2.http.GET;

public interface
PigeonSubmitCompleteService {

    @GET("base/api/personal/pigeonCrossingFinishList")
    Observable<PigeonSubmitCompleteBean> fetchPigeonSubmitComplete();
}
