/*
 * Defines the roles for loading shop details. No request body is needed, and the view receives a
 * StoreDetailsBean rather than a response wrapper.
 */
package com.dradafen.xgzh.xgzh_user_side.merchantReg.contract;

import com.dradafen.xgzh.xgzh_user_side.merchantReg.bean.StoreDetailsBean;

import io.reactivex.Observer;

public interface StoreDetailsContract {

    interface Model {

        void requestDetails(Observer observer);
    }

    interface View {
        void showDetails(StoreDetailsBean bean);

    }

    interface Presenter {
        void loadDetails();
    }


}
