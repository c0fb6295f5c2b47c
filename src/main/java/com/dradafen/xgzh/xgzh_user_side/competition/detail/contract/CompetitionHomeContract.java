/*
 * Declares MVP roles for a competition home screen with four data sections: banners, local
 * competitions, recommended competitions and a paged competition list. Every Presenter load takes
 * a user id. The Model has one request per section, each reporting through a BaseObserver, and the
 * paged request also carries a BasePageBean. The View has one show method per section plus
 * showEmpty, and inherits loading-state calls from IBaseLoadView.
 */
package com.dradafen.xgzh.xgzh_user_side.competition.detail.contract;

import com.dradafen.xgzh.xgzh_user_side.base.bean.BasePageBean;
import com.dradafen.xgzh.xgzh_user_side.base.net.BaseObserver;
import com.dradafen.xgzh.xgzh_user_side.base.net.interf.IBaseLoadView;
import com.dradafen.xgzh.xgzh_user_side.competition.detail.bean.competitionhome.CompetitionBean;
import com.dradafen.xgzh.xgzh_user_side.competition.main.bean.CompetitionLoaclBean;

import java.util.List;

/**
 * 赛事首页数据回调
 */

public interface CompetitionHomeContract {

    interface View  extends IBaseLoadView{

        void showBanners(List<CompetitionBean> competitionList);

        void showLocalCompetitions(List<CompetitionLoaclBean> competitionList);

        void showRecommended(List<CompetitionBean> competitionList);

        /**
         * isRefresh tells the View whether this page replaces earlier pages or follows them.
         */
        void showCompetitionPage(List<CompetitionBean> competitionList,boolean isRefresh);

        void showEmpty();
    }

    interface Presenter{
        void loadHeader(String userId);

        void loadCompetitionList(String userId, int page);

        void loadRecommendList(String userId, boolean isFirst);

        void loadLocalList(String userId);
    }

    interface Model{
        void requestCompetitions(String userId, BasePageBean basePageBean, BaseObserver baseObserver);

        void requestBanners(String userId, BaseObserver baseObserver);

        void requestLocalCompetitions(String userId, BaseObserver baseObserver);

        void requestRecommended(String userId, BaseObserver baseObserver);
    }
}
