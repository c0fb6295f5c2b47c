/*
 * Declares the roles for keyword score search: searchScore passes the keyword to
 * requestSearchResult, and the observer's result reaches showSearchResult as a ScoreResultBean.
 */
package com.dradafen.xgzh.xgzh_user_side.score.contract;

import com.dradafen.xgzh.xgzh_user_side.base.net.BaseObserver;
import com.dradafen.xgzh.xgzh_user_side.score.bean.ScoreResultBean;

public interface ScoreResultContract {
    interface View {
        void showSearchResult(ScoreResultBean scoreResultBean);
    }

    interface Model {
        void requestSearchResult(String keyword, BaseObserver baseObserver);
    }

    interface Presenter {
        void searchScore(String keyword);
    }
}
