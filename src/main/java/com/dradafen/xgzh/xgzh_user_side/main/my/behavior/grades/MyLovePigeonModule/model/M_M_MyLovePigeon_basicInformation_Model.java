/*
 * Loads a pigeon's basic information by building a Retrofit service from SugarConst, running the
 * request on the IO scheduler and delivering the result on the Android main thread. A successful
 * response goes to the caller's listener. A failure only shows a short toast, so the listener
 * never hears of it.
 */
package com.dradafen.xgzh.xgzh_user_side.main.my.behavior.grades.MyLovePigeonModule.model;

import com.blankj.utilcode.util.ToastUtils;
import com.dradafen.xgzh.xgzh_user_side.SugarConst;
import com.dradafen.xgzh.xgzh_user_side.main.my.behavior.grades.MyLovePigeonModule.bean.PigeonBasicInformation_Result;
import com.dradafen.xgzh.xgzh_user_side.main.my.behavior.grades.MyLovePigeonModule.contract.M_M_MyLovePigeon_basicInformation_Contract;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

public class M_M_MyLovePigeon_basicInformation_Model implements M_M_MyLovePigeon_basicInformation_Contract.Model {

    @Override
    public void loadBasicInformation(MyLovePigeon_basicInformation_OnListener listener, String token, String pigeonId, String shedId, String memberId) {

        // The service is created from the Retrofit instance on each call, and the arguments are
        // passed in the same order the service declares them.
        SugarConst.createApiRetrofit()
                .create(M_M_MyLovePigeon_basicInformation_Contract.netWorkGetMyLovePigeon_basicInformation.class)
                .fetchBasicInformation(token, pigeonId, shedId, memberId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<PigeonBasicInformation_Result>() {

                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(PigeonBasicInformation_Result result) {
                        // This runs on the main thread because of observeOn, so the listener may
                        // update views directly.
                        listener.onBasicInformationLoaded(result);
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
