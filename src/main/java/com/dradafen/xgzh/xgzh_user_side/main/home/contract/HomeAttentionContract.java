/*
 * Declares the follow tab's contract: the followed authors, a paged attention list, and follow or
 * unfollow actions. The Model takes plain RxJava Observers, and requestAttentionList takes an
 * attention id plus a BaseContentBean for the page request. The View gets each page with an
 * isLastPage flag, an empty-state callback, a refresh-done callback and the load hooks
 * onLoadStart, onNoMoreData and onLoadFinish.
 */
package com.dradafen.xgzh.xgzh_user_side.main.home.contract;

import com.dradafen.xgzh.xgzh_user_side.base.bean.BaseContentBean;
import com.dradafen.xgzh.xgzh_user_side.base.net.interf.IBaseLoadView;
import com.dradafen.xgzh.xgzh_user_side.main.home.bean.HomeAttentionBean;
import com.dradafen.xgzh.xgzh_user_side.main.home.bean.HomeAuthorBean;

import io.reactivex.Observer;

import java.util.List;

/**
 * 关注contract
 */
public interface HomeAttentionContract {

    interface Model {
        void requestAttentionAuthors(Observer observer);

        void requestAttentionList(String attentionId, BaseContentBean bean, Observer observer);

        void requestFollow(String followId, String status, Observer observer);
    }

    interface View extends IBaseLoadView {
        void showAuthors(List<HomeAuthorBean> bodys);

        /**
         * 展示关注列表
         */
        void showAttentionList(List<HomeAttentionBean> homeAttentionBeans, boolean isLastPage);

        /**
         * 刷新回调
         */
        void onRefreshDone();

        /**
         * 展示关注列表空状态
         */
        void showAttentionEmpty();

        void onLoadStart();

        void onNoMoreData();

        void onLoadFinish();
    }

    /**
     * loadAttentionPage names its author by id and takes isResetMore; followAuthor carries status
     * as a String, as Model.requestFollow does.
     */
    interface Presenter {
        /**
         * 刷新首页关注页面
         */
        void refreshAttention();

        /**
         * 加载下一页
         */
        void loadAttentionPage(String authorId, boolean isResetMore);

        /**
         * 关注作者
         */
        void followAuthor(String followId, String status);

    }
}
