/*
 * Declares the Retrofit GET call that fetches deal-pigeon match data for one match id, as an
 * RxJava Observable of TurnInPigeonBean.
 */
package com.dradafen.xgzh.xgzh_user_side.competition.intention.service;

import com.dradafen.xgzh.xgzh_user_side.competition.intention.bean.TurnInPigeonBean;

import io.reactivex.Observable;

import retrofit2.http.GET;
import retrofit2.http.Query;

public interface TurnInPigeonService {


    @GET("base/api/match/queryDealPigeonMatch")
    Observable<TurnInPigeonBean> getDealPigeonMatch(@Query("matchId") String matchId);
}
