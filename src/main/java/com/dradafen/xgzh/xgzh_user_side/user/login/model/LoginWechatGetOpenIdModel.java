/*
 * Fetches login info for a code with a GET to member/getOpenid/{code}. A Retrofit service built
 * from SugarConst's API Retrofit yields the Observable, and a BeanNetUnit subscribes the caller's
 * Observer to it. The unit is stored so that cancel() can hand it to cancelRequests.
 */
package com.dradafen.xgzh.xgzh_user_side.user.login.model;

import com.dradafen.xgzh.xgzh_user_side.SugarConst;
import com.dradafen.xgzh.xgzh_user_side.base.net.BaseModel;
import com.dradafen.xgzh.xgzh_user_side.base.net.BeanNetUnit;
import com.dradafen.xgzh.xgzh_user_side.user.login.bean.wechat.WechatLoginBean;
import com.dradafen.xgzh.xgzh_user_side.user.login.bean.wechat.WechatLoginInfoBean;
import com.dradafen.xgzh.xgzh_user_side.user.login.contract.LoginWechatGetOpenIdContract;

import io.reactivex.Observable;
import io.reactivex.Observer;

import retrofit2.http.GET;
import retrofit2.http.Path;

public class LoginWechatGetOpenIdModel extends BaseModel implements LoginWechatGetOpenIdContract.Model {

    /**
     * Replaced on every requestOpenId call, so cancel() stops only the newest request.
     */
    private BeanNetUnit netUnit;

    @Override
    public void requestOpenId(String code, Observer observer) {
        netUnit = (BeanNetUnit) new BeanNetUnit()
                .setObservable(SugarConst.createApiRetrofit().create(WechatGetOpenIdService.class).getOpenId(code))
                .request(observer);
    }

    @Override
    public void cancel() {
        cancelRequests(netUnit);
    }

    interface WechatGetOpenIdService {
        /**
         * The answer is a WechatLoginBean envelope typed with WechatLoginInfoBean, and the
         * presenter unwraps it with getData().
         */
        @GET("member/getOpenid/{code}")
        Observable<WechatLoginBean<WechatLoginInfoBean>> getOpenId(@Path("code") String code);
    }
}
