/*
 * Defines the three roles for editing a shop. The presenter takes a request body the caller has
 * built, the model sends it, and the view receives the whole response bean.
 */
package com.dradafen.xgzh.xgzh_user_side.merchantReg.contract;

import com.dradafen.xgzh.xgzh_user_side.base.bean.BaseResponseBean;

import io.reactivex.Observer;

import okhttp3.RequestBody;

public interface ModifyShopContract {

    interface Model {

        void requestModifyShop(RequestBody requestBody, Observer observer);
    }

    interface View {
        void showModifyResult(BaseResponseBean bean);

    }

    interface Presenter {
        void submitModify(RequestBody requestBody);
    }


}
