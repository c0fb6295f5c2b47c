/*
 * Declares the HTTP endpoints for the personal follow list: a paged GET that takes page, limit and
 * memberId as query parameters, and a POST that cancels a followed item. Both return RxJava
 * Observables of parsed response beans.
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

public interface MyCollectionService {

    @GET("base/api/personal/adviceAttentionList")
    Observable<MyInteractionBean> getAdviceAttentionList(@Query("page") int page,
                                                         @Query("limit") int limit,
                                                         @Query("memberId") String memberId);

    /**
     * The body is sent exactly as given, so the caller must build both its content and its media
     * type.
     */
    @POST("base/api/personal/cancelAttentionAdvice")
    Observable<BaseResponseBean> cancelAdviceAttention(@Body RequestBody requestBody);
}
