/*
 * Retrofit description of the paged competition search call, returned as an RxJava Observable that
 * wraps a page of CompetitionSearchBean.
 */
package com.dradafen.xgzh.xgzh_user_side.competition.search.service;

import com.dradafen.xgzh.xgzh_user_side.base.bean.BaseDataBean;
import com.dradafen.xgzh.xgzh_user_side.base.bean.BasePageBean;
import com.dradafen.xgzh.xgzh_user_side.competition.search.bean.CompetitionSearchBean;

import io.reactivex.Observable;

import retrofit2.http.GET;
import retrofit2.http.Query;

public interface CompetitonSearchService {
    /**
     * pageNo, pageSize and content are sent as query parameters of a GET request.
     */
    @GET("app/api/match/search")
    Observable<BaseDataBean<BasePageBean<CompetitionSearchBean>>> searchCompetitions(@Query("pageNo") int pagenum,
                                                                                     @Query("pageSize") int pagesize,
                                                                                     @Query("content") String searchStr);
}
