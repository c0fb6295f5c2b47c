/*
 * Declares the roles for one special auction's detail: loadDetail passes an auction id to
 * requestDetail with an observer, and the result reaches showDetail.
 */
package com.dradafen.xgzh.xgzh_user_side.auction.home.contract;

import com.dradafen.xgzh.xgzh_user_side.auction.home.bean.SpecialAuctionDetailBean;
import com.dradafen.xgzh.xgzh_user_side.base.net.BaseObserver;

public interface SpecialAuctionDetailContract {
    interface Model {
        void requestDetail(String auctionId, BaseObserver baseObserver);
    }

    interface Presenter {
        void loadDetail(String auctionId);
    }

    interface View {
        void showDetail(SpecialAuctionDetailBean door);
    }
}
