/*
 * Retrofit declaration of a GET on the all-matches endpoint, sending page, page size, search text
 * and shed id as query parameters and returning an RxJava Observable of AllMatchesBean.
 */
package com.dradafen.xgzh.xgzh_user_side.match.search.service;

import com.dradafen.xgzh.xgzh_user_side.match.search.bean.AllMatchesBean;

import io.reactivex.Observable;

import retrofit2.http.GET;
import retrofit2.http.Query;

public interface AllMatchesService {


    /**
     * Retrofit leaves out a query parameter whose value is null, so a null searchStr or shedId is
     * simply not sent; page and limit are primitives and are always sent.
     */
    @GET("base/api/match/allMatch")
    Observable<AllMatchesBean> loadAllMatches(@Query("page") int page,
                                              @Query("limit") int limit,
                                              @Query("searchStr") String searchStr,
                                              @Query("shedId") String shedId);
}
