/*
 * Declares one Retrofit GET that searches advice by searchStr, with page and limit query
 * parameters, and emits the reply as an RxJava Observable of HomePageInfoResult.
 */
package com.dradafen.xgzh.xgzh_user_side.search.loft.service;

import com.dradafen.xgzh.xgzh_user_side.main.homepage.bean.HomePageInfoResult;

import io.reactivex.Observable;

import retrofit2.http.GET;
import retrofit2.http.Query;

public interface LoftSearchService {

    @GET("base/api/shed/getAdviceBySearch")
    Observable<HomePageInfoResult> searchAdvice(@Query("searchStr") String searchStr,@Query("page") int page,
                                          @Query("limit") int limit);
}
