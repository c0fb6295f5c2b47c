/*
 * Retrofit interface declaring three GET endpoints for match live data, each returning an RxJava
 * Observable wrapped in BaseDataBean. Every call sends the token as a header and a code query
 * parameter. Only the past-events list also takes page and limit for paging.
 */
package com.dradafen.xgzh.xgzh_user_side.competition.detail.service;

import com.dradafen.xgzh.xgzh_user_side.base.bean.BaseDataBean;
import com.dradafen.xgzh.xgzh_user_side.base.bean.BasePageBean;
import com.dradafen.xgzh.xgzh_user_side.competition.detail.bean.competitionhome.CompetitionBean;
import com.dradafen.xgzh.xgzh_user_side.competition.main.bean.CompetitionLoaclBean;
import com.dradafen.xgzh.xgzh_user_side.competition.main.bean.CompetitionTodayBean;

import io.reactivex.Observable;

import java.util.List;

import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Query;

/**
 * The paths are relative, so the base URL comes from the Retrofit instance that builds this
 * service. Each Observable starts its request when it is subscribed, not when the method is
 * called.
 */
public interface CompetitionService {

    // 比赛列表数据
    @GET("matchLive/pastEvents")
    Observable<BaseDataBean<BasePageBean<CompetitionBean>>> getPastEvents(@Header("token") String token,
                                                                          @Query("code") String code,
                                                                          @Query("page") int page,
                                                                          @Query("limit") int limit);

    // 今日比赛数据
    @GET("matchLive/dayNotice")
    Observable<BaseDataBean<CompetitionTodayBean<CompetitionBean>>> getDayNotice(@Header("token") String token,
                                                                                 @Query("code") String code);
    // 赛站列表
    @GET("app/api/roundLive/positionCn")
    Observable<BaseDataBean<List<CompetitionLoaclBean>>> getRoundLivePositions(@Header("token") String token,
                                                                               @Query("code") String code);
}
