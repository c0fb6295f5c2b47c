/*
 * Declares MVP roles for the central analysis section: the Presenter loads by round id, the Model
 * requests through a BaseObserver, and the View shows one MatchAnalysisCentralBean or an empty
 * state.
 */
package com.dradafen.xgzh.xgzh_user_side.competition.detail.contract;

import com.dradafen.xgzh.xgzh_user_side.base.net.BaseObserver;
import com.dradafen.xgzh.xgzh_user_side.competition.detail.bean.MatchAnalysisCentralBean;

/**
 * 赛事详情
 * 赛事分析中间
 */

public interface MatchAnalysisCentralContract {

    interface View {

        void showAnalysisCentral(MatchAnalysisCentralBean bean);

        void showEmptyState();
    }


    interface Presenter {
        void loadAnalysisCentral(String roundId);
    }

    interface Model {
        void requestAnalysisCentral(String roundId, BaseObserver baseObserver);
    }
}
