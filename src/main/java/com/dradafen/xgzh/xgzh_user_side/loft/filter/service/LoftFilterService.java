/*
 * Declares a Retrofit GET endpoint that fetches a paged shed list filtered by member, type, area,
 * fee and search text, returned as an RxJava Observable.
 */
package com.dradafen.xgzh.xgzh_user_side.loft.filter.service;

import com.dradafen.xgzh.xgzh_user_side.loft.bean.FocusNearbyRecommedResult;

import io.reactivex.Observable;

import retrofit2.http.GET;
import retrofit2.http.Query;

public interface LoftFilterService {
    /**
     * The Java parameter size is sent under the query name limit.
     */
    @GET("base/api/shed/getShedListByCondition")
    Observable<FocusNearbyRecommedResult> getShedListByCondition(
            @Query("memberId") String memberId,
            @Query("type") String type,
            @Query("area") String area,
            @Query("fee") String fee,
            @Query("searchStr") String searchStr,
            @Query("page") int page,
            @Query("limit") int size);
}
