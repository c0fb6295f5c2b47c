/*
 * Declares two Retrofit endpoints that return RxJava Observables: a GET for the live-broadcast
 * list, which sends page, limit, bigType, searchStr, type and shedId as query parameters, and a
 * POST for leaving a live room, which sends a prebuilt OkHttp body.
 */
package com.dradafen.xgzh.xgzh_user_side.search.loft.live.service;

import com.dradafen.xgzh.xgzh_user_side.common.baseBean.RequestReturnResult;
import com.dradafen.xgzh.xgzh_user_side.search.loft.live.bean.LiveBroadcastResult;

import io.reactivex.Observable;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

public interface LoftLiveBroadcastService {


    //获取直播列表
    @GET("base/api/video/IndexPageAdvice2")
    Observable<LiveBroadcastResult> getLiveBroadcastList(@Query("page") int page, @Query("limit") int limit,
                                                         @Query("bigType") int bigType,@Query("searchStr") String searchStr,
                                                         @Query("type") String type,@Query("shedId") String shedId);

    //获取退出直播间接口
    @POST("base/api/liveRoom/signOutLive")
    Observable<RequestReturnResult> quitLiveBroadcast(@Body RequestBody body);
}
