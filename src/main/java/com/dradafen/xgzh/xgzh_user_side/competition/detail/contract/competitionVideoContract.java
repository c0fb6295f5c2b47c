/*
 * Declares MVP roles for a paged video list. It follows the same shape as the announcement
 * contract: the Presenter takes a match id and a refresh flag, and the Model requests with a
 * BaseContentBean and a raw RxJava Observer. The View receives each page, plus signals that reset
 * or end the no-more-data state.
 */
package com.dradafen.xgzh.xgzh_user_side.competition.detail.contract;

import com.dradafen.xgzh.xgzh_user_side.base.bean.BaseContentBean;
import com.dradafen.xgzh.xgzh_user_side.base.net.interf.IBaseLoadView;
import com.dradafen.xgzh.xgzh_user_side.competition.detail.bean.CompetitionVideoBean;

import io.reactivex.Observer;

import java.util.List;

/**
 *  赛事视频
 */
public interface competitionVideoContract {

    interface View extends IBaseLoadView {

        void showVideos(List<CompetitionVideoBean> competitionVideoBeans,boolean isRefresh);

        void resetNoMoreData();

        void showNoMoreData();
    }


    interface Presenter {

        void loadVideos(String matchId,boolean isRefresh);
    }


    interface Model {
        void requestVideos(String matchId, BaseContentBean baseContentBean, Observer observer);
    }
}
