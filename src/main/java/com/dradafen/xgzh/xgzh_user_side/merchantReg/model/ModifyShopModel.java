/*
 * Posts a shop edit to shops/edit with the current token header and the caller's body. It
 * subscribes the given observer through a BeanNetUnit and keeps that unit, so cancel can hand the
 * latest one to the base class.
 */
package com.dradafen.xgzh.xgzh_user_side.merchantReg.model;

import com.dradafen.xgzh.xgzh_user_side.SugarConst;
import com.dradafen.xgzh.xgzh_user_side.base.bean.BaseResponseBean;
import com.dradafen.xgzh.xgzh_user_side.base.net.BaseModel;
import com.dradafen.xgzh.xgzh_user_side.base.net.BeanNetUnit;
import com.dradafen.xgzh.xgzh_user_side.merchantReg.contract.ModifyShopContract;

import io.reactivex.Observable;
import io.reactivex.Observer;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.Header;
import retrofit2.http.POST;

public class ModifyShopModel extends BaseModel implements ModifyShopContract.Model {

    @Override
    public void cancel() {
        cancelRequests(netUnit);
    }

    @Override
    public void requestModifyShop(RequestBody requestBody, Observer observer) {
        // The observer must accept a BaseResponseBean, because that is the type the service
        // declares. The token is fetched again on every call.
        netUnit = (BeanNetUnit) new BeanNetUnit<BaseResponseBean>()
                .request(SugarConst.createShopRetrofit().create(ModifyShopService.class)
                        .postModifyShop(SugarConst.getToken(),requestBody))
                .execute(observer);
    }

    /**
     * This is null until the first request. Each call overwrites it, so cancel reaches only the
     * most recent request.
     */
    BeanNetUnit netUnit;

    interface ModifyShopService {
        @POST("shops/edit")
        Observable<BaseResponseBean> postModifyShop(@Header("token") String token, @Body RequestBody params);
    }
}
