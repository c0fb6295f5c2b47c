/*
 * Holds one request Observable and the BaseObserver subscribed to it. setObservable must come
 * before subscribeObserver, because it fixes which schedulers the request runs on and delivers to;
 * subscribeObserver then starts the request. cancelRequest disposes the request through the stored
 * observer.
 */
package com.dradafen.xgzh.xgzh_user_side.base.net;

import com.blankj.utilcode.util.LogUtils;
import com.dradafen.xgzh.xgzh_user_side.base.net.interf.IBaseNet;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.Scheduler;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * 设置Observable 和 观察者  和 释放请求
 */
public class BeanNetUnit<T> implements IBaseNet {
    protected Observable observable;
    protected BaseObserver observer;

    @Override
    public IBaseNet setObservable(Observable observable) {
        // By default the call runs on Schedulers.io() and results arrive on the Android main
        // thread.
        setObservableOnThread(observable, Schedulers.io(), AndroidSchedulers.mainThread());
        return this;
    }

    @Override
    public void cancelRequest() {
        if (observable == null) {
            LogUtils.d("请通过setObservable设置被观察者(请求连接)");
        } else {
            observer.disposeRequest();
        }
    }


    public IBaseNet setObservableOnThread(Observable observable, Scheduler subscribeCallThread, Scheduler subscribeLiveThread) {
        this.observable = observable.subscribeOn(subscribeCallThread).observeOn(subscribeLiveThread);
        return this;
    }

    @Override
    public IBaseNet subscribeObserver(Observer observer) {
        if (observable == null) {
            LogUtils.d("请通过setObservable设置被观察者(请求连接)");
        } else {
            // The observer must be a BaseObserver, because cancelRequest later needs its
            // disposeRequest.
            this.observer = (BaseObserver) observer;
            observable.subscribe(this.observer);
        }
        return this;
    }



}
