/*
 * Defines the roles for submitting a store registration. The presenter passes a request body the
 * caller has built to the model, and the view receives the success bean that carries the shop id.
 */
package com.dradafen.xgzh.xgzh_user_side.merchantReg.contract;

import com.dradafen.xgzh.xgzh_user_side.merchantReg.bean.StoreRegSucBean;

import io.reactivex.Observer;

import okhttp3.RequestBody;

public interface StoreRegContract {

    interface Model {

        void requestStoreReg(RequestBody requestBody, Observer observer);
    }

    interface View {
        void showStoreRegResult(StoreRegSucBean bean);

    }

    interface Presenter {
        void submitStoreReg(RequestBody requestBody);
    }


}
