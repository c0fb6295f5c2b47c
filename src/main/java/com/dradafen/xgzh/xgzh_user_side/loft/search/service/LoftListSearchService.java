/*
 * Declares two GET endpoints. The first is a paged fuzzy shed search that takes page, limit,
 * search text and member id. The second is a hot shed name list that takes a count. Both return
 * RxJava Observables of the parsed response.
 */
package com.dradafen.xgzh.xgzh_user_side.loft.search.service;

import com.dradafen.xgzh.xgzh_user_side.loft.bean.FocusNearbyRecommedResult;
import com.dradafen.xgzh.xgzh_user_side.loft.search.bean.SearchPopularResult;

import io.reactivex.Observable;

import retrofit2.http.GET;
import retrofit2.http.Query;

public interface LoftListSearchService {
    //模糊查询鸽舍
    @GET("base/api/shed/getFuzzyShedList")
    Observable<FocusNearbyRecommedResult> getFuzzyShedList(@Query("page") int page, @Query("limit") int limit, @Query("searchStr") String searchStr, @Query("memberId") String memberId);
    //热门搜索推荐鸽舍
    @GET("base/api/shed/getHotShedName")
    Observable<SearchPopularResult> getHotShedNames(@Query("count") int count);
}
