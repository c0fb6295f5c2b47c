/*
 * Declares one GET endpoint that returns per-region statistics for a given type and location code,
 * as a list of ShedCityBean wrapped in BaseDataBean and delivered as an RxJava Observable.
 */
package com.dradafen.xgzh.xgzh_user_side.loft.service;

import com.dradafen.xgzh.xgzh_user_side.loft.bean.ShedCityBean;

import io.reactivex.Observable;

import java.util.List;

import retrofit2.http.GET;
import retrofit2.http.Query;

public interface ShedCityService {
    /**
     * 获取地图城市汇总
     */
    @GET("app/api/sponsor/regionStatistics")
    Observable<com.dradafen.xgzh.xgzh_user_side.base.bean.BaseDataBean<List<ShedCityBean>>> getRegionStatistics(@Query("type") String type, @Query("locationCode") String locationCode);
}
