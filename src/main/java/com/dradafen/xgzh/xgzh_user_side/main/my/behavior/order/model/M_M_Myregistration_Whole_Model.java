/*
 * Fetches all of a member's orders, optionally limited by match id. A Retrofit client from
 * SugarConst creates the networkGetViewAllOrders service. The request runs on the io scheduler and
 * results are delivered on the Android main thread. Each bean goes to the listener. Errors and
 * completion trigger nothing, so the listener is called only when a bean arrives.
 */
package com.dradafen.xgzh.xgzh_user_side.main.my.behavior.order.model;

import com.dradafen.xgzh.xgzh_user_side.SugarConst;
import com.dradafen.xgzh.xgzh_user_side.main.my.behavior.order.service.MyregistrationWholeService;
import com.dradafen.xgzh.xgzh_user_side.pay.match.bean.QueryUnpaidOrderBean;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

public class M_M_Myregistration_Whole_Model implements MyregistrationWholeService.Model {




    @Override
    public void loadAllOrders(viewAllOrdersOnListener listener, String token, String memberId, String matchId) {
        // subscribeOn keeps the network call off the main thread, and observeOn brings the result
        // back to it for view updates.
        SugarConst.createApiRetrofit().create(MyregistrationWholeService.networkGetViewAllOrders.class).getAllOrders(token,memberId,matchId).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<QueryUnpaidOrderBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(QueryUnpaidOrderBean bean) {
                        // The bean is forwarded without inspecting its code.
                        listener.onAllOrdersLoaded(bean);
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
