/*
 * Declares the Retrofit endpoint that loads the live match situation for a round, sending the id
 * as the roundId query parameter.
 */
package com.dradafen.xgzh.xgzh_user_side.live.graphic.service;

import com.dradafen.xgzh.xgzh_user_side.live.graphic.bean.MatchSituationBean;

import io.reactivex.Observable;

import retrofit2.http.GET;
import retrofit2.http.Query;

/**
 * 功能: 比赛实况service
 */

public interface MatchSituationService {

    @GET("base/api/match/roundLiveHoming")
    Observable<MatchSituationBean> getMatchSituation(@Query("roundId") String mRoundId);
}
