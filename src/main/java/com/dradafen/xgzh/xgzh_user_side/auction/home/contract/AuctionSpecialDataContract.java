/*
 * Declares the roles for the special-auction list: loadSpecialData triggers requestSpecialData,
 * and a list of AuctionSpecialDataBean reaches the view through showSpecialData.
 */
package com.dradafen.xgzh.xgzh_user_side.auction.home.contract;

import com.dradafen.xgzh.xgzh_user_side.auction.home.bean.AuctionSpecialDataBean;
import com.dradafen.xgzh.xgzh_user_side.base.net.BaseObserver;

import java.util.List;

public interface AuctionSpecialDataContract {
    interface Model {
        void requestSpecialData(BaseObserver base);
    }

    interface Presenter {
        void loadSpecialData();
    }

    interface View {
        void showSpecialData(List<AuctionSpecialDataBean> data);
    }
}
