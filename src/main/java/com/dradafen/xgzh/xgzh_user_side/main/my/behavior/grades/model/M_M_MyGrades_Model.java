/*
 * Fetches the user's grades asynchronously by building a Retrofit client from SugarConst, sending
 * the token-authenticated score request and handing the parsed bean to the caller's listener.
 * loadMyGrades returns before any response arrives.
 */
package com.dradafen.xgzh.xgzh_user_side.main.my.behavior.grades.model;

import com.dradafen.xgzh.xgzh_user_side.SugarConst;
import com.dradafen.xgzh.xgzh_user_side.main.my.behavior.grades.bean.MyGradesBean;
import com.dradafen.xgzh.xgzh_user_side.main.my.behavior.grades.contract.M_M_MyGrades_Contract;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

public class M_M_MyGrades_Model implements M_M_MyGrades_Contract.Model {
    @Override
    public void loadMyGrades(myGradeEntryOnListener myGradeEntryListener, String token) {
        // Runs the request on Schedulers.io() and delivers results on the Android main thread, so
        // the listener may update views directly.
        SugarConst.createApiRetrofit()
                .create(M_M_MyGrades_Contract.networkGetMyGradeEntry.class).getMyGrades(token)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<MyGradesBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(MyGradesBean myGradesBean) {
                        // A Retrofit body Observable emits at most once per request, so the
                        // listener is called no more than once for each loadMyGrades call.
                        myGradeEntryListener.onGradesLoaded(myGradesBean);
                    }

                    // Failed requests, including non-2xx responses, which Retrofit signals as
                    // errors, end here and never reach the listener.
                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }
}
