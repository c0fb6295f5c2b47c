/*
 * Retrofit interface for the sponsor map endpoints. One GET returns coordinates for the whole
 * country; the other returns sponsors filtered by the code query parameter. Both are wrapped in
 * BaseDataBean and emitted as RxJava Observables.
 */
package com.dradafen.xgzh.xgzh_user_side.loft.map.service;

import com.dradafen.xgzh.xgzh_user_side.base.bean.BaseDataBean;
import com.dradafen.xgzh.xgzh_user_side.loft.map.bean.ShedMapBean;
import com.dradafen.xgzh.xgzh_user_side.loft.map.bean.SponsorsBean;

import io.reactivex.Observable;

import java.util.List;

import retrofit2.http.GET;
import retrofit2.http.Query;

public interface ShedMapService {

    /**
     * 获取全国公棚地图经纬度坐标
     */
    @GET("app/api/sponsor/nationalMap")
    Observable<BaseDataBean<List<ShedMapBean>>> getNationalMap();

    /**
     * 根据省市区获取部分公棚地图经纬度坐标
     */
    @GET("app/api/sponsor/partialMap")
    Observable<BaseDataBean<List<SponsorsBean>>> getPartialMap(@Query("code") String code);
}
