/*
 * Submits a pre-delivery payment and returns the server's RequestReturnResult to the caller's
 * listener. preDeliveryPayment creates the contract's service through Retrofit and sends the token
 * and request body. It subscribes an Observer that forwards the reply on success or shows a toast
 * on error. No state survives between calls.
 */
package com.dradafen.xgzh.xgzh_user_side.pay.match.model;

import com.blankj.utilcode.util.ToastUtils;
import com.dradafen.xgzh.xgzh_user_side.SugarConst;
import com.dradafen.xgzh.xgzh_user_side.common.baseBean.RequestReturnResult;
import com.dradafen.xgzh.xgzh_user_side.pay.match.contract.P_PreDeliveryPayment_Contract;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import okhttp3.RequestBody;
import retrofit2.Retrofit;

/**
 * 功能：交付前支付结果——请求接口
 */

public class P_PreDeliveryPayment_Model implements P_PreDeliveryPayment_Contract.Model {
    /**
     * Retrofit解析获取交付前支付Result
     *
     * @param preDeliveryPaymentOnlistener
     * @param requestBody
     */
    @Override
    public void preDeliveryPayment(final preDeliveryPaymentOnlistener preDeliveryPaymentOnlistener, String token, RequestBody requestBody) {
        // The Retrofit comes from SugarConst.createApiRetrofit() each time.
        Retrofit retrofit = SugarConst.createApiRetrofit();
        P_PreDeliveryPayment_Contract.networkPreDeliveryPayment preDeliveryPayment = retrofit.create(P_PreDeliveryPayment_Contract.networkPreDeliveryPayment.class);
        // Only an Observable is built here; the payment request is sent when it is subscribed
        // below.
        Observable<RequestReturnResult> preDeliveryPaymentObservable = preDeliveryPayment.preDeliveryPayment(token, requestBody);
        Observer<RequestReturnResult> preDeliveryPaymentObserver = new Observer<RequestReturnResult>() {

            // The Disposable is not kept, so a submitted payment request cannot be cancelled here.
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(RequestReturnResult value) {
                // Called on the main thread, so the listener may update the UI.
                preDeliveryPaymentOnlistener.onPreDeliveryPaymentResult(value);
            }

            @Override
            public void onError(Throwable e) {
                // After a failure the listener is not called; the user sees only a toast.
                ToastUtils.showShort("网络异常");
            }

            @Override
            public void onComplete() {

            }
        };
        // The network call runs on the Schedulers.io() scheduler, and the result is delivered on
        // the main thread.
        preDeliveryPaymentObservable.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(preDeliveryPaymentObserver);
    }
}
