/*
 * Declares the HTTP endpoints for browsing history: a paged GET and a POST that cancels browsing
 * history using a caller-built request body. Each returns an RxJava Observable.
 */
package com.dradafen.xgzh.xgzh_user_side.main.my.behavior.record.service;

import com.dradafen.xgzh.xgzh_user_side.base.bean.BaseResponseBean;
import com.dradafen.xgzh.xgzh_user_side.main.my.behavior.record.bean.MyInteractionBean;

import io.reactivex.Observable;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

public interface MyHistoryService {

    /**
     * Unlike the follow and like lists, memberId comes first here, so callers pass it before page
     * and limit.
     */
    @GET("base/api/personal/adviceHistoryList")
    Observable<MyInteractionBean> getBrowsingHistory(@Query("memberId") String memberId,
                                                     @Query("page") int page,
                                                     @Query("limit") int limit);

    @POST("base/api/personal/cancelBrowsingHistory")
    Observable<BaseResponseBean> cancelBrowsingHistory(@Body RequestBody requestBody);
}
