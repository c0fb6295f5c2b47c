/*
 * Declares the model, view and presenter roles for a paged announcement list. The presenter's flag
 * picks a fresh load or the next page. The model requests with a BaseContentBean and reports to an
 * RxJava Observer, and the view ends refresh or load-more and gets the list with a success flag.
 */
package com.dradafen.xgzh.xgzh_user_side.attention.match.contract;

import com.dradafen.xgzh.xgzh_user_side.base.bean.BaseContentBean;
import com.dradafen.xgzh.xgzh_user_side.competition.detail.bean.AnnouncementBean;

import io.reactivex.Observer;

import java.util.List;

public interface AttentionMatchArticleContract {

    interface Model {
        void requestAnnouncements(BaseContentBean bean, Observer observer);
    }

    interface View {
        void finishRefresh();

        void finishLoadMore();

        void showNoMoreData();

        void resetNoMoreData();

        /**
         * isSuccess lets the view tell a failed request apart from an empty page.
         */
        void showAnnouncements(List<AnnouncementBean> informations, boolean isSuccess);
    }

    interface Presenter {
        void loadAnnouncements(boolean isLoadNew);
    }

}
