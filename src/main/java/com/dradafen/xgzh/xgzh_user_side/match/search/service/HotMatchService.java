/*
 * Retrofit declaration of a GET on the hot-match endpoint, sending count as a query parameter and
 * returning an Observable of HotMatchBean.
 */
package com.dradafen.xgzh.xgzh_user_side.match.search.service;

import com.dradafen.xgzh.xgzh_user_side.match.search.bean.HotMatchBean;

import io.reactivex.Observable;

import retrofit2.http.GET;
import retrofit2.http.Query;

public interface HotMatchService{


    @GET("base/api/match/getMatchHotKeyNew")
    Observable<HotMatchBean> loadHotMatch(@Query("count") int count);

}
