/*
 * Declares the HTTP endpoints for liked items: a paged GET that takes page, limit and memberId as
 * query parameters, and a POST that cancels a like using a caller-built request body. Both return
 * RxJava Observables.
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

public interface MyLikesService {

    @GET("base/api/personal/adviceLikeList")
    Observable<MyInteractionBean> getAdviceLikeList(@Query("page") int page,
                                                    @Query("limit") int limit,
                                                    @Query("memberId") String memberId);

    @POST("base/api/personal/cancelLikeAdvice")
    Observable<BaseResponseBean> cancelLikeAdvice(@Body RequestBody requestBody);
}
