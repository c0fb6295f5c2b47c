/*
 * Passes a pre-delivery payment request, made of an order number and a RequestBody, to
 * P_PreDeliveryPayment_Model and returns the model's RequestReturnResult to the view. The listener
 * is created anew on each call and only forwards the result; it keeps no state of its own.
 */
package com.dradafen.xgzh.xgzh_user_side.pay.match.presenter;

import com.dradafen.xgzh.xgzh_user_side.common.baseBean.RequestReturnResult;
import com.dradafen.xgzh.xgzh_user_side.pay.match.contract.P_PreDeliveryPayment_Contract;
import com.dradafen.xgzh.xgzh_user_side.pay.match.model.P_PreDeliveryPayment_Model;

import okhttp3.RequestBody;

public class P_PreDeliveryPayment_Presenter<T extends P_PreDeliveryPayment_Contract.View> {

    T view;
    P_PreDeliveryPayment_Model model;

    public P_PreDeliveryPayment_Presenter(T view){
        this.view=view;
        model=new P_PreDeliveryPayment_Model();
    }

    public void preDeliveryPayment(String orderno,RequestBody requestBody) {
        // A null view or model means no request and no showPreDeliveryPayment callback.
        if (view!=null && model!=null){
            model.preDeliveryPayment(new P_PreDeliveryPayment_Contract.Model.preDeliveryPaymentOnlistener() {
                @Override
                public void onPreDeliveryPaymentResult(RequestReturnResult result) {
                    view.showPreDeliveryPayment(result);

                }
            },orderno,requestBody);
        }
    }
}
