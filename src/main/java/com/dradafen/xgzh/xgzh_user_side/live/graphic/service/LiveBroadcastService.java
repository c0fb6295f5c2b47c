/*
 * Declares the Retrofit endpoint that fetches the graphic live feed for one match round as an
 * RxJava Observable.
 */
package com.dradafen.xgzh.xgzh_user_side.live.graphic.service;

import com.dradafen.xgzh.xgzh_user_side.live.graphic.bean.InformationBean;

import io.reactivex.Observable;

import retrofit2.http.GET;
import retrofit2.http.Query;

/**
 * 功能: 图文直播数据service
 */

public interface LiveBroadcastService {
    /**
     * The argument is sent as the roundId query parameter.
     */
    @GET("base/api/match/roundLive")
    Observable<InformationBean> getLiveBroadcast(@Query("roundId") String mMatchId);
}
