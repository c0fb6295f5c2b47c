/*
 * Posts the shop initialization body to shops/initialization with the current token header. It
 * subscribes the given observer through a BeanNetUnit and keeps that unit, so cancel can hand the
 * latest one to the base class.
 */
package com.dradafen.xgzh.xgzh_user_side.merchantReg.model;

import com.dradafen.xgzh.xgzh_user_side.SugarConst;
import com.dradafen.xgzh.xgzh_user_side.base.bean.BaseResponseBean;
import com.dradafen.xgzh.xgzh_user_side.base.net.BaseModel;
import com.dradafen.xgzh.xgzh_user_side.base.net.BeanNetUnit;
import com.dradafen.xgzh.xgzh_user_side.merchantReg.contract.StoreCellPhoneContract;

import io.reactivex.Observable;
import io.reactivex.Observer;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.Header;
import retrofit2.http.POST;

public class StoreCellPhoneModel extends BaseModel implements StoreCellPhoneContract.Model {

    @Override
    public void cancel() {
        cancelRequests(netUnit);
    }

    @Override
    public void requestCellPhone(RequestBody requestBody, Observer observer) {
        // The observer must accept a BaseResponseBean, because that is the type the service
        // declares. The token is fetched again on every call.
        netUnit = (BeanNetUnit) new BeanNetUnit<BaseResponseBean>()
                .request(SugarConst.createShopRetrofit().create(StoreCellPhoneService.class)
                        .postCellPhone(SugarConst.getToken(),requestBody))
                .execute(observer);
    }

    /**
     * This is null until the first request. Each call overwrites it, so cancel reaches only the
     * most recent request.
     */
    BeanNetUnit netUnit;

    interface StoreCellPhoneService {
        @POST("shops/initialization")
        Observable<BaseResponseBean> postCellPhone(@Header("token") String token, @Body RequestBody params);
    }
}
