/*
 * Sends a payment-result request in the P_AlipayPayment_Results_Contract flow and returns the
 * server's RequestReturnResult to a listener. getAlipayPaymentResults creates the contract's
 * service with Retrofit and passes it the token and request body. It subscribes an Observer whose
 * only active callback is onNext. Failures produce no callback and no message.
 */
package com.dradafen.xgzh.xgzh_user_side.pay.match.model;

import com.dradafen.xgzh.xgzh_user_side.SugarConst;
import com.dradafen.xgzh.xgzh_user_side.common.baseBean.RequestReturnResult;
import com.dradafen.xgzh.xgzh_user_side.pay.match.contract.P_AlipayPayment_Results_Contract;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import okhttp3.RequestBody;
import retrofit2.Retrofit;

/**
 * 功能：选择支付宝支付结果——请求接口
 */

public class P_AlipayPayment_Results_Model implements P_AlipayPayment_Results_Contract.Model {
    /**
     * Retrofit解析获取支付宝支付Result
     *
     * @param alipayPaymentOnListener
     * @param requestBody
     */
    @Override
    public void getAlipayPaymentResults(final alipayPaymentOnListener alipayPaymentOnListener, String token, RequestBody requestBody) {
        // SugarConst.createApiRetrofit() is called for each request; no Retrofit is cached.
        Retrofit retrofit = SugarConst.createApiRetrofit();
        P_AlipayPayment_Results_Contract.networkAlipayPaymentResults alipayPaymentResults = retrofit.create(P_AlipayPayment_Results_Contract.networkAlipayPaymentResults.class);
        // The token and body go through as given; the request starts only at subscribe.
        Observable<RequestReturnResult> alipayPaymentResultsObservable = alipayPaymentResults.getAlipayPaymentResults(token, requestBody);
        Observer<RequestReturnResult> alipayPaymentResultsObserver = new Observer<RequestReturnResult>() {

            // The Disposable is unused, so the request cannot be cancelled from this class.
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(RequestReturnResult value) {
                // Reaches the listener on the main thread.
                alipayPaymentOnListener.onAlipayPaymentResult(value);
            }

            // Empty: on error the listener is not called and no toast appears, so the caller gets
            // no response at all.
            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onComplete() {

            }
        };
        // The network call runs on the Schedulers.io() scheduler, and the result comes back on the
        // main thread.
        alipayPaymentResultsObservable.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(alipayPaymentResultsObserver);
    }
}
