/*
 * Paged video loading by factoryId also carries a type string through both presenter and model,
 * and delivers VideoBean lists to an IBaseLoadView view.
 */
package com.dradafen.xgzh.xgzh_user_side.loft.detail.contract;

import com.dradafen.xgzh.xgzh_user_side.base.bean.BaseContentBean;
import com.dradafen.xgzh.xgzh_user_side.base.net.interf.IBaseLoadView;
import com.dradafen.xgzh.xgzh_user_side.loft.detail.bean.VideoBean;

import io.reactivex.Observer;

import java.util.List;

public interface LoftDetailVideoContract {
    interface Presenter {
        void loadVideos(String factoryId, String type, boolean isRefresh);
    }

    interface Model {
        void fetchVideos(String factoryId, String type, BaseContentBean baseRequest, Observer observer);
    }

    interface View extends IBaseLoadView {
        /**
         * isRefresh tells the view whether the data came from a refresh or a load more, and
         * showEmpty is its hook for an empty list.
         */
        void showVideos(List<VideoBean> data, boolean isRefresh);

        void finishRefresh();

        void finishLoadMore();

        void resetLoadMore();

        void showEmpty();
    }
}
