/*
 * Declares the roles for loading a match list filtered by a year passed as a String. The presenter
 * hands the year to the model, which reports to an RxJava Observer, and the view receives the
 * resulting list.
 */
package com.dradafen.xgzh.xgzh_user_side.attention.match.contract;

import com.dradafen.xgzh.xgzh_user_side.attention.match.bean.MyMatchListBean;

import io.reactivex.Observer;

import java.util.List;

public interface MyMatchListContract {

    interface Model {
        void requestMatchList(String year, Observer observer);

    }

    public interface View {
        void showMatchList(List<MyMatchListBean> matchList);

    }

    public interface Presenter {
        void loadMatchList(String year);
    }

}
