/*
 * Fetches shop details with a GET to shops/detail that carries only the token header and no body.
 * It subscribes the given observer through a BeanNetUnit and keeps that unit, so cancel can hand
 * the latest one to the base class.
 */
package com.dradafen.xgzh.xgzh_user_side.merchantReg.model;

import com.dradafen.xgzh.xgzh_user_side.SugarConst;
import com.dradafen.xgzh.xgzh_user_side.base.bean.BaseDataBean;
import com.dradafen.xgzh.xgzh_user_side.base.net.BaseModel;
import com.dradafen.xgzh.xgzh_user_side.base.net.BeanNetUnit;
import com.dradafen.xgzh.xgzh_user_side.merchantReg.bean.StoreDetailsBean;
import com.dradafen.xgzh.xgzh_user_side.merchantReg.contract.StoreDetailsContract;

import io.reactivex.Observable;
import io.reactivex.Observer;

import retrofit2.http.GET;
import retrofit2.http.Header;

public class StoreDetailsModel extends BaseModel implements StoreDetailsContract.Model {

    @Override
    public void cancel() {
        cancelRequests(netUnit);
    }

    @Override
    public void requestDetails(Observer observer) {
        // The observer must accept a BaseDataBean wrapping a StoreDetailsBean, which matches the
        // service's declared type.
        netUnit = (BeanNetUnit) new BeanNetUnit<BaseDataBean<StoreDetailsBean>>()
                .request(SugarConst.createShopRetrofit().create(StoreDetailsService.class)
                        .fetchDetails(SugarConst.getToken()))
                .execute(observer);
    }

    /**
     * This is null until the first request. Each call overwrites it, so cancel reaches only the
     * most recent request.
     */
    BeanNetUnit netUnit;

    interface StoreDetailsService {
        @GET("shops/detail")
        Observable<BaseDataBean<StoreDetailsBean>> fetchDetails(@Header("token") String token);
    }
}
