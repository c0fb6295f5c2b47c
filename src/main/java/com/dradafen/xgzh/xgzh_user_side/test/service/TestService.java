/*
 * Declares two Retrofit GET requests to es/allinfo/footNoSearch that return the parsed response as
 * an RxJava Observable; both send the ring number as keyword, and the second also sends a value
 * parameter.
 */
package com.dradafen.xgzh.xgzh_user_side.test.service;

import com.dradafen.xgzh.xgzh_user_side.base.bean.BaseDataBean;
import com.dradafen.xgzh.xgzh_user_side.search.piegon.foot.bean.DataBean;

import io.reactivex.Observable;

import retrofit2.http.GET;
import retrofit2.http.Query;

public interface TestService {

    @GET("es/allinfo/footNoSearch")
    Observable<BaseDataBean<DataBean>> searchFoot(@Query("keyword") String footRingNumber);


    @GET("es/allinfo/footNoSearch")
    Observable<BaseDataBean<DataBean>> searchFootWithValue(@Query("keyword") String footRingNumber, @Query("value") String value);

}
