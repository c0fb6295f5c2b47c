/*
 * Declares the Retrofit GET endpoint that fetches one loft's ongoing matches. The shed id goes
 * into the URL path, and the wrapped list is emitted as an RxJava Observable.
 */
package com.dradafen.xgzh.xgzh_user_side.loft.detail.service;

import com.dradafen.xgzh.xgzh_user_side.base.bean.BaseDataBean;
import com.dradafen.xgzh.xgzh_user_side.loft.detail.bean.RaceInProgressBean;

import io.reactivex.Observable;

import java.util.List;

import retrofit2.http.GET;
import retrofit2.http.Path;

public interface RaceInProgressService {
    @GET("app/api/match/ongoingMatch/{shedId}")
    Observable<BaseDataBean<List<RaceInProgressBean>>> getOngoingMatch(@Path("shedId") String shedId);
}
