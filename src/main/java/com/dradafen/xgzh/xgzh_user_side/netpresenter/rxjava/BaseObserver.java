/*
 * Turns RxJava events into NetPresenter listener calls. The subscription handle is kept so the
 * request can be cancelled later.
 */
package com.dradafen.xgzh.xgzh_user_side.netpresenter.rxjava;

import com.dradafen.xgzh.xgzh_user_side.base.bean.BaseResponseBean;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.net.ConnectException;
import java.net.SocketException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;

import netpresenter.iface.INetListener;

import retrofit2.HttpException;

/**
 * NetPresenter请求的观察者：code为"0"或"200"时回调onSuc，否则回调onFail(code, msg)；
 * 网络错误回调onFail("", 错误提示)。onStart在订阅时、onFinished在请求结束时回调。
 */
public abstract class BaseObserver<T extends BaseResponseBean> implements Observer<T>, INetListener<T> {

    protected Disposable disposable;

    @Override
    public void onSubscribe(Disposable d) {
        disposable = d;
        onStart();
    }

    @Override
    public void onNext(T t) {
        // Example: code "500" with a null message gives onFail("500", "响应错误~").
        if (t != null && ("0".equals(t.getCode()) || "200".equals(t.getCode()))) {
            onSuc(t);
        } else if (t != null) {
            onFail(t.getCode(), t.getMsg() == null ? "响应错误~" : t.getMsg());
        } else {
            onFail("", "响应错误~");
        }
    }

    @Override
    public void onError(Throwable e) {
        // Connection failures carry an empty code, while HTTP errors carry the status, such as
        // "404".
        if (e instanceof SocketTimeoutException || e instanceof ConnectException || e instanceof SocketException || e instanceof UnknownHostException) {
            onFail("", "网络连接错误~");
        } else if (e instanceof HttpException) {
            onFail(String.valueOf(((HttpException) e).code()), "网络异常错误~");
        } else {
            onFail("", "系统异常错误~");
        }
        // onFinished follows onFail here, because RxJava sends no onComplete after an error.
        onFinished();
    }

    @Override
    public void onComplete() {
        onFinished();
    }

    /**
     * 取消请求
     */
    public void dispose() {
        // Does nothing before subscription or after a previous dispose.
        if (disposable != null && !disposable.isDisposed()) disposable.dispose();
    }
}
