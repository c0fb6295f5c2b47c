/*
 * Declares the GET request to base/api/match/myMatch, which sends page, limit and isCanPay as
 * query parameters and returns the reply as an RxJava Observable of AllMatchesBean.
 */
package com.dradafen.xgzh.xgzh_user_side.match.service;

import com.dradafen.xgzh.xgzh_user_side.match.search.bean.AllMatchesBean;

import io.reactivex.Observable;

import retrofit2.http.GET;
import retrofit2.http.Query;

public interface MyMatchService {
    /**
     * 查询我的赛事
     */
    @GET("base/api/match/myMatch")
    Observable<AllMatchesBean> fetchMyMatch(@Query("page") int page,
                                            @Query("limit") int limit,
                                            @Query("isCanPay") int isCanPay
    );

}
