/*
 * Declares the model, view and presenter roles for a paged short-video list. The presenter's flag
 * picks a fresh load or the next page. The model requests with a BaseContentBean and reports to an
 * RxJava Observer, and the view ends refresh or load-more and gets the videos with a success flag.
 */
package com.dradafen.xgzh.xgzh_user_side.attention.match.contract;

import com.dradafen.xgzh.xgzh_user_side.attention.match.bean.AttentionMatchVideoBean;
import com.dradafen.xgzh.xgzh_user_side.base.bean.BaseContentBean;

import io.reactivex.Observer;

import java.util.List;

public interface AttentionMatchVideoContract{

    interface Model {
        void requestVideos(BaseContentBean baseContentBean, Observer observer);
    }

    interface View {
        void finishRefresh();

        void finishLoadMore();

        void showNoMoreData();

        void resetNoMoreData();

        void showVideos(List<AttentionMatchVideoBean> videoList, boolean isSuccess);
    }

    interface Presenter {
        void loadVideos(boolean isLoadNew);
    }

}
