/*
 * Fetches the bottom score list for one match and delivers it to a listener supplied by the
 * caller. Each call builds a fresh Retrofit service through SugarConst and sends the token and
 * match id. Delivery then moves onto the Android main thread, so the listener may touch views
 * directly.
 */
package com.dradafen.xgzh.xgzh_user_side.main.my.behavior.grades.GradeDetailsModule.model;

import com.dradafen.xgzh.xgzh_user_side.SugarConst;
import com.dradafen.xgzh.xgzh_user_side.main.my.behavior.grades.GradeDetailsModule.bean.MatchListBean;
import com.dradafen.xgzh.xgzh_user_side.main.my.behavior.grades.GradeDetailsModule.contract.M_M_MG_GD_MatchList_Contract;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

/**
 *
 * 成绩详情——底部列表数据（成绩展示列表）Model层
 * */
public class M_M_MG_GD_MatchList_Model implements M_M_MG_GD_MatchList_Contract.Model {


    @Override
    public void loadMatchList(M_M_MG_GD_MatchList_Contract.Model.M_M_MG_GD_MatchListOnListener listener,String authToken , String MacthId) {
        // A new service instance is built on every call, so the model keeps no state; the request
        // starts only when subscribe is reached at the end of the chain.
        SugarConst.createApiRetrofit().create(M_M_MG_GD_MatchList_Contract.networkGetM_M_MG_GD_MatchList.class)
                .getMatchList(authToken,MacthId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<MatchListBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(MatchListBean mainListBean) {
                        // Runs on the main thread because of the observeOn step, and the listener
                        // gets the bean exactly as Retrofit parsed it.
                        listener.onMatchListLoaded(mainListBean);
                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

}
