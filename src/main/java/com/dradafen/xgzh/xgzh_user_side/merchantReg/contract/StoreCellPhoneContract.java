/*
 * Defines the roles for the shop initialization call. The presenter passes a request body the
 * caller has built to the model, and the view receives the whole response bean.
 */
package com.dradafen.xgzh.xgzh_user_side.merchantReg.contract;

import com.dradafen.xgzh.xgzh_user_side.base.bean.BaseResponseBean;

import io.reactivex.Observer;

import okhttp3.RequestBody;

public interface StoreCellPhoneContract {

    interface Model {

        void requestCellPhone(RequestBody requestBody, Observer observer);
    }

    interface View {
        void showCellPhoneResult(BaseResponseBean bean);

    }

    interface Presenter {
        void submitCellPhone(RequestBody requestBody);
    }


}
