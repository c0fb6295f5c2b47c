/*
 * RxJava observer that turns either a response bean or a thrown error into one of two callbacks:
 * onSuc for a success code, or the string onError with a readable message. onSubscribe keeps the
 * Disposable so that disposeRequest can cancel the stream later. onLoadEnd runs on subscribe and
 * onFinish runs before either outcome; both are empty hooks here for subclasses to fill in.
 */
package com.dradafen.xgzh.xgzh_user_side.base.net;

import android.text.TextUtils;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.NetworkUtils;
import com.dradafen.xgzh.xgzh_user_side.base.bean.BaseResponseBean;
import com.dradafen.xgzh.xgzh_user_side.base.net.interf.NetBeanListener;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.net.ConnectException;
import java.net.SocketException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;

import retrofit2.HttpException;

public abstract class BaseObserver<T extends BaseResponseBean> implements Observer<T>, NetBeanListener<T> {

    protected Disposable disposable;
    protected String errorMsg = "";

    @Override
    public void onSubscribe(Disposable d) {
        this.onLoadEnd();
        disposable = d;
    }


    @Override
    public void onNext(T t) {
        onFinish();
        // Only the codes "0" and "200" count as success; a null bean or any other code falls to
        // the error branches, which prefer the server's own message.
        if (t != null && ("0".equals(t.getCode()) || "200".equals(t.getCode()))) {
            onSuc(t);
        } else if (t != null && !TextUtils.isEmpty(t.getMsg())) {
            onError(t.getMsg());
        } else {
            onError("响应错误~");
        }
    }


    @Override
    public void onError(Throwable e) {
        LogUtils.e("请求异常:" + e.toString());
        //如果 没有网络 -> 网络连接错误 没有网络 断网  -> 其他异常情况 ->
        if (!NetworkUtils.isConnected() || e instanceof SocketTimeoutException || e instanceof ConnectException || e instanceof SocketException || e instanceof UnknownHostException) {// 该错误起于无网络 或者 访问链接错误 等
            errorMsg = ("网络连接错误~");
        } else if (e instanceof HttpException) {//访问异常 返回异常信息
            errorMsg = ("网络异常错误~");
        } else {//其他异常
            errorMsg = ("系统异常错误~");
        }
        onFinish();
        onError(errorMsg);
    }


    @Override
    public void onComplete() {

    }


    @Override
    public void onLoadEnd() {

    }

    @Override
    public void onFinish() {

    }

    @Override
    public void onLoadFailed(String title, String failedMsg) {

    }

    /**
     * 释放 请求
     */
    protected void disposeRequest() {
        if (disposable != null && !disposable.isDisposed()) disposable.dispose();
    }
}
