/*
 * Declares two Retrofit GET endpoints whose calls return RxJava Observables. Each call sends the
 * token as a "token" header, and the remaining String arguments become query parameters.
 */
package com.dradafen.xgzh.xgzh_user_side.pay.match.service;

import com.dradafen.xgzh.xgzh_user_side.base.bean.BaseDataBean;
import com.dradafen.xgzh.xgzh_user_side.pay.match.bean.OwnerBean;
import com.dradafen.xgzh.xgzh_user_side.pay.match.bean.UnPaidBean;

import io.reactivex.Observable;

import java.util.List;

import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Query;

public interface PayService {

    @GET("base/api/member/owners")
    Observable<BaseDataBean<List<OwnerBean>>> getOwners(@Header("token") String token, @Query("matchId") String matchId);

    /**
     * Unlike getOwners, this response is parsed straight into UnPaidBean rather than wrapped in
     * BaseDataBean.
     */
    @GET("order/getNoPayDetail")
    Observable<UnPaidBean> getNoPayDetail(@Header("token") String token,
                                          @Query("memberId") String memberId,
                                          @Query("matchId") String matchId,
                                          @Query("pigeonFlag") String pigeonFlag);
}
