/*
 * Retrofit declaration of a GET that fetches sheds grouped by area for a member id and province,
 * both sent as query parameters, returning an Observable of RegionalSearchBean.
 */
package com.dradafen.xgzh.xgzh_user_side.match.search.service;

import com.dradafen.xgzh.xgzh_user_side.match.search.bean.RegionalSearchBean;

import io.reactivex.Observable;

import retrofit2.http.GET;
import retrofit2.http.Query;

public interface RegionalSearchService {

    @GET("base/xg/shed/getShedListByArea")
    Observable<RegionalSearchBean> loadRegionalSearch(@Query("memberId") String memberId,
                                                      @Query("province") String province);
}
