/*
 * Declares the roles for the paged popular-lots list. loadPopularLots either restarts paging or
 * fetches the next page, and requestPopularLots takes the page state in a BaseContentBean. The
 * view receives lots, an empty state, or refresh and load-more signals.
 */
package com.dradafen.xgzh.xgzh_user_side.auction.home.contract;

import com.dradafen.xgzh.xgzh_user_side.auction.home.bean.AuctionPopularLotsBean;
import com.dradafen.xgzh.xgzh_user_side.base.bean.BaseContentBean;
import com.dradafen.xgzh.xgzh_user_side.base.net.BaseObserver;
import com.dradafen.xgzh.xgzh_user_side.base.net.interf.IBaseLoadView;

import java.util.List;

public interface AuctionPopularLotsContract {
    interface Model {
        void requestPopularLots(BaseContentBean contentBean, BaseObserver baseObserver);
    }

    interface Presenter {
        void loadPopularLots(boolean isRefresh);
    }

    interface View {
        void startLoadMore();

        void stopLoadMore();

        void stopRefresh();

        void showLots(List<AuctionPopularLotsBean> data, boolean isRefresh);

        void showEmpty();
    }
}
