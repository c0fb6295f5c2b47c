/*
 * Declares the Retrofit GET call that fetches one page of followed lofts for a member. It sends
 * the token as a header and pages by page and limit.
 */
package com.dradafen.xgzh.xgzh_user_side.loft.focus.service;

import com.dradafen.xgzh.xgzh_user_side.loft.bean.FocusNearbyRecommedResult;

import io.reactivex.Observable;

import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Query;

public interface LoftFocusService {

    @GET("base/api/shed/getShedListByAttention")
    Observable<FocusNearbyRecommedResult> loadFocusShedList(@Header("token") String apptoken, @Query("memberId") String memberId, @Query("page") int page, @Query("limit") int limit);

}
