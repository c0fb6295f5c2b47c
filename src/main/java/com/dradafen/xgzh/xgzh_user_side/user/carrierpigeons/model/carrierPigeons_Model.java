/*
 * Fetches one pigeon record off the main thread and hands it to a caller's listener on the main
 * thread. loadCarrierPigeons builds a Retrofit client, creates the contract's service, and
 * subscribes to its single GET request. A good result goes to the listener, while any failure only
 * shows a toast.
 */
package com.dradafen.xgzh.xgzh_user_side.user.carrierpigeons.model;

import com.blankj.utilcode.util.ToastUtils;
import com.dradafen.xgzh.xgzh_user_side.SugarConst;
import com.dradafen.xgzh.xgzh_user_side.user.carrierpigeons.bean.carrierPigeons_Reasult;
import com.dradafen.xgzh.xgzh_user_side.user.carrierpigeons.contract.carrierPigeons_Contract;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import retrofit2.Retrofit;

public class carrierPigeons_Model implements carrierPigeons_Contract.Model {
    @Override
    public void loadCarrierPigeons(carrierPigeonsOnListener listener, String footNo, String shedId, String token) {
        // SugarConst.createApiRetrofit is called again on every load, and neither the client nor
        // the service is kept in a field.
        Retrofit createApiRetrofit = SugarConst.createApiRetrofit();
        Observable<carrierPigeons_Reasult> observable =
                createApiRetrofit.create(carrierPigeons_Contract.netWorkGetCarrierPigeons.class).queryPigeon(footNo, shedId, token);
        // Work runs on the scheduler from Schedulers.io() and results are delivered on the Android
        // main thread, so the listener may update views directly.
        observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<carrierPigeons_Reasult>() {
                    // The Disposable is not stored, so nothing here can cancel the request once it
                    // starts.
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(carrierPigeons_Reasult reasult) {
                        // This runs on the main thread because of observeOn. The parsed body is
                        // passed on without looking at code, so the listener also gets replies
                        // that report a failure.
                        listener.onResult(reasult);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Network errors and body-parsing errors both end here, and so do non-2xx
                        // HTTP replies when the service returns a plain Observable. The listener
                        // is not called, so the view gets no result.
                        ToastUtils.showShort("网络异常");
                    }

                    // Completion follows the single result, which onNext has already delivered.
                    @Override
                    public void onComplete() {

                    }
                });
    }
}
