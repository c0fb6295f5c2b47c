/*
 * Posts a store registration to shops/verify with the current token header and the caller's body.
 * It subscribes the given observer through a BeanNetUnit and keeps that unit, so cancel can hand
 * the latest one to the base class.
 */
package com.dradafen.xgzh.xgzh_user_side.merchantReg.model;

import com.dradafen.xgzh.xgzh_user_side.SugarConst;
import com.dradafen.xgzh.xgzh_user_side.base.bean.BaseDataBean;
import com.dradafen.xgzh.xgzh_user_side.base.net.BaseModel;
import com.dradafen.xgzh.xgzh_user_side.base.net.BeanNetUnit;
import com.dradafen.xgzh.xgzh_user_side.merchantReg.bean.StoreRegSucBean;
import com.dradafen.xgzh.xgzh_user_side.merchantReg.contract.StoreRegContract;

import io.reactivex.Observable;
import io.reactivex.Observer;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.Header;
import retrofit2.http.POST;

public class StoreRegModel extends BaseModel implements StoreRegContract.Model {

    @Override
    public void cancel() {
        cancelRequests(netUnit);
    }

    @Override
    public void requestStoreReg(RequestBody requestBody, Observer observer) {
        // The observer must accept a BaseDataBean wrapping a StoreRegSucBean, which matches the
        // service's declared type. The token is fetched again on every call.
        netUnit = (BeanNetUnit) new BeanNetUnit<BaseDataBean<StoreRegSucBean>>()
                .request(SugarConst.createShopRetrofit().create(StoreRegService.class)
                        .postStoreReg(SugarConst.getToken(), requestBody))
                .execute(observer);
    }

    /**
     * This is null until the first request. Each call overwrites it, so cancel reaches only the
     * most recent request.
     */
    BeanNetUnit netUnit;

    interface StoreRegService {
        @POST("shops/verify")
        Observable<BaseDataBean<StoreRegSucBean>> postStoreReg(@Header("token") String token, @Body RequestBody params);
    }
}
