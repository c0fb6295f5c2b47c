/*
 * Declares the three sides of the loft list screen. The presenter takes a keyword and a match id,
 * the model runs the request with the Observer it is given, and the view switches between loading,
 * a list and an empty state.
 */
package com.dradafen.xgzh.xgzh_user_side.Competition_Module.C_Detail_Module.C_D_Match_Constitution_Module.C_D_M_C_P_LoftMatch_Module.contract;

import com.dradafen.xgzh.xgzh_user_side.Competition_Module.C_Detail_Module.C_D_Match_Constitution_Module.C_D_M_C_P_LoftMatch_Module.bean.LoftMatchLoftInfoBean;

import io.reactivex.Observer;

import java.util.List;

/**
 * The lofts of one match, grouped by area and filtered by a search keyword.
 */
public interface LoftMatchContract {

    interface LoftMatchView {
        void showEmpty();

        void showLoading();

        void hideLoading();

        void showLoftList(List<LoftMatchLoftInfoBean> beans);
    }

    interface Presenter {
        void requestLoftList(String keyword, String matchId);
    }

    interface Model {
        /**
         * The Observer is raw and receives whatever the request emits.
         */
        void requestLoftList(String keyword, String matchId, Observer observer);
    }
}
