/*
 * Declares the paged keyword list of the new tab. Presenter.loadNewPage(keyword, isFirstPage)
 * pairs with Model.requestNewPage, which also takes a BaseContentBean and a BaseObserver. The View
 * receives each page with an isLastPage flag, plus the IBaseLoadView hooks and its own start,
 * no-more and finish hooks.
 */
package com.dradafen.xgzh.xgzh_user_side.main.home.contract;

import com.dradafen.xgzh.xgzh_user_side.base.bean.BaseContentBean;
import com.dradafen.xgzh.xgzh_user_side.base.net.BaseObserver;
import com.dradafen.xgzh.xgzh_user_side.base.net.interf.IBaseLoadView;
import com.dradafen.xgzh.xgzh_user_side.main.home.bean.HomeNewBean;

import java.util.List;

/**
 * 新页面Contract
 */
public interface HomeNewContract {

    interface Model {
        /**
         * 请求下一页数据
         */
        void requestNewPage(String keywords, BaseContentBean bean, BaseObserver observer);
    }

    interface View extends IBaseLoadView {
        /**
         * 展示下一页
         */
        void showNewPage(List<HomeNewBean> data, boolean isLastPage);

        void onLoadStart();

        void onNoMoreData();

        void onLoadFinish();
    }

    interface Presenter {
        /**
         * 请求加载下一页
         */
        void loadNewPage(String keyword, boolean isFirstPage);
    }
}
