/*
 * Declares the MVP roles for a paged announcement list. The Presenter takes a match id and a
 * refresh flag. The Model sends the request with a BaseContentBean and a raw RxJava Observer. The
 * View receives each page, plus signals that reset or end the no-more-data state.
 */
package com.dradafen.xgzh.xgzh_user_side.competition.detail.contract;

import com.dradafen.xgzh.xgzh_user_side.base.bean.BaseContentBean;
import com.dradafen.xgzh.xgzh_user_side.base.net.interf.IBaseLoadView;
import com.dradafen.xgzh.xgzh_user_side.competition.detail.bean.AnnouncementBean;

import io.reactivex.Observer;

import java.util.List;

/**
 * 赛事详情-公告/新闻列表
 */

public interface AnnouncementContract {

    interface View extends IBaseLoadView {
        /**
         * isRefresh tells the View whether this page replaces the items it already holds or is
         * appended after them.
         */
        void showAnnouncements(List<AnnouncementBean> list,boolean isRefresh);

        void resetNoMoreData();

        void showNoMoreData();
    }

    interface Presenter{
        void loadAnnouncements(String matchId,boolean isRefresh);
    }

    interface Model{
        void requestAnnouncements(String matchId, BaseContentBean baseContentBean, Observer observer);
    }
}
