/*
 * Fetches the unpaid-order list and hands the parsed QueryUnpaidOrderBean to the caller's
 * listener. getUnpaidOrder makes a Retrofit service from the contract interface and calls it with
 * the token and three filter strings. It subscribes an Observer that forwards the bean on success
 * or shows a toast on error. The class holds no state, so repeated calls are independent requests.
 */
package com.dradafen.xgzh.xgzh_user_side.pay.match.model;

import com.blankj.utilcode.util.ToastUtils;
import com.dradafen.xgzh.xgzh_user_side.SugarConst;
import com.dradafen.xgzh.xgzh_user_side.pay.match.bean.QueryUnpaidOrderBean;
import com.dradafen.xgzh.xgzh_user_side.pay.match.contract.C_D_A_QueryUnpaidOrder_Contract;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import retrofit2.Retrofit;

/**
 * 功能：未支付订单——请求接口
 */

public class C_D_A_QueryUnpaidOrder_Model implements C_D_A_QueryUnpaidOrder_Contract.Model {
    /**
     * Retrofit解析获取未支付订单列表Result
     *
     * @param unpaidOrderOnListener
     * @param token
     * @param searchInfo
     * @param buyerId
     * @param eventId
     */
    @Override
    public void getUnpaidOrder(final UnpaidOrderOnListener unpaidOrderOnListener, String token, String searchInfo, String buyerId, String eventId) {
        // The Retrofit instance is obtained anew from SugarConst.createApiRetrofit() for each
        // query.
        Retrofit retrofit = SugarConst.createApiRetrofit();
        C_D_A_QueryUnpaidOrder_Contract.networkGetUnpaidOrder getUnpaidOrder = retrofit.create(C_D_A_QueryUnpaidOrder_Contract.networkGetUnpaidOrder.class);
        // Arguments pass through in the order token, searchInfo, buyerId, eventId, matching the
        // service method's parameter order; swapping buyerId and eventId would compile but send
        // the wrong filters.
        Observable<QueryUnpaidOrderBean> getUnpaidOrderObservable = getUnpaidOrder.getUnpaidOrder(token, searchInfo, buyerId, eventId);
        Observer<QueryUnpaidOrderBean> getUnpaidOrderObserver = new Observer<QueryUnpaidOrderBean>() {

            // The Disposable is discarded, so the query cannot be cancelled from here.
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(QueryUnpaidOrderBean value) {
                // Reached on the main thread with the parsed bean.
                unpaidOrderOnListener.onUnpaidOrderResult(value);
            }

            @Override
            public void onError(Throwable e) {
                // The listener hears nothing on failure; only a toast is shown.
                ToastUtils.showShort("网络异常");
            }

            @Override
            public void onComplete() {

            }
        };
        // The request runs on the Schedulers.io() scheduler, and only the delivery of results moves
        // to the main thread.
        getUnpaidOrderObservable.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(getUnpaidOrderObserver);
    }
}
