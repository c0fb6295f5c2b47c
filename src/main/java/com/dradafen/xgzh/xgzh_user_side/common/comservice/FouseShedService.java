/*
 * Retrofit interface with one call: it POSTs the body to the shed attention endpoint with the
 * token in a header named token and parses the reply as RequestReturnResult.
 */
package com.dradafen.xgzh.xgzh_user_side.common.comservice;

import com.dradafen.xgzh.xgzh_user_side.common.baseBean.RequestReturnResult;

import io.reactivex.Observable;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.Header;
import retrofit2.http.POST;

public interface FouseShedService {
    @POST("base/api/shed/attentionShed")
    Observable<RequestReturnResult> attentionShed(
            @Header("token") String token ,
            @Body RequestBody params
    );

}
