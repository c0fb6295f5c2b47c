/*
 * Declares MVP roles for a match summary page with two loads keyed by match id: match info, which
 * also carries an operation string, and match data. Each Model request reports through a
 * BaseObserver, and the View has explicit loading show and hide calls.
 */
package com.dradafen.xgzh.xgzh_user_side.competition.detail.contract;

import com.dradafen.xgzh.xgzh_user_side.base.net.BaseObserver;
import com.dradafen.xgzh.xgzh_user_side.competition.detail.bean.MatchHomePageBean;

/**
 * 赛事汇总页
 */

public interface MatchHomePageContract {

    interface View {
        void showLoadingView();

        void hideLoadingView();

        void showMatchHomePage(MatchHomePageBean homePageBean);
    }

    interface Presenter {
        /**
         * The match info request also carries the follow operation. The data request needs only
         * matchId.
         */
        void loadMatchInfo(String matchId, String operation);

        void loadMatchData(String matchId);
    }

    interface Model {
        void requestMatchInfo(String matchId, String operation, BaseObserver baseObserver);

        void requestMatchData(String matchId, BaseObserver baseObserver);
    }
}
