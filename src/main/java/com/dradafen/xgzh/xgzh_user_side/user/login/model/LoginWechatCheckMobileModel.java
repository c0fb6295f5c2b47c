/*
 * Sends a GET to member/checkMobile/{mobile} through a Retrofit service built from SugarConst's
 * API Retrofit. It wraps the resulting Observable in a BeanNetUnit that feeds the caller's
 * Observer. The unit is kept so that cancel() can pass it to the inherited cancelRequests.
 */
package com.dradafen.xgzh.xgzh_user_side.user.login.model;

import com.dradafen.xgzh.xgzh_user_side.SugarConst;
import com.dradafen.xgzh.xgzh_user_side.base.net.BaseModel;
import com.dradafen.xgzh.xgzh_user_side.base.net.BeanNetUnit;
import com.dradafen.xgzh.xgzh_user_side.user.login.bean.wechat.WechatCheckMobileBean;
import com.dradafen.xgzh.xgzh_user_side.user.login.contract.LoginWechatCheckMobileContract;

import io.reactivex.Observable;
import io.reactivex.Observer;

import retrofit2.http.GET;
import retrofit2.http.Path;

public class LoginWechatCheckMobileModel extends BaseModel implements LoginWechatCheckMobileContract.Model {

    /**
     * Holds only the latest request's unit, because each requestCheckMobile call overwrites it, so
     * cancel() reaches only the most recent request.
     */
    private BeanNetUnit netUnit;

    @Override
    public void requestCheckMobile(String mobile, Observer observer) {
        netUnit = (BeanNetUnit) new BeanNetUnit()
                .setObservable(SugarConst.createApiRetrofit().create(WechatCheckMobileService.class).checkMobile(mobile))
                .request(observer);
    }

    @Override
    public void cancel() {
        cancelRequests(netUnit);
    }

    interface WechatCheckMobileService {
        /**
         * Retrofit fills the path segment from the argument, so a mobile of 123 gives
         * member/checkMobile/123, relative to the Retrofit base URL.
         */
        @GET("member/checkMobile/{mobile}")
        Observable<WechatCheckMobileBean> checkMobile(@Path("mobile") String mobile);
    }
}
