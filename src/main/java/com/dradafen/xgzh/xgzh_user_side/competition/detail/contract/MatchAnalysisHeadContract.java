/*
 * Declares MVP roles for the analysis header, keyed by match id rather than round id: the Model
 * reports through a BaseObserver, and the View shows a MatchAnalysisHeadBean list or an empty
 * header.
 */
package com.dradafen.xgzh.xgzh_user_side.competition.detail.contract;

import com.dradafen.xgzh.xgzh_user_side.base.net.BaseObserver;
import com.dradafen.xgzh.xgzh_user_side.competition.detail.bean.MatchAnalysisHeadBean;

import java.util.List;

/**
 * 赛事分析
 * 头部
 */

public interface MatchAnalysisHeadContract {

    interface View {
        void showAnalysisHead(List<MatchAnalysisHeadBean> beans);

        void showEmptyHead();
    }

    interface Presenter{

        void loadAnalysisHead(String matchId);
    }

    interface Model{
        void requestAnalysisHead(String matchId, BaseObserver baseObserver);
    }
}
