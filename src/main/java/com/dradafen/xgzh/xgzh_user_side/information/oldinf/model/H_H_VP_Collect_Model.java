/*
 * Sends the attention request in the background and delivers the server's reply to a listener on
 * the main thread; errors are dropped without any callback.
 */
package com.dradafen.xgzh.xgzh_user_side.information.oldinf.model;

import com.dradafen.xgzh.xgzh_user_side.SugarConst;
import com.dradafen.xgzh.xgzh_user_side.common.baseBean.RequestReturnResult;
import com.dradafen.xgzh.xgzh_user_side.information.oldinf.contract.H_H_VP_Collect_Contract;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import okhttp3.RequestBody;

/**
 * 收藏
 */
public class H_H_VP_Collect_Model implements H_H_VP_Collect_Contract.Model {


    @Override
    public void loadAttention(final CollectionResultsOnListener listener, String token, RequestBody body) {
        // A Retrofit is fetched from SugarConst.createApiRetrofit() on every call. The HTTP work
        // runs on the io scheduler and callbacks are moved to the Android main thread, so the
        // listener may update views.
        SugarConst.createApiRetrofit().create(H_H_VP_Collect_Contract.netWorkGetCollectionResults.class)
                .requestAttention(token, body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<RequestReturnResult>() {

                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(RequestReturnResult result) {
                        // Each emitted result is forwarded without inspection, so the listener
                        // must check its contents.
                        listener.onAttentionResult(result);
                    }

                    // Network and parse errors end here, so on failure the listener is never
                    // called.
                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onComplete() {

                    }
                });

    }
}
