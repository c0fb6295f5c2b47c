/*
 * Deletes an order over the network and passes the server's RequestReturnResult to the caller's
 * listener. deleteOrder turns the contract's service interface into a Retrofit implementation and
 * gets an Observable for the request. It subscribes an Observer that forwards a reply to
 * DeleteOrderOnListener, or shows a toast if the request fails. Nothing is stored on the instance,
 * so calls do not affect one another.
 */
package com.dradafen.xgzh.xgzh_user_side.pay.match.model;

import com.blankj.utilcode.util.ToastUtils;
import com.dradafen.xgzh.xgzh_user_side.SugarConst;
import com.dradafen.xgzh.xgzh_user_side.common.baseBean.RequestReturnResult;
import com.dradafen.xgzh.xgzh_user_side.pay.match.contract.C_D_A_DeleteOrder_Contract;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import okhttp3.RequestBody;
import retrofit2.Retrofit;

/**
 * 功能：删除订单——请求接口
 */

public class C_D_A_DeleteOrder_Model implements C_D_A_DeleteOrder_Contract.Model {
    /**
     * Retrofit解析删除订单Result
     *
     * @param deleteOrderOnListener
     * @param token
     * @param requestBody
     */
    @Override
    public void deleteOrder(final DeleteOrderOnListener deleteOrderOnListener, String token, RequestBody requestBody) {
        // SugarConst.createApiRetrofit() is asked for a Retrofit each time deleteOrder runs.
        Retrofit retrofit = SugarConst.createApiRetrofit();
        C_D_A_DeleteOrder_Contract.networkDeleteOrderResult deleteOrderResult = retrofit.create(C_D_A_DeleteOrder_Contract.networkDeleteOrderResult.class);
        // Building the Observable does not start the request; subscribing below does.
        Observable<RequestReturnResult> deleteOrderResultObservable = deleteOrderResult.deleteOrder(token, requestBody);
        Observer<RequestReturnResult> deleteOrderResultObserver = new Observer<RequestReturnResult>() {

            // The Disposable is ignored, so a started delete cannot be cancelled from this class.
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(RequestReturnResult value) {
                // The listener is called only on success, on the main thread.
                deleteOrderOnListener.onDeleteOrderResult(value);
            }

            @Override
            public void onError(Throwable e) {
                // On failure the user sees a toast, but onDeleteOrderResult is not called.
                ToastUtils.showShort("网络异常");
            }

            @Override
            public void onComplete() {

            }
        };
        // The network call runs on the Schedulers.io() scheduler, and onNext is delivered on the
        // main thread.
        deleteOrderResultObservable.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(deleteOrderResultObserver);
    }
}
