/*
 * Sends a payment-result request in the P_WXPayPayment_Results_Contract flow and gives the
 * server's RequestReturnResult to a listener. getWxPayPaymentResults creates the service from the
 * contract with Retrofit and sends the token and body. It subscribes an Observer that acts only in
 * onNext. Errors lead to neither a callback nor a message.
 */
package com.dradafen.xgzh.xgzh_user_side.pay.match.model;

import com.dradafen.xgzh.xgzh_user_side.SugarConst;
import com.dradafen.xgzh.xgzh_user_side.common.baseBean.RequestReturnResult;
import com.dradafen.xgzh.xgzh_user_side.pay.match.contract.P_WXPayPayment_Results_Contract;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import okhttp3.RequestBody;
import retrofit2.Retrofit;

/**
 * 功能：选择微信支付结果——请求接口
 */

public class P_WXPayPayment_Results_Model implements P_WXPayPayment_Results_Contract.Model {
    /**
     * Retrofit解析获取微信支付Result
     *
     * @param wXPayPaymentOnListener
     * @param requestBody
     */
    @Override
    public void getWxPayPaymentResults(final wXPayPaymentOnListener wXPayPaymentOnListener, String token, RequestBody requestBody) {
        // SugarConst.createApiRetrofit() provides the Retrofit each time.
        Retrofit retrofit = SugarConst.createApiRetrofit();
        P_WXPayPayment_Results_Contract.networkWXPayPaymentResults wxPayPaymentResults = retrofit.create(P_WXPayPayment_Results_Contract.networkWXPayPaymentResults.class);
        // The request is built here but starts only when subscribed below.
        Observable<RequestReturnResult> wxPayPaymentResultsObservable = wxPayPaymentResults.getWxPayPaymentResults(token, requestBody);
        Observer<RequestReturnResult> wxPayPaymentResultsObserver = new Observer<RequestReturnResult>() {

            // The Disposable is dropped, so the request cannot be cancelled from here.
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(RequestReturnResult value) {
                // Delivered on the main thread to the listener.
                wXPayPaymentOnListener.onWxPayPaymentResult(value);
            }

            // Left empty: a failed request calls no listener and shows nothing, so the caller gets
            // no response.
            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onComplete() {

            }
        };
        // The network call runs on the Schedulers.io() scheduler, and the result is delivered on
        // the main thread.
        wxPayPaymentResultsObservable.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(wxPayPaymentResultsObserver);
    }
}
