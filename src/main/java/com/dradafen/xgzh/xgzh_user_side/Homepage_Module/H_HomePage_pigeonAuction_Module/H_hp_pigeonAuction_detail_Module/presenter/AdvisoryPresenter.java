/*
 * Fetches one page of an auction's advisory articles and hands it to the listener on the main
 * thread. A failed request shows a toast and never reaches the listener.
 */
package com.dradafen.xgzh.xgzh_user_side.Homepage_Module.H_HomePage_pigeonAuction_Module.H_hp_pigeonAuction_detail_Module.presenter;

import com.blankj.utilcode.util.ToastUtils;
import com.dradafen.xgzh.xgzh_user_side.SugarConst;
import com.dradafen.xgzh.xgzh_user_side.Homepage_Module.H_HomePage_pigeonAuction_Module.H_hp_pigeonAuction_detail_Module.bean.H_hp_PigeonAuction_Info_Resulit;
import com.dradafen.xgzh.xgzh_user_side.Homepage_Module.H_HomePage_pigeonAuction_Module.H_hp_pigeonAuction_detail_Module.contract.AdvisoryContract;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

public class AdvisoryPresenter<T extends AdvisoryContract.AdvisoryListener> {
    T view;

    /**
     * Holds the listener strongly for the presenter's whole life.
     */
    public AdvisoryPresenter(T v) {
        this.view = v;
    }

    /**
     * The four arguments become the auctionId, type, page and size query parameters. Every call is
     * an independent request that nothing cancels, so when two pages are in flight each one
     * reaches onDataLoaded in the order its reply arrives.
     */
    public void requestAdvisory(String auctionId, int type, int page, int size) {
        SugarConst.createApiRetrofit().create(AdvisoryContract.networkAdvisory.class).getAdvisory(auctionId, type, page, size).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<H_hp_PigeonAuction_Info_Resulit>() {
            @Override
            public void onSubscribe(Disposable d) {
            }

            @Override
            public void onNext(H_hp_PigeonAuction_Info_Resulit resulit) {
                // Runs on the main thread because of observeOn, and once per request, since the
                // Retrofit Observable emits a single body.
                view.onDataLoaded(resulit);
            }

            @Override
            public void onError(Throwable e) {
                // Non-2xx replies and parse failures end here as well, with the same fixed text
                // and no call to the listener.
                ToastUtils.showShort("网络异常");
            }

            @Override
            public void onComplete() {
            }
        });
    }
}
