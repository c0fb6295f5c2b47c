/*
 * Sends the WeChat-binding request to the server and can cancel it. bindWeChatRemote builds the
 * call from a shared Retrofit instance, starts it with the caller's observer and stores the
 * resulting unit, which cancel() then passes to the base class.
 */
package com.dradafen.xgzh.xgzh_user_side.main.my.model;

import com.dradafen.xgzh.xgzh_user_side.SugarConst;
import com.dradafen.xgzh.xgzh_user_side.base.bean.BaseDataBean;
import com.dradafen.xgzh.xgzh_user_side.base.net.BaseModel;
import com.dradafen.xgzh.xgzh_user_side.base.net.BaseObserver;
import com.dradafen.xgzh.xgzh_user_side.base.net.BeanNetUnit;
import com.dradafen.xgzh.xgzh_user_side.main.my.bean.BindWXBean;
import com.dradafen.xgzh.xgzh_user_side.main.my.contract.BindWXContract;

import io.reactivex.Observable;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * 描述：MVP Model
 */
public class BindWXModel extends BaseModel implements BindWXContract.Model {

    /**
     * Holds the most recent request only; it stays null until bindWeChatRemote runs.
     */
    private BeanNetUnit netUnit;

    @Override
    public void cancel() {
        // Cancels only the request stored in netUnit, so an earlier overlapping request is no
        // longer reachable here.
        cancelRequests(netUnit);
    }

    @Override
    public void bindWeChatRemote(RequestBody body, BaseObserver baseObserver) {
        // Each call replaces netUnit, and the response reaches baseObserver, not this model.
        netUnit = (BeanNetUnit) new BeanNetUnit().request(SugarConst.retrofit().create(BindWXService.class)
                .postBindWx(body))
                .start(baseObserver);
    }

    /**
     * 描述：微信绑定
     */
    interface BindWXService {

        /**
         * A relative path, resolved against the base URL of the shared Retrofit instance; the body
         * is sent as it is, without further encoding.
         */
        @POST("member/bindWeChat")
        Observable<BaseDataBean<BindWXBean>> postBindWx(@Body RequestBody params);


    }
}
