/*
 * Requests order data for the P_alipayPrivateKey_Contract flow and hands the parsed
 * P_alipayPrivateKey_Result to a listener. requestAliPrivateKey creates the service with Retrofit,
 * sends the token and body, and subscribes an Observer that acts only in onNext. A failure
 * produces no callback and no message.
 */
package com.dradafen.xgzh.xgzh_user_side.pay.match.model;

import com.dradafen.xgzh.xgzh_user_side.SugarConst;
import com.dradafen.xgzh.xgzh_user_side.pay.match.bean.P_alipayPrivateKey_Result;
import com.dradafen.xgzh.xgzh_user_side.pay.match.contract.P_alipayPrivateKey_Contract;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import okhttp3.RequestBody;
import retrofit2.Retrofit;

/**
 * 功能：获取支付宝订单信息——请求接口
 */

public class P_alipayPrivateKey_Model implements P_alipayPrivateKey_Contract.Model {
    /**
     * Retrofit解析请求支付宝信息Result
     *
     * @param aliPrivateKeyOnListener
     * @param requestBody
     */
    @Override
    public void requestAliPrivateKey(final aliPrivateKeyOnListener aliPrivateKeyOnListener, String token, RequestBody requestBody) {
        // Each request obtains its Retrofit from SugarConst.createApiRetrofit().
        Retrofit retrofit = SugarConst.createApiRetrofit();
        P_alipayPrivateKey_Contract.networkAliPrivateKey aliPrivateKey = retrofit.create(P_alipayPrivateKey_Contract.networkAliPrivateKey.class);
        // The token and body are forwarded as given; subscribing starts the call.
        Observable<P_alipayPrivateKey_Result> aliPrivateKeyObservable = aliPrivateKey.requestAliPrivateKey(token, requestBody);
        Observer<P_alipayPrivateKey_Result> aliPrivateKeyObserver = new Observer<P_alipayPrivateKey_Result>() {

            // The Disposable is not kept, so the request cannot be cancelled here.
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(P_alipayPrivateKey_Result value) {
                // Reaches onAliPrivateKeyResult on the main thread.
                aliPrivateKeyOnListener.onAliPrivateKeyResult(value);
            }

            // Empty: on error the listener is not called and no toast appears.
            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onComplete() {

            }
        };
        // The request runs on the Schedulers.io() scheduler, and the result is delivered on the
        // main thread.
        aliPrivateKeyObservable.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(aliPrivateKeyObserver);
    }
}
