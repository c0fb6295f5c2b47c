/*
 * Performs the follow-state request. It builds the Retrofit service, sends the token and body, and
 * hands the server's reply to the caller's listener on the main thread. A failed request only
 * shows a short toast; the listener is not called in that case.
 */
package com.dradafen.xgzh.xgzh_user_side.loft.home.model;

import com.blankj.utilcode.util.ToastUtils;
import com.dradafen.xgzh.xgzh_user_side.SugarConst;
import com.dradafen.xgzh.xgzh_user_side.common.baseBean.RequestReturnResult;
import com.dradafen.xgzh.xgzh_user_side.loft.home.contract.L_H_Focus_Contract;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import okhttp3.RequestBody;

/**
 * 类名：L_H_Focus_Model
 *
 * 用途：关注鸽舍功能的具体实现
 */
public class L_H_Focus_Model implements L_H_Focus_Contract.Model {




    @Override
    public void changeFocusState(L_H_Focus_Contract.Model.ChangeLoftFocusStateListener loftFocusStateListener, String token, RequestBody params) {
        // A new service proxy is created on every call. The request runs on the IO scheduler, and
        // results are observed on the Android main thread so the listener may update views
        // directly.
        SugarConst.createApiRetrofit().create(L_H_Focus_Contract.NetFocusLoftListener.class).
                attentionShed(token, params).
                subscribeOn(Schedulers.io()).
                observeOn(AndroidSchedulers.mainThread()).
                subscribe(new Observer<RequestReturnResult>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(RequestReturnResult attentionResult) {
                        // Each reply emitted by the call is passed to the listener unchanged,
                        // without any check of its content.
                        loftFocusStateListener.onFocusStateChanged(attentionResult);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // On failure only the toast appears, so the caller receives no result at
                        // all for that request.
                        ToastUtils.showShort("网络异常");
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }
}
