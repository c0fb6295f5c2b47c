/*
 * Declares a paged keyword video list: Presenter.loadVideoPage(keyword, isResetMore) pairs with
 * Model.requestVideoPage, which also takes a BaseContentBean and a BaseObserver.
 */
package com.dradafen.xgzh.xgzh_user_side.main.home.contract;

import com.dradafen.xgzh.xgzh_user_side.base.bean.BaseContentBean;
import com.dradafen.xgzh.xgzh_user_side.base.net.BaseObserver;
import com.dradafen.xgzh.xgzh_user_side.base.net.interf.IBaseLoadView;
import com.dradafen.xgzh.xgzh_user_side.main.home.bean.HomeVideoBean;

import java.util.List;

/**
 * 视频页contract
 */
public interface HomeVideoContract {

    interface Model {
        void requestVideoPage(String keywords, BaseContentBean contentBean, BaseObserver observer);
    }

    interface View extends IBaseLoadView {
        void showVideoPage(List<HomeVideoBean> data, boolean isLastPage);

        /**
         * These three calls let the presenter clear the list's no-more state, set it and end
         * loading around each page.
         */
        void resetNoMoreData();

        void showNoMoreData();

        void finishLoading();
    }

    interface Presenter {
        void loadVideoPage(String keyword, boolean isResetMore);
    }
}
