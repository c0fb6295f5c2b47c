/*
 * Declares the Retrofit GET endpoint that lists the user's entry cards, with no parameters,
 * emitting a MatchCardBean.
 */
package com.dradafen.xgzh.xgzh_user_side.main.my.behavior.card.service;

import com.dradafen.xgzh.xgzh_user_side.main.my.behavior.card.bean.MatchCardBean;

import io.reactivex.Observable;

import retrofit2.http.GET;

public interface MatchCardService {
    @GET("base/api/personal/entryCard")
    Observable<MatchCardBean> getMatchCardList();
}
