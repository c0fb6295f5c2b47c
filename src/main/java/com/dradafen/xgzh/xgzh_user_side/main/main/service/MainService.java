/*
 * Retrofit endpoint for the ad floating-ball popup. It returns the ad wrapped in BaseDataBean as
 * an RxJava Observable.
 */
package com.dradafen.xgzh.xgzh_user_side.main.main.service;

import com.dradafen.xgzh.xgzh_user_side.base.bean.BaseDataBean;
import com.dradafen.xgzh.xgzh_user_side.main.main.bean.AdvBean;

import io.reactivex.Observable;

import retrofit2.http.GET;

public interface MainService {
    //广告浮球
    @GET("base/api/index/popUpsFloatingBall")
    Observable<BaseDataBean<AdvBean>> getPopUpsFloatingBall();
}
