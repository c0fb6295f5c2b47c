/*
 * Declares MVP roles for the trailing analysis statistics, keyed by round id: the Model reports
 * through a BaseObserver, and the View shows one AnalysisChartBean or an empty tail.
 */
package com.dradafen.xgzh.xgzh_user_side.competition.detail.contract;

import com.dradafen.xgzh.xgzh_user_side.base.net.BaseObserver;
import com.dradafen.xgzh.xgzh_user_side.competition.detail.bean.competitionanalysis.AnalysisChartBean;

/**
 * 赛事分析--尾部数据统计
 */

public interface MatchAnalysisTailContract {

    interface View{
        void showAnalysisChart(AnalysisChartBean analysisChart);

        void showEmptyTail();
    }

    interface Presenter{
        void loadAnalysisTail(String roundId);
    }

    interface Model{
        void requestAnalysisTail(String roundId, BaseObserver baseObserver);
    }
}
