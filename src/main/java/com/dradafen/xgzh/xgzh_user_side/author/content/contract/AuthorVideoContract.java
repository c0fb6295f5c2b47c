/*
 * Declares the view, presenter and model roles for paging an author's videos: loadVideos takes a
 * user id and a refresh flag, the model reports through an RxJava Observer, and the view gets
 * pages plus refresh, load-more and end-of-data signals.
 */
package com.dradafen.xgzh.xgzh_user_side.author.content.contract;

import com.dradafen.xgzh.xgzh_user_side.author.content.bean.AuthorVideoBean;
import com.dradafen.xgzh.xgzh_user_side.base.bean.BaseContentBean;
import com.dradafen.xgzh.xgzh_user_side.base.net.interf.IBaseLoadView;

import io.reactivex.Observer;

import java.util.List;

public interface AuthorVideoContract {

    interface View {
        void finishRefresh();

        void finishLoadMore();

        void onNoMoreData();

        void showVideos(List<AuthorVideoBean> videos, boolean isFrist);
    }


    interface Presenter  {

        void loadVideos(long userId, boolean isRefresh);
    }


    interface Model {
        void requestVideos(long userId, BaseContentBean baseContentBean, Observer observer);
    }

}
