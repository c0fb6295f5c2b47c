/*
 * Ties the pigeon match-info screen together: the presenter forwards the pigeon id, shed id and
 * token to a model with an Observer. The view receives the resulting bean and inherits the
 * loading-state methods of IBaseLoadView.
 */
package com.dradafen.xgzh.xgzh_user_side.pigeon.archives.contract;

import com.dradafen.xgzh.xgzh_user_side.base.net.interf.IBaseLoadView;
import com.dradafen.xgzh.xgzh_user_side.pigeon.archives.bean.CarrierPigeonMatchMsgBean;

import io.reactivex.Observer;

public interface CarrierPigeonMatchMsgContract {
    interface View extends IBaseLoadView {
        void showMatchMsg(CarrierPigeonMatchMsgBean data);
    }

    interface Presenter {
        void loadMatchMsg(String pigeonId, String shedlId, String token);
    }

    interface Model {
        void requestMatchMsg(String pigeonId, String shedlId, String token, Observer observer);
    }
}
