/*
 * Posts a report for an advice item on the io scheduler and hands the reply to
 * reportResultsOnListener on the main thread. Unlike the collect and like models, a failure shows
 * a short toast instead of passing unnoticed.
 */
package com.dradafen.xgzh.xgzh_user_side.information.oldinf.model;

import com.blankj.utilcode.util.ToastUtils;
import com.dradafen.xgzh.xgzh_user_side.SugarConst;
import com.dradafen.xgzh.xgzh_user_side.common.baseBean.RequestReturnResult;
import com.dradafen.xgzh.xgzh_user_side.information.oldinf.contract.H_H_VP_report_Contract;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import okhttp3.RequestBody;

public class H_H_VP_report_Model implements H_H_VP_report_Contract.Model {
    @Override
    public void loadInform(final reportResultsOnListener listener, String token, RequestBody body) {
        // Subscribing on Schedulers.io keeps the request off the UI thread, and observeOn
        // mainThread is what lets both the listener and the toast touch the UI.
        SugarConst.createApiRetrofit().create(H_H_VP_report_Contract.netWorkGetReportResults.class)
                .requestInform(token, body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<RequestReturnResult>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(RequestReturnResult result) {
                        listener.onInformResult(result);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // The listener is not called on error, so the view gets no
                        // showInformResult for a failed report.
                        ToastUtils.showShort("网络异常");
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }
}
