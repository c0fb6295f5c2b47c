/*
 * Fetches the details of one order by token, order id and type, and passes the OrderDetailsBean to
 * a listener. The work runs on the IO scheduler and the result arrives on the main thread, where
 * the presenter forwards it to the view. If the call fails, only a short toast appears and the
 * listener gets nothing.
 */
package com.dradafen.xgzh.xgzh_user_side.main.my.behavior.order.detail.model;

import com.blankj.utilcode.util.ToastUtils;
import com.dradafen.xgzh.xgzh_user_side.SugarConst;
import com.dradafen.xgzh.xgzh_user_side.main.my.behavior.order.detail.bean.OrderDetailsBean;
import com.dradafen.xgzh.xgzh_user_side.main.my.behavior.order.detail.contract.M_M_OrderDetails_Contract;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

public class M_M_OrderDetails_Model implements M_M_OrderDetails_Contract.Model {

    @Override
    public void requestOrderDetails(final orderDetailsOnListener listener,
                                    String token,
                                    String orderId,
                                    String type) {

        // A service proxy is created per request. onSubscribe stores nothing, so nothing here can
        // stop a reply from arriving after the caller has gone.
        SugarConst.createApiRetrofit().create(M_M_OrderDetails_Contract.networkGetOrderDetails.class)
                .getOrderDetail(token, orderId, type)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<OrderDetailsBean>() {
            @Override
            public void onSubscribe(Disposable d) {
            }

            @Override
            public void onNext(OrderDetailsBean b) {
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
