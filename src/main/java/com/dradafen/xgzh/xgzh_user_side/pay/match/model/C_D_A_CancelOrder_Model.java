/*
 * Cancels an order over the network and passes the server's RequestReturnResult to the caller's
 * listener. cancelOrder builds a Retrofit service from the contract interface and gets an
 * Observable for the request. It then subscribes an anonymous Observer that forwards a successful
 * result to the listener or shows a toast on failure. No state is kept between calls, so each call
 * is an independent request.
 */
package com.dradafen.xgzh.xgzh_user_side.pay.match.model;

import com.blankj.utilcode.util.ToastUtils;
import com.dradafen.xgzh.xgzh_user_side.SugarConst;
import com.dradafen.xgzh.xgzh_user_side.common.baseBean.RequestReturnResult;
import com.dradafen.xgzh.xgzh_user_side.pay.match.contract.C_D_A_CancelOrder_Contract;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import okhttp3.RequestBody;
import retrofit2.Retrofit;

/**
 * 功能：取消订单——请求接口
 */

public class C_D_A_CancelOrder_Model implements C_D_A_CancelOrder_Contract.Model {
    /**
     * Retrofit解析取消订单Result
     *
     * @param cancelOrderOnListener
     * @param token
     * @param requestBody
     */
    @Override
    public void cancelOrder(final cancelOrderOnListener cancelOrderOnListener, String token, RequestBody requestBody) {
        // A Retrofit comes from SugarConst.createApiRetrofit() on every call rather than being
        // held in a field.
        Retrofit retrofit = SugarConst.createApiRetrofit();
        C_D_A_CancelOrder_Contract.networkCancelOrderResult cancelOrderResult = retrofit.create(C_D_A_CancelOrder_Contract.networkCancelOrderResult.class);
        // Token and body go to the service unchanged; nothing is sent until the subscribe call
        // below.
        Observable<RequestReturnResult> cancelOrderResultObservable = cancelOrderResult.cancelOrder(token, requestBody);
        Observer<RequestReturnResult> cancelOrderResultObserver = new Observer<RequestReturnResult>() {

            // The Disposable is not kept, so the call runs until it finishes or fails.
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(RequestReturnResult value) {
                // Delivered on the main thread, so the listener can touch views directly.
                cancelOrderOnListener.onCancelOrderResult(value);
            }

            @Override
            public void onError(Throwable e) {
                // Only a toast appears on failure; the listener gets no callback for this case.
                ToastUtils.showShort("网络异常");
            }

            @Override
            public void onComplete() {

            }
        };
        // The network call runs on the Schedulers.io() scheduler, and results are delivered on the
        // main thread.
        cancelOrderResultObservable.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(cancelOrderResultObserver);
    }
}
