/*
 * Submits a pigeon record: submit wraps a caller-built JSON string in a request body and posts it
 * through the Retrofit PigeonService with the current token. The reply is delivered to the view on
 * the main thread. The request itself runs on the IO scheduler, so submit returns at once, before
 * any reply arrives.
 */
package com.dradafen.xgzh.xgzh_user_side.Other_Module.O_FootRingNumberQuery_Module.O_F_EditingPigeon_Module.presenter;

import com.dradafen.xgzh.xgzh_user_side.R;
import com.dradafen.xgzh.xgzh_user_side.SugarConst;
import com.dradafen.xgzh.xgzh_user_side.common.baseBean.RequestReturnResult;
import com.dradafen.xgzh.xgzh_user_side.Other_Module.O_FootRingNumberQuery_Module.O_F_EditingPigeon_Module.contract.RecordContract;

import com.blankj.utilcode.util.ToastUtils;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * Sends a pigeon's record as a JSON body and hands the reply to onPigeonSubmitted; a network
 * error shows the network message and leaves the form as it is.
 */
public class PigeonPresenter<T extends RecordContract.RecordView> {
    /**
     * The screen that receives replies; this class keeps it for its whole life and never clears
     * it.
     */
    T view;

    public PigeonPresenter(T view) {
        this.view = view;
    }

    public void submit(String json) {
        // The media type marks the body as UTF-8 JSON; the string is sent as given, with no check
        // here that it is valid JSON.
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json);
        // A new service proxy is built on every call; subscribeOn moves the request to the IO pool
        // and observeOn brings the callbacks back to the main thread, so onNext and onError may
        // touch the UI.
        SugarConst.createApiRetrofit().create(RecordContract.PigeonService.class)
                .submit(SugarConst.getToken(), body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<RequestReturnResult>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(RequestReturnResult result) {
                        view.onPigeonSubmitted(result);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // The view gets no callback here, so onPigeonSubmitted is only ever called
                        // for replies that arrived.
                        ToastUtils.showShort(R.string.networkAnomaly);
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }
}
