/*
 * Declares the roles for loading one auction item's detail: loadDetail passes an id to
 * requestDetail with an observer, and the result reaches showDetail.
 */
package com.dradafen.xgzh.xgzh_user_side.auction.home.contract;

import com.dradafen.xgzh.xgzh_user_side.auction.home.bean.AuctionDetailBean;
import com.dradafen.xgzh.xgzh_user_side.base.net.BaseObserver;

public interface AuctionContract {
    interface Model {
        void requestDetail(String auctionId, BaseObserver baseObserver);
    }

    interface Presenter {
        void loadDetail(String auctionId);
    }

    interface View {
        void showDetail(AuctionDetailBean door);
    }
}
