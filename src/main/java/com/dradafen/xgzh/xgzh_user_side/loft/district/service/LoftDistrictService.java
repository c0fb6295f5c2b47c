/*
 * Declares the Retrofit GET endpoint that fetches shed lists for a member and a province, returned
 * as an RxJava Observable of RegionalSearchResult.
 */
package com.dradafen.xgzh.xgzh_user_side.loft.district.service;

import com.dradafen.xgzh.xgzh_user_side.loft.district.bean.RegionalSearchResult;

import io.reactivex.Observable;

import retrofit2.http.GET;
import retrofit2.http.Query;

/**
 * 文件描述：区县接口
 */
public interface LoftDistrictService {
    @GET("base/xg/shed/getShedListByArea")
    Observable<RegionalSearchResult> getShedListByArea(@Query("memberId") String memberId,
                                                       @Query("province") String province);
}
