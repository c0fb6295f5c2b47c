/*
 * Declares a Retrofit GET endpoint that fetches a page of video results as an RxJava Observable,
 * sending paging, filter and search values as query parameters.
 */
package com.dradafen.xgzh.xgzh_user_side.search.loft.video.service;

import com.dradafen.xgzh.xgzh_user_side.search.loft.video.bean.VideoListResult;

import io.reactivex.Observable;

import retrofit2.http.GET;
import retrofit2.http.Query;

public interface LoftSearchVideoService
{
    /**
     * Each argument is sent as the query parameter named in its annotation, with page and limit
     * choosing the slice of results.
     */
    @GET("base/api/video/IndexPageAdvice2")
    Observable<VideoListResult> fetchVideoList(
            @Query("page") int page,
            @Query("limit") int limit,
            @Query("shedId") String shedId,
            @Query("memberId") String memberId,
            @Query("isAttention") int isAttention,
            @Query("bigType") int bigType,
            @Query("searchStr") String searchStr,
            @Query("type") String type
    );
}
