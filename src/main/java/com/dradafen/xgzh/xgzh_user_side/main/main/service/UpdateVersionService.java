/*
 * Retrofit GET that asks for the newest app version. It sends type and versionCode as query
 * parameters and returns an UpdateInfo stream.
 */
package com.dradafen.xgzh.xgzh_user_side.main.main.service;

import com.dradafen.xgzh.xgzh_user_side.main.main.bean.UpdateInfo;

import io.reactivex.Observable;

import retrofit2.http.GET;
import retrofit2.http.Query;

public interface UpdateVersionService {
    //获取app版本信息
    @GET("base/sys/appVersion/queryNewestVersion")
    Observable<UpdateInfo> queryUpdateInfo(@Query("type") String type,
                                           @Query("versionCode") String version);
}
