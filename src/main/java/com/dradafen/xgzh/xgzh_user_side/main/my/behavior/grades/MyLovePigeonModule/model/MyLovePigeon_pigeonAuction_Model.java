/*
 * Fetches the auction result for one pigeon by pigeonId and token. It builds the Retrofit service
 * from SugarConst, runs the request on the IO scheduler and observes the result on the Android
 * main thread. The model keeps no fields, so one instance can serve repeated calls, each opening
 * its own request.
 */
package com.dradafen.xgzh.xgzh_user_side.main.my.behavior.grades.MyLovePigeonModule.model;

import com.blankj.utilcode.util.ToastUtils;
import com.dradafen.xgzh.xgzh_user_side.SugarConst;
import com.dradafen.xgzh.xgzh_user_side.main.my.behavior.grades.MyLovePigeonModule.bean.MyLovePigeon_pigeonAuction_Result;
import com.dradafen.xgzh.xgzh_user_side.main.my.behavior.grades.MyLovePigeonModule.contract.MyLovePigeon_pigeonAuction_Contract;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

public class MyLovePigeon_pigeonAuction_Model implements MyLovePigeon_pigeonAuction_Contract.Model {


    @Override
    public void loadPigeonAuction(MyLovePigeon_pigeonAuction_OnListener listener, String token, String pigeonId) {
        // Only the token and pigeonId are sent. Unlike the other models in this module, there is
        // no shed or member id.
        SugarConst.createApiRetrofit()
                .create(MyLovePigeon_pigeonAuction_Contract.netWorkMyLovePigeon_pigeonAuction.class)
                .fetchPigeonAuction(token, pigeonId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<MyLovePigeon_pigeonAuction_Result>() {
                    // The Disposable is ignored. Once subscribed, the request runs until it
                    // completes or fails, whatever the caller does.
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(MyLovePigeon_pigeonAuction_Result getIds) {
                        // The listener is called only when a response body arrives. Errors show the
                        // 网络异常 toast and reach no listener.
                        listener.onPigeonAuctionLoaded(getIds);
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
