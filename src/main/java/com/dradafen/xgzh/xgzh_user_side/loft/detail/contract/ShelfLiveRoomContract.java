/*
 * Paged live-room loading by factoryId; unlike the video, news and dynamic contracts, its model
 * takes a BaseObserver rather than an RxJava Observer.
 */
package com.dradafen.xgzh.xgzh_user_side.loft.detail.contract;

import com.dradafen.xgzh.xgzh_user_side.base.bean.BaseContentBean;
import com.dradafen.xgzh.xgzh_user_side.base.net.BaseObserver;
import com.dradafen.xgzh.xgzh_user_side.base.net.interf.IBaseLoadView;
import com.dradafen.xgzh.xgzh_user_side.loft.detail.bean.ShelfLiveBean;

import java.util.List;

public interface ShelfLiveRoomContract {
    interface Presenter {
        void loadLiveRooms(String factoryId, boolean isRefresh);
    }

    interface Model {
        void fetchLiveRooms(String factoryId, BaseContentBean baseRequest, BaseObserver observer);
    }

    interface View extends IBaseLoadView {
        /**
         * The view receives ShelfLiveBean lists, not ShelfLiveRoomBean, along with the isRefresh
         * flag and the usual refresh, load-more, reset and empty hooks.
         */
        void showLiveRooms(List<ShelfLiveBean> data, boolean isRefresh);

        void finishRefresh();

        void finishLoadMore();

        void resetLoadMore();

        void showEmpty();
    }
}
