/*
 * Adapts an RxJava Observable to NetPresenter's request unit. setObservable must run before
 * request, and the listener must also be an RxJava Observer.
 */
package com.dradafen.xgzh.xgzh_user_side.netpresenter.rxjava;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import netpresenter.iface.INetListener;
import netpresenter.iface.INetUnit;

/**
 * NetPresenter的网络请求单元：setObservable设置请求（io线程请求、主线程回调），
 * request订阅观察者发起请求，cancelRequest取消请求。
 */
public class RxJavaNetUnit<T> implements INetUnit {

    private Observable<T> observable;
    private INetListener listener;

    @Override
    public RxJavaNetUnit<T> setObservable(Object observable) {
        // Network work runs on the io scheduler, and callbacks run on the Android main thread.
        this.observable = ((Observable<T>) observable).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
        return this;
    }

    @Override
    public RxJavaNetUnit<T> request(INetListener listener) {
        this.listener = listener;
        observable.subscribe((Observer<T>) listener);
        return this;
    }

    @Override
    public void cancelRequest() {
        // Only BaseObserver listeners can be cancelled; any other listener is left running.
        if (listener instanceof BaseObserver) {
            ((BaseObserver) listener).dispose();
        }
    }
}
