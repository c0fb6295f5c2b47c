/*
 * Declares MVP roles for a match data screen with two independent loads, both keyed by match id.
 * One is a summary delivered as a single CompetitionDataBean, and the other is chart data
 * delivered as a list of LineChartBean. Each Presenter load pairs with one Model request that
 * reports through a BaseObserver.
 */
package com.dradafen.xgzh.xgzh_user_side.competition.detail.contract;

import com.dradafen.xgzh.xgzh_user_side.base.net.BaseObserver;
import com.dradafen.xgzh.xgzh_user_side.competition.detail.bean.competitondata.CompetitionDataBean;
import com.dradafen.xgzh.xgzh_user_side.competition.detail.bean.competitondata.LineChartBean;

import java.util.List;

public interface CompetitonDataContract {

    interface View{
        void showData(CompetitionDataBean dataBean);

        void showLineCharts(List<LineChartBean> lineChartBeans);
    }

    interface Presenter{
        void loadDataSummary(String matchId);

        void loadChartData(String matchId);
    }

    interface Model{
        void requestData(String matchId, BaseObserver baseObserver);

        void requestLineCharts(String matchId, BaseObserver baseObserver);
    }
}
