/*
 * Declares the Retrofit call that fetches a page of sheds by distance: a GET with the token as a
 * header and member id, longitude, latitude, page and limit as query parameters, returned as an
 * RxJava Observable.
 */
package com.dradafen.xgzh.xgzh_user_side.loft.nearby.service;

import com.dradafen.xgzh.xgzh_user_side.loft.bean.FocusNearbyRecommedResult;

import io.reactivex.Observable;

import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Query;

public interface LoftNearbyService {

    @GET("base/api/shed/getShedListByDistance")
    Observable<FocusNearbyRecommedResult> getShedsByDistance(
            @Header("token") String token,
            @Query("memberId") String memberId,
            @Query("lon") String lon,
            @Query("lat") String lat,
            @Query("page") int page,
            @Query("limit") int limit);


}
