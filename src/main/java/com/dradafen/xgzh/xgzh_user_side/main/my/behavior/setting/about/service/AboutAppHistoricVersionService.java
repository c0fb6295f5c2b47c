/*
 * Declares a Retrofit GET for the paged app-version list, answered as an RxJava Observable.
 */
package com.dradafen.xgzh.xgzh_user_side.main.my.behavior.setting.about.service;

import com.dradafen.xgzh.xgzh_user_side.main.my.behavior.setting.about.bean.AboutAppHistoricVersionBean;

import io.reactivex.Observable;

import retrofit2.http.GET;
import retrofit2.http.Query;

public interface AboutAppHistoricVersionService {

    /**
     * Each argument becomes a query parameter of the same name. For example, page=1 and limit=10
     * are appended to the URL.
     */
    @GET("base/sys/appVersion/list")
    Observable<AboutAppHistoricVersionBean> getHistoricVersionList(@Query("page") int page, @Query("limit") int limit,
                                                                   @Query("type") int type, @Query("versionCode") String versionCode,
                                                                   @Query("isIos") int isIos);
}
