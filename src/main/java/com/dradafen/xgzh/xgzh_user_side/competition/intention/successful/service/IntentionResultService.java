/*
 * Declares the Retrofit GET for pigeonCheckIn results, with identification sent as a query
 * parameter and the parsed bean emitted through an Observable.
 */
package com.dradafen.xgzh.xgzh_user_side.competition.intention.successful.service;

import com.dradafen.xgzh.xgzh_user_side.competition.intention.successful.bean.IntentionResultBean;

import io.reactivex.Observable;

import retrofit2.http.GET;
import retrofit2.http.Query;

public interface IntentionResultService {
    @GET("base/api/personal/pigeonCheckIn")
    Observable<IntentionResultBean> fetchIntentionResult(@Query("identification") int identification);

}
