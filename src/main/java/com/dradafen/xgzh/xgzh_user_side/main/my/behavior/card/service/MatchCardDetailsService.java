/*
 * Declares the Retrofit GET endpoint that fetches one match's electronic entry card, sending
 * matchId as a query parameter and emitting a MatchCardDetailsBean.
 */
package com.dradafen.xgzh.xgzh_user_side.main.my.behavior.card.service;

import com.dradafen.xgzh.xgzh_user_side.main.my.behavior.card.bean.MatchCardDetailsBean;

import io.reactivex.Observable;

import retrofit2.http.GET;
import retrofit2.http.Query;

public interface MatchCardDetailsService {
    @GET("base/api/personal/electronicEntryCard")
    Observable<MatchCardDetailsBean> getMatchCardDetails(@Query("matchId") String matchId);
}
