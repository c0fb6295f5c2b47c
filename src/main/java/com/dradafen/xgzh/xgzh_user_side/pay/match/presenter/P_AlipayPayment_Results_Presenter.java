/*
 * Sends an order number and request body to P_AlipayPayment_Results_Model through
 * getAlipayPaymentResults. The RequestReturnResult it reports goes back to the view via
 * showAlipayPaymentResults. The constructor fixes the view and creates the model, so one presenter
 * serves one view.
 */
package com.dradafen.xgzh.xgzh_user_side.pay.match.presenter;

import com.dradafen.xgzh.xgzh_user_side.common.baseBean.RequestReturnResult;
import com.dradafen.xgzh.xgzh_user_side.pay.match.contract.P_AlipayPayment_Results_Contract;
import com.dradafen.xgzh.xgzh_user_side.pay.match.model.P_AlipayPayment_Results_Model;

import okhttp3.RequestBody;

public class P_AlipayPayment_Results_Presenter<T extends P_AlipayPayment_Results_Contract.View> {

    T view;
    P_AlipayPayment_Results_Model model;
    public P_AlipayPayment_Results_Presenter(T view){
        this.view=view;
        this.model=new P_AlipayPayment_Results_Model();
    }

    public void alipayPayment(String orderno,RequestBody requestBody) {
        // When view or model is null the call is dropped silently.
        if (view!=null&&model!=null){
            model.getAlipayPaymentResults(new P_AlipayPayment_Results_Contract.Model.alipayPaymentOnListener() {
                @Override
                public void onAlipayPaymentResult(RequestReturnResult result) {
                    view.showAlipayPaymentResults(result);
                }
            },orderno,requestBody);
        }
    }
}
