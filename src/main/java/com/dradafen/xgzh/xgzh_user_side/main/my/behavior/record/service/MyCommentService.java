/*
 * Declares the HTTP endpoints for the user's own comments: a paged GET with page and limit query
 * parameters and no member id, and a POST that deletes a comment using a caller-built request
 * body. Both return RxJava Observables.
 */
package com.dradafen.xgzh.xgzh_user_side.main.my.behavior.record.service;

import com.dradafen.xgzh.xgzh_user_side.base.bean.BaseResponseBean;
import com.dradafen.xgzh.xgzh_user_side.main.my.behavior.record.bean.MyCommentBean;

import io.reactivex.Observable;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

public interface MyCommentService {

    @GET("base/api/personal/myComment")
    Observable<MyCommentBean> getMyComments(@Query("page") int page,
                                            @Query("limit") int limit);

    @POST("base/api/personal/deleteComment")
    Observable<BaseResponseBean> deleteComment(@Body RequestBody requestBody);
}
