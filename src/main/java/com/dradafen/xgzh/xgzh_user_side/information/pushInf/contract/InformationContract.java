/*
 * Groups the three roles of the message-list flow: the presenter takes page, limit and type and
 * passes them with an Observer to the model, and the view gets loading, result and finish
 * callbacks.
 */
package com.dradafen.xgzh.xgzh_user_side.information.pushInf.contract;

import com.dradafen.xgzh.xgzh_user_side.base.net.interf.IBaseLoadView;
import com.dradafen.xgzh.xgzh_user_side.information.pushInf.bean.InformationBean;

import io.reactivex.Observer;

public interface InformationContract {

    interface View {
        void showLoading();

        void hideLoading();

        void onFinishLoad();

        void showInformation(InformationBean bean);
    }

    interface Presenter {
        void loadInformation(int page, int limit, int type);
    }

    interface Model {
        void loadInformation(int page, int limit, int type, Observer o);
    }
}
