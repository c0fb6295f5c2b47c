/*
 * Requests an event's details and passes the DetailBean to the caller's listener on the main
 * thread. getEventDetails builds the service from C_Detail_Contract with Retrofit, calls it with
 * token, eventId and fromId, and subscribes an Observer. On success the bean goes to the listener;
 * on error only a toast is shown.
 */
package com.dradafen.xgzh.xgzh_user_side.pay.match.model;

import com.blankj.utilcode.util.ToastUtils;
import com.dradafen.xgzh.xgzh_user_side.SugarConst;
import com.dradafen.xgzh.xgzh_user_side.pay.match.bean.DetailBean;
import com.dradafen.xgzh.xgzh_user_side.pay.match.contract.C_Detail_Contract;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import retrofit2.Retrofit;

/**
 * Holds no fields, so one instance can serve many requests.
 */
public class C_Detail_Model implements C_Detail_Contract.Model {
    /**
     * Retrofit请求赛事详情结果
     */
    @Override
    public void getEventDetails(final C_Detail_Contract.Model.eventDetailsOnListener eventDetailsOnListener, String token, String eventId, String fromId) {

        // SugarConst.createApiRetrofit() supplies the Retrofit on every call.
        Retrofit retrofit = SugarConst.createApiRetrofit();
        C_Detail_Contract.networkToGetEventDetails getEventDetails = retrofit.create(C_Detail_Contract.networkToGetEventDetails.class);
        // The three arguments are forwarded in this order; nothing is sent until subscribe.
        Observable<DetailBean> getEventDetailsObservable = getEventDetails.getEventDetails(token, eventId, fromId);
        Observer<DetailBean> getEventDetailsObserver = new Observer<DetailBean>() {
            // The Disposable is dropped, so the request cannot be cancelled here.
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(DetailBean value) {
                // Runs on the main thread with the parsed details.
                eventDetailsOnListener.onEventDetailsResult(value);
            }

            @Override
            public void onError(Throwable e) {
                // No listener callback follows a failure, only this toast.
                ToastUtils.showShort("网络异常");
            }

            @Override
            public void onComplete() {

            }
        };
        // The request runs on the Schedulers.io() scheduler, and onNext runs on the main thread.
        getEventDetailsObservable.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(getEventDetailsObserver);
    }
}
