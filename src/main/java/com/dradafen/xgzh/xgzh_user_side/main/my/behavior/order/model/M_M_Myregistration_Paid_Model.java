/*
 * Fetches the member's paid orders. A Retrofit client from SugarConst creates the
 * networkGetPaidOrder service. The call runs on the io scheduler and delivers on the Android main
 * thread. Each emitted bean goes straight to the listener. Errors and completion reach no
 * listener, so the caller hears back only when a bean arrives.
 */
package com.dradafen.xgzh.xgzh_user_side.main.my.behavior.order.model;

import com.dradafen.xgzh.xgzh_user_side.SugarConst;
import com.dradafen.xgzh.xgzh_user_side.main.my.behavior.order.service.MyregistrationPaidService;
import com.dradafen.xgzh.xgzh_user_side.pay.match.bean.QueryUnpaidOrderBean;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

public class M_M_Myregistration_Paid_Model implements MyregistrationPaidService.Model {



    @Override
    public void loadPaidOrder(paidOrderOnListener listener, String token, String memberId) {

        // subscribeOn moves the network work off the main thread. observeOn moves delivery back to
        // it, so listeners may touch views.
        SugarConst.createApiRetrofit().create(MyregistrationPaidService.networkGetPaidOrder.class).getPaidOrder(token,memberId).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<QueryUnpaidOrderBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(QueryUnpaidOrderBean bean) {
                        // Passes the raw bean on; checking its code is left to the listener.
                        listener.onPaidOrderLoaded(bean);

                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onComplete() {

                    }
                });

    }
}
