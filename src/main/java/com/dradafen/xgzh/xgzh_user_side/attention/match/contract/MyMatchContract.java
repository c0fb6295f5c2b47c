/*
 * Declares the model, view and presenter roles for loading followed matches by an int type. Each
 * stage has a first-load method and a load-more method, so a view can replace or extend its list.
 * The view also shows and hides a loading state.
 */
package com.dradafen.xgzh.xgzh_user_side.attention.match.contract;

import com.dradafen.xgzh.xgzh_user_side.attention.match.bean.MyMatchBean;

import io.reactivex.Observer;

import java.util.List;

public interface MyMatchContract {

    interface Model {
        void requestMatches(int type, Observer observer);

        void requestMoreMatches(int type, Observer observer);

    }

    public interface View {

        void showMatches(List<MyMatchBean> matches);

        void showMoreMatches(List<MyMatchBean> matches);

        void showLoading();

        void hideLoading();

    }

    public interface Presenter {
        void loadMatches(int type);

        void loadMoreMatches(int type);


    }


}
