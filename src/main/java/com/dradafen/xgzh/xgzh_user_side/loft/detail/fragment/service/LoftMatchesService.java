/*
 * Declares a Retrofit GET endpoint that loads one page of previous matches for a shed, returned as
 * an RxJava Observable of the shared data envelope.
 */
package com.dradafen.xgzh.xgzh_user_side.loft.detail.fragment.service;

import com.dradafen.xgzh.xgzh_user_side.base.bean.BaseDataBean;
import com.dradafen.xgzh.xgzh_user_side.loft.detail.fragment.bean.LoftMatchesBean;

import io.reactivex.Observable;

import retrofit2.http.GET;
import retrofit2.http.Query;

public interface LoftMatchesService {
    /**
     * The relative path resolves against the base URL of whichever Retrofit instance creates this
     * interface; pageNo, pageSize and shedId are sent as query parameters.
     */
    @GET("app/api/match/previousMatch")
    Observable<BaseDataBean<LoftMatchesBean>> getPreviousMatches(@Query("pageNo") int pageNo, @Query("pageSize") int pageSize, @Query("shedId") String shedId);
}
