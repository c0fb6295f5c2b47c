/*
 * Ties the auction-info screen together: the presenter passes one string to the model along with
 * an Observer, and the view receives the parsed bean. View also inherits the loading-state methods
 * of IBaseLoadView.
 */
package com.dradafen.xgzh.xgzh_user_side.pigeon.archives.contract;

import com.dradafen.xgzh.xgzh_user_side.base.net.interf.IBaseLoadView;
import com.dradafen.xgzh.xgzh_user_side.pigeon.archives.bean.CarrierPigeonAuctionMsgBean;

import io.reactivex.Observer;

public interface CarrierPigeonAuctionMsgContract {
    interface View extends IBaseLoadView {
        void showAuctionMsg(CarrierPigeonAuctionMsgBean data);
    }

    interface Presenter {
        void loadAuctionMsg(String body);
    }

    interface Model {
        void requestAuctionMsg(String body, Observer observer);
    }
}
