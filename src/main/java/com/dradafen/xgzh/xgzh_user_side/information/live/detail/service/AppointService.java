/*
 * Retrofit declaration of one GET call to base/api/live/assignConsult that returns the wrapped
 * list of AppointBean results as an Observable.
 */
package com.dradafen.xgzh.xgzh_user_side.information.live.detail.service;

import com.dradafen.xgzh.xgzh_user_side.base.bean.BaseDataBean;
import com.dradafen.xgzh.xgzh_user_side.information.live.detail.bean.AppointBean;

import io.reactivex.Observable;

import java.util.List;

import retrofit2.http.GET;
import retrofit2.http.Query;

public interface AppointService {
    /**
     * Retrofit appends roundId and footNo as query parameters, and leaves out any argument passed
     * as null.
     */
    @GET("base/api/live/assignConsult")
    Observable<BaseDataBean<List<AppointBean>>> assignConsult(@Query("roundId") String roundId,
                                                              @Query("footNo") String footNo);
}
