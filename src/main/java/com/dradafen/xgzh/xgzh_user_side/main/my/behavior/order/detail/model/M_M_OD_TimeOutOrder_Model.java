/*
 * Sends one request that marks an order as timed out and hands the decoded RequestReturnResult to
 * a listener. The request runs on the RxJava IO scheduler, and the reply is delivered on the
 * Android main thread, so the listener may touch views. On a network or parsing error the listener
 * is not called; the user only sees a short toast.
 */
package com.dradafen.xgzh.xgzh_user_side.main.my.behavior.order.detail.model;

import com.blankj.utilcode.util.ToastUtils;
import com.dradafen.xgzh.xgzh_user_side.SugarConst;
import com.dradafen.xgzh.xgzh_user_side.common.baseBean.RequestReturnResult;
import com.dradafen.xgzh.xgzh_user_side.main.my.behavior.order.detail.contract.M_M_OD_TimeOutOrder_Contract;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import okhttp3.RequestBody;

public class M_M_OD_TimeOutOrder_Model implements M_M_OD_TimeOutOrder_Contract.Model {

    @Override
    public void requestTimeOutOrder(final timeOutOrderOnListener listener,
                                    String token,
                                    RequestBody requestBody) {
        // A new Retrofit service proxy is made on every call. onSubscribe keeps no Disposable, so
        // this class holds no handle to the running request.
        SugarConst.createApiRetrofit().create(M_M_OD_TimeOutOrder_Contract.networkGetTimeOutOrder.class)
                .changeOrderToOutTime(token, requestBody)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<RequestReturnResult>() {
            @Override
            public void onSubscribe(Disposable d) {
            }

            @Override
            public void onNext(RequestReturnResult b) {
                listener.onResult(b);
            }

            @Override
            public void onError(Throwable e) {
                ToastUtils.showShort("网络异常");
            }

            @Override
            public void onComplete() {
            }
        });
    }
}
