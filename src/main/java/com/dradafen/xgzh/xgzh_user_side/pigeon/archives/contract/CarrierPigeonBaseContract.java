/*
 * Ties the single-pigeon lookup screen together: the presenter forwards the pigeon id, shed id and
 * token to the model with an Observer. The view receives the resulting bean and inherits the
 * loading-state methods of IBaseLoadView.
 */
package com.dradafen.xgzh.xgzh_user_side.pigeon.archives.contract;

import com.dradafen.xgzh.xgzh_user_side.base.net.interf.IBaseLoadView;
import com.dradafen.xgzh.xgzh_user_side.pigeon.archives.bean.CarrierPigeonBaseBean;

import io.reactivex.Observer;

public interface CarrierPigeonBaseContract {
    interface View extends IBaseLoadView {
        void showBase(CarrierPigeonBaseBean data);
    }

    interface Presenter {
        void loadBase(String pigeonId, String shedlId, String token);
    }

    interface Model {
        void requestBase(String pigeonId, String shedlId, String token, Observer observer);
    }
}
