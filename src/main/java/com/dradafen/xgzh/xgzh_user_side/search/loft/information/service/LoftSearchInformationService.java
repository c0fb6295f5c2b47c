/*
 * Declares the Retrofit GET for paged article search results. The token goes in a header, and
 * page, limit, bigType and the search filters go as query parameters. The reply is parsed into
 * HomePageInfoResult.
 */
package com.dradafen.xgzh.xgzh_user_side.search.loft.information.service;

import com.dradafen.xgzh.xgzh_user_side.main.homepage.bean.HomePageInfoResult;

import io.reactivex.Observable;

import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Query;

public interface LoftSearchInformationService {
    /**
     * 搜索的 主页 资讯
     */
    @GET("base/api/video/IndexPageAdvice2")
    Observable<HomePageInfoResult> fetchIndexPage(@Header("token") String token,
                                                  @Query("page") int page,
                                                  @Query("limit") int limit,
                                                  @Query("bigType") int bigType,
                                                  @Query("searchStr") String searchStr,
                                                  @Query("type") String type,
                                                  @Query("shedId") String shedId);
}
