/*
 * Links a view to the timeout-order model. The constructor builds its own model, and each
 * requestTimeOutOrder call forwards the token and body. The model's reply then reaches
 * view.showTimeOutOrderResult on the main thread.
 */
package com.dradafen.xgzh.xgzh_user_side.main.my.behavior.order.detail.presenter;

import com.dradafen.xgzh.xgzh_user_side.common.baseBean.RequestReturnResult;
import com.dradafen.xgzh.xgzh_user_side.main.my.behavior.order.detail.contract.M_M_OD_TimeOutOrder_Contract;
import com.dradafen.xgzh.xgzh_user_side.main.my.behavior.order.detail.model.M_M_OD_TimeOutOrder_Model;

import okhttp3.RequestBody;

public class M_M_OD_TimeOutOrder_Presenter <T extends M_M_OD_TimeOutOrder_Contract.View>{
    T view;
    M_M_OD_TimeOutOrder_Model model;
    public M_M_OD_TimeOutOrder_Presenter(T view) {
        this.view = view;
        this.model = new M_M_OD_TimeOutOrder_Model();
    }

    public void requestTimeOutOrder(String token, RequestBody requestBody) {
        // If the view is null the request is skipped entirely, so no reply and no error toast
        // follow.
        if (null != view && null != model) {
            model.requestTimeOutOrder(new M_M_OD_TimeOutOrder_Contract.Model.timeOutOrderOnListener() {
                @Override
                public void onResult(RequestReturnResult b) {
                    view.showTimeOutOrderResult(b);
                }
            }, token, requestBody);
        }

    }

}
