/*
 * Declares the roles for the auction home banner: loadBanner asks requestBanner for data, and the
 * view gets either showBanner with the bean or showNoBanner.
 */
package com.dradafen.xgzh.xgzh_user_side.auction.home.contract;

import com.dradafen.xgzh.xgzh_user_side.auction.home.bean.AuctionBannerTopBean;
import com.dradafen.xgzh.xgzh_user_side.base.net.BaseObserver;

public interface AuctionHomeTopContract {
    interface Model {
        void requestBanner(BaseObserver baseObserver);
    }

    interface Presenter {
        void loadBanner();
    }

    interface View {
        void showNoBanner();

        void showBanner(AuctionBannerTopBean bean);
    }
}
