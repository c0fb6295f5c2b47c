/*
 * Posts a like request off the main thread and passes the reply to a PraiseResultsOnListener on
 * the main thread; failures are not reported to the listener.
 */
package com.dradafen.xgzh.xgzh_user_side.information.oldinf.model;

import com.dradafen.xgzh.xgzh_user_side.SugarConst;
import com.dradafen.xgzh.xgzh_user_side.common.baseBean.RequestReturnResult;
import com.dradafen.xgzh.xgzh_user_side.information.oldinf.contract.H_H_VP_Praise_Contract;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import okhttp3.RequestBody;

public class H_H_VP_Praise_Model implements H_H_VP_Praise_Contract.Model {
    @Override
    public void loadLike(final PraiseResultsOnListener listener, String token, RequestBody body) {
        // The subscription's Disposable is not kept, so once started the call cannot be cancelled
        // from here and runs to its end even if the screen goes away.
        SugarConst.createApiRetrofit().create(H_H_VP_Praise_Contract.netWorkGetPraiseResults.class)
                .requestLike(token, body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<RequestReturnResult>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(RequestReturnResult result) {
                        listener.onLikeResult(result);
                    }

                    // An error ends the stream without calling onLikeResult, so the caller sees no
                    // reply at all.
                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }
}
