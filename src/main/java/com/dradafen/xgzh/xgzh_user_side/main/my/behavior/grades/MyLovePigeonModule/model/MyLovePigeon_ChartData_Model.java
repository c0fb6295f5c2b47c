/*
 * Fetches chart data for one pigeon. It builds the Retrofit service from SugarConst, runs the
 * request on the IO scheduler and delivers the result to the caller's listener on the Android main
 * thread. Failures show a short toast and produce no callback.
 */
package com.dradafen.xgzh.xgzh_user_side.main.my.behavior.grades.MyLovePigeonModule.model;

import com.blankj.utilcode.util.ToastUtils;
import com.dradafen.xgzh.xgzh_user_side.SugarConst;
import com.dradafen.xgzh.xgzh_user_side.main.my.behavior.grades.MyLovePigeonModule.bean.MyLovePigeon_ChartData_Result;
import com.dradafen.xgzh.xgzh_user_side.main.my.behavior.grades.MyLovePigeonModule.contract.MyLovePigeon_ChartData_Contract;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

public class MyLovePigeon_ChartData_Model implements MyLovePigeon_ChartData_Contract.Model {
    @Override
    public void loadChartData(MyLovePigeon_ChartData_OnListener listener, String token, String shedId, String pigeonId, String memberId) {
        // The arguments keep the contract's order, shedId before pigeonId, which differs from the
        // basic-information request. Swapping them would send each id in the other's query
        // parameter.
        SugarConst.createApiRetrofit()
                .create(MyLovePigeon_ChartData_Contract.netWorkgetMyLovePigeon_ChartData.class)
                .fetchChartData(token, shedId, pigeonId, memberId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<MyLovePigeon_ChartData_Result>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(MyLovePigeon_ChartData_Result data) {
                        listener.onChartDataLoaded(data);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // The Throwable is not passed on, so callers see only the toast and get no
                        // failure signal through the listener.
                        ToastUtils.showShort("网络异常");
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }
}
