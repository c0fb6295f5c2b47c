/*
 * Uploads order information and passes the parsed P_SaveOrder_Reasult back through a listener.
 * saveOrder creates the contract's upload service with Retrofit, sends the token and body, and
 * subscribes an Observer. A reply goes to onSaveOrderResult on the main thread; an error shows a
 * toast instead. The class keeps no fields, so each call is a separate request.
 */
package com.dradafen.xgzh.xgzh_user_side.pay.match.model;

import com.blankj.utilcode.util.ToastUtils;
import com.dradafen.xgzh.xgzh_user_side.SugarConst;
import com.dradafen.xgzh.xgzh_user_side.pay.match.bean.P_SaveOrder_Reasult;
import com.dradafen.xgzh.xgzh_user_side.pay.match.contract.P_SaveOrder_Contract;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import okhttp3.RequestBody;
import retrofit2.Retrofit;

/**
 * 功能：保存订单信息——请求接口
 */

public class P_SaveOrder_Model implements P_SaveOrder_Contract.Model {
    /**
     * Retrofit解析保存订单接口Result
     *
     * @param saveOrderOnListener
     * @param requestBody
     */
    @Override
    public void saveOrder(final saveOrderOnListener saveOrderOnListener, String token, RequestBody requestBody) {
        // A Retrofit is taken from SugarConst.createApiRetrofit() on every save.
        Retrofit retrofit = SugarConst.createApiRetrofit();
        P_SaveOrder_Contract.networkUploadOrderInformation uploadOrderInformation = retrofit.create(P_SaveOrder_Contract.networkUploadOrderInformation.class);
        // The body is sent as supplied; nothing goes out until subscribe.
        Observable<P_SaveOrder_Reasult> uploadOrderInformationObservable = uploadOrderInformation.saveOrder(token, requestBody);
        Observer<P_SaveOrder_Reasult> uploadOrderInformationObserver = new Observer<P_SaveOrder_Reasult>() {

            // The Disposable is ignored, so a save in progress cannot be cancelled from here.
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(P_SaveOrder_Reasult value) {
                // Only successful replies reach the listener.
                saveOrderOnListener.onSaveOrderResult(value);
            }

            @Override
            public void onError(Throwable e) {
                // A failed save shows a toast, but the listener receives no callback.
                ToastUtils.showShort("网络异常");
            }

            @Override
            public void onComplete() {

            }
        };
        // The save runs on the Schedulers.io() scheduler, and its result is delivered on the main
        // thread.
        uploadOrderInformationObservable.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(uploadOrderInformationObserver);
    }
}
