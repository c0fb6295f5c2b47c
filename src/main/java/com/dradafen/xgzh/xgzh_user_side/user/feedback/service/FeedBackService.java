/*
 * Retrofit description of the feedback endpoint: posts a request body and emits the server's
 * RequestReturnResult, with no token header on this variant.
 */
package com.dradafen.xgzh.xgzh_user_side.user.feedback.service;

import com.dradafen.xgzh.xgzh_user_side.common.baseBean.RequestReturnResult;

import io.reactivex.Observable;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.POST;

public interface FeedBackService {
    @POST("base/api/personal/feedback")
    Observable<RequestReturnResult> sendFeedBack(@Body RequestBody requestBody);
}
