/*
 * Declares the Retrofit endpoints for the competition screen, each returning an RxJava Observable
 * of a BaseDataBean wrapper. Every method sends a matchType and a code query value, and the
 * history call adds paging.
 */
package com.dradafen.xgzh.xgzh_user_side.competition.main.service;

import com.dradafen.xgzh.xgzh_user_side.base.bean.BaseDataBean;
import com.dradafen.xgzh.xgzh_user_side.base.bean.BasePageBean;
import com.dradafen.xgzh.xgzh_user_side.competition.main.bean.CompetitionLoaclBean;
import com.dradafen.xgzh.xgzh_user_side.competition.main.bean.CompetitionNewHisBean;
import com.dradafen.xgzh.xgzh_user_side.competition.main.bean.CompetitionNewTodayBean;

import io.reactivex.Observable;

import java.util.List;

import retrofit2.http.GET;
import retrofit2.http.Query;

public interface CompetitonNewService {

    @GET("app/api/match/todayMatchLive")
    Observable<BaseDataBean<CompetitionNewTodayBean>> fetchToday(@Query("matchType") int matchType,
                                                                 @Query("code") String code);

    /**
     * pageNo and pageSize are sent as query parameters, and the reply is wrapped in BasePageBean.
     */
    @GET("app/api/match/historyMatchLive")
    Observable<BaseDataBean<BasePageBean<CompetitionNewHisBean>>> fetchHistory(@Query("matchType") int matchType,
                                                                               @Query("code") String code,
                                                                               @Query("pageNo") int pageNo,
                                                                               @Query("pageSize") int pageSize);

    @GET("app/api/roundLive/positionCn")
    Observable<BaseDataBean<List<CompetitionLoaclBean>>> fetchLocal(@Query("code") String cityCode,
                                                                    @Query("matchType") int matchType);

    //刷新接口
    @GET("app/api/match/todayMatchLive")
    Observable<BaseDataBean<CompetitionNewTodayBean>> fetchRefreshToday(@Query("matchType") int matchType,
                                                                        @Query("code") String code);
}
