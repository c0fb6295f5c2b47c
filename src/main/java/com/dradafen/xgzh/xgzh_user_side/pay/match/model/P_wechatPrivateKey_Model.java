/*
 * Requests order data for the P_wechatPrivateKey_Contract flow and hands the parsed
 * P_wechatPrivateKey_Result to a listener. requestWechatPrivateKey builds the service from the
 * contract with Retrofit, sends the token and request body, and subscribes an Observer. Only
 * successful replies do anything; failures are silent.
 */
package com.dradafen.xgzh.xgzh_user_side.pay.match.model;

import com.dradafen.xgzh.xgzh_user_side.SugarConst;
import com.dradafen.xgzh.xgzh_user_side.pay.match.bean.P_wechatPrivateKey_Result;
import com.dradafen.xgzh.xgzh_user_side.pay.match.contract.P_wechatPrivateKey_Contract;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import okhttp3.RequestBody;
import retrofit2.Retrofit;

/**
 * 功能：获取微信订单信息——请求接口
 */

public class P_wechatPrivateKey_Model implements P_wechatPrivateKey_Contract.Model {
    /**
     * Retrofit解析请求微信信息Result
     *
     * @param wechatPrivateKeyOnistener
     * @param requestBody
     */
    @Override
    public void requestWechatPrivateKey(final wechatPrivateKeyOnistener wechatPrivateKeyOnistener, String token, RequestBody requestBody) {
        // SugarConst.createApiRetrofit() is called anew for each request.
        Retrofit retrofit = SugarConst.createApiRetrofit();
        P_wechatPrivateKey_Contract.networkWechatPrivateKey wechatPrivateKey = retrofit.create(P_wechatPrivateKey_Contract.networkWechatPrivateKey.class);
        // Creating the Observable sends nothing; the call starts when it is subscribed below.
        Observable<P_wechatPrivateKey_Result> wechatPrivateKeyObservable = wechatPrivateKey.requestWechatPrivateKey(token, requestBody);
        Observer<P_wechatPrivateKey_Result> wechatPrivateKeyObserver = new Observer<P_wechatPrivateKey_Result>() {

            // The Disposable is unused, so the request cannot be cancelled from this class.
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(P_wechatPrivateKey_Result value) {
                // Runs on the main thread with the parsed result.
                wechatPrivateKeyOnistener.onWechatPrivateKeyResult(value);
            }

            // Nothing happens on error: no listener callback and no toast, so the caller gets no
            // response.
            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onComplete() {

            }
        };
        // The request runs on the Schedulers.io() scheduler, and the result is delivered on the
        // main thread.
        wechatPrivateKeyObservable.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(wechatPrivateKeyObserver);
    }
}
