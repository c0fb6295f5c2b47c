/*
 * Looks up the pigeons of one ring number and hands the result to the view on the main thread. A
 * failed request shows a toast and never reaches the view.
 */
package com.dradafen.xgzh.xgzh_user_side.Homepage_Module.H_HomePage_NFC_Module.presenter;

import com.blankj.utilcode.util.ToastUtils;
import com.dradafen.xgzh.xgzh_user_side.SugarConst;
import com.dradafen.xgzh.xgzh_user_side.Homepage_Module.H_HomePage_NFC_Module.bean.H_pigeonRecord_Result;
import com.dradafen.xgzh.xgzh_user_side.Homepage_Module.H_HomePage_NFC_Module.contract.PigeonRecordContract;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

public class PigeonRecordPresenter {
    PigeonRecordContract.SearchView view;

    public PigeonRecordPresenter(PigeonRecordContract.SearchView v) {
        this.view = v;
    }

    /**
     * Each call builds the service and subscribes anew. Network work runs on the IO scheduler, and
     * results are observed on the main thread, so onSearchResult may touch views.
     */
    public void queryPigeonRecord(String footRingNumber) {
        SugarConst.createApiRetrofit().create(PigeonRecordContract.networkPigeonRecord.class).queryPigeonRecord(footRingNumber).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<H_pigeonRecord_Result>() {
            // The Disposable is not stored, so once a query starts it runs to its end.
            @Override
            public void onSubscribe(Disposable d) {
            }

            @Override
            public void onNext(H_pigeonRecord_Result result) {
                // A Retrofit Observable emits one body and then completes, so the view is called
                // at most once per query.
                view.onSearchResult(result);
            }

            @Override
            public void onError(Throwable e) {
                // Every failure gets the same fixed message, including a non-2xx reply (which
                // Retrofit raises as an HttpException) and a body that fails to parse.
                ToastUtils.showShort("网络异常");
            }

            @Override
            public void onComplete() {
            }
        });
    }
}
