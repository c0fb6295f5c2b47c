/*
 * Declares a video list filtered by type id: Presenter.loadVideoList(typeId, isResetMore) pairs
 * with Model.requestVideoList, and the View only receives pages with an isLastPage flag.
 */
package com.dradafen.xgzh.xgzh_user_side.main.home.contract;

import com.dradafen.xgzh.xgzh_user_side.base.bean.BaseContentBean;
import com.dradafen.xgzh.xgzh_user_side.base.net.BaseObserver;
import com.dradafen.xgzh.xgzh_user_side.main.home.bean.HomeVideoBean;

import java.util.List;

/**
 * 视频列表Contract
 */
public interface HomeVideoListContract {

    interface Model {
        void requestVideoList(String typeId, BaseContentBean body, BaseObserver observer);
    }

    interface View {
        void showVideoList(List<HomeVideoBean> data, boolean isLastPage);
    }

    interface Presenter {
        void loadVideoList(String typeId,boolean isResetMore);
    }

}
