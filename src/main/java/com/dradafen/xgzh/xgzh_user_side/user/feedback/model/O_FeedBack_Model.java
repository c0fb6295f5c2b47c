/*
 * Sends a feedback request body to the server through a Retrofit service built from SugarConst and
 * passes the parsed result to the caller's listener on the Android main thread. A failed request
 * shows a toast instead and never reaches the listener, so the caller hears nothing on error.
 */
package com.dradafen.xgzh.xgzh_user_side.user.feedback.model;

import com.blankj.utilcode.util.ToastUtils;
import com.dradafen.xgzh.xgzh_user_side.SugarConst;
import com.dradafen.xgzh.xgzh_user_side.common.baseBean.RequestReturnResult;
import com.dradafen.xgzh.xgzh_user_side.user.feedback.contract.O_FeedBack_Contract;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import okhttp3.RequestBody;

public class O_FeedBack_Model implements O_FeedBack_Contract.Model {
    @Override
    public void submitFeedBack(final O_FeedBack_Contract.Model.O_FeedBack_UploadImageOnlistener listener, String token, RequestBody param) {
        // A new service proxy is built on every call, and the Disposable handed to onSubscribe is
        // not kept, so nothing here can cancel the request once it starts.
        SugarConst.createApiRetrofit().create(O_FeedBack_Contract.networkO_FeedBack.class).sendFeedBack(token, param).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<RequestReturnResult>() {
            @Override
            public void onSubscribe(Disposable d) {
            }

            @Override
            public void onNext(RequestReturnResult requestReturnResult) {
                listener.onFeedBackResult(requestReturnResult);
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
