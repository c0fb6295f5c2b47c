/*
 * Fetches the detailed list for one match and passes it to a listener supplied by the caller. Each
 * call creates a Retrofit service through SugarConst and sends the token and match id. Delivery is
 * switched to the Android main thread, so the listener can update views without posting.
 */
package com.dradafen.xgzh.xgzh_user_side.main.my.behavior.grades.GradeDetailsModule.model;

import com.dradafen.xgzh.xgzh_user_side.SugarConst;
import com.dradafen.xgzh.xgzh_user_side.main.my.behavior.grades.GradeDetailsModule.bean.DetailedListOfBean;
import com.dradafen.xgzh.xgzh_user_side.main.my.behavior.grades.GradeDetailsModule.contract.M_M_MG_GD_detailedListOf_Contract;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

/***
 * 成绩详情——详细清单展示列表 Model层
 */
public class M_M_MG_GD_detailedListOf_Model implements M_M_MG_GD_detailedListOf_Contract.Model {

    @Override
    public void loadDetailedListOf(detailedListOfOnListener listener, String authToken, String macthId) {
        // Building the service on every call keeps the model stateless; the request is sent only
        // once subscribe runs at the end of the chain.
        SugarConst.createApiRetrofit().create(M_M_MG_GD_detailedListOf_Contract.networkDetailedListOf.class)
                .getDetailedListOf(authToken,macthId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<DetailedListOfBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(DetailedListOfBean detailedListOfBean) {
                        // Called on the main thread, once for each successful response, with the
                        // bean as Retrofit parsed it.
                        listener.onDetailedListOfLoaded(detailedListOfBean);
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
