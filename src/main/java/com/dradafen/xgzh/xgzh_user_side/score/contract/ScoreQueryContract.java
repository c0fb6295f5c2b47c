/*
 * Declares the view, model and presenter roles for the statistics screen: the presenter calls the
 * model, whose observer hands a StatisticsBean to the view.
 */
package com.dradafen.xgzh.xgzh_user_side.score.contract;

import com.dradafen.xgzh.xgzh_user_side.base.net.BaseObserver;
import com.dradafen.xgzh.xgzh_user_side.score.bean.StatisticsBean;

public interface ScoreQueryContract {
    interface View {
        void showStatistics(StatisticsBean statisticsBean);
    }

    interface Model {
        void requestStatistics(BaseObserver baseObserver);
    }

    interface Presenter {
        void queryStatistics();
    }
}
