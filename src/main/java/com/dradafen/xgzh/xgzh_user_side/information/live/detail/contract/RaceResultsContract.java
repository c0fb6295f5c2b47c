/*
 * Declares the view, model and presenter roles for paged race results of a live broadcast. The
 * results are filtered by page and a ranking range. The view gets each page's rows, the paging
 * state, and the statistics together with the user's own ranking.
 */
package com.dradafen.xgzh.xgzh_user_side.information.live.detail.contract;

import com.dradafen.xgzh.xgzh_user_side.base.net.BaseObserver;
import com.dradafen.xgzh.xgzh_user_side.information.live.detail.bean.RaceResultsBean;

import java.util.List;

public interface RaceResultsContract {


    interface Model {

        void requestRaceResults(int current, String liveId, String startRanking, String endRanking, BaseObserver observer);
    }


    interface View {

        void showRaceResults(List<RaceResultsBean.HomingPigeonPageBean.ContentBean> results);

        void updateLoadState(boolean hasNextPage, boolean isNoData);

        void showStatistics(RaceResultsBean.StatisticsBean statistics, int selfRanking);

        void onLoadComplete();
    }


    interface Presenter {

        void loadRaceResults(int current, String liveId, String startRanking, String endRanking);
    }


}
