/*
 * Declares the grades screen's view, model and callback contracts, plus the Retrofit endpoint that
 * fetches the score record with the caller's token sent as a request header.
 */
package com.dradafen.xgzh.xgzh_user_side.main.my.behavior.grades.contract;

import com.dradafen.xgzh.xgzh_user_side.main.my.behavior.grades.bean.MyGradesBean;

import io.reactivex.Observable;

import retrofit2.http.GET;
import retrofit2.http.Header;

public interface M_M_MyGrades_Contract {
    interface View {
        void showGrades(MyGradesBean myGradesBean);
    }

    interface Model {
        interface myGradeEntryOnListener {
            void onGradesLoaded(MyGradesBean myGradeEntryBean);
        }

        /**
         * The call returns at once; the bean reaches the listener later.
         */
        void loadMyGrades(myGradeEntryOnListener myGradeEntryListener, String token);
    }

    interface networkGetMyGradeEntry {
        @GET("personal/score")
        Observable<MyGradesBean> getMyGrades(@Header("token") String token);
    }
}
