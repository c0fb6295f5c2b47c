/*
 * Forwards an order number and RequestBody to P_WXPayPayment_Results_Model via
 * getWxPayPaymentResults. The RequestReturnResult it delivers goes to showWxPayPaymentResults on
 * the view. Both collaborators are set in the constructor and are not replaced by this class.
 */
package com.dradafen.xgzh.xgzh_user_side.pay.match.presenter;

import com.dradafen.xgzh.xgzh_user_side.common.baseBean.RequestReturnResult;
import com.dradafen.xgzh.xgzh_user_side.pay.match.contract.P_WXPayPayment_Results_Contract;
import com.dradafen.xgzh.xgzh_user_side.pay.match.model.P_WXPayPayment_Results_Model;

import okhttp3.RequestBody;

public class P_WXPayPayment_Results_Presenter<T extends P_WXPayPayment_Results_Contract.View> {
    T view;
    P_WXPayPayment_Results_Model model;
    public P_WXPayPayment_Results_Presenter(T view){
        this.view=view;
        this.model=new P_WXPayPayment_Results_Model();
    }
    public void wxPayPayment(String orderno,RequestBody requestBody) {
        // If the view or model is null, wxPayPayment does nothing and the view is never notified.
        if (view!=null&&model!=null){
            model.getWxPayPaymentResults(new P_WXPayPayment_Results_Contract.Model.wXPayPaymentOnListener() {
                @Override
                public void onWxPayPaymentResult(RequestReturnResult result) {
                    view.showWxPayPaymentResults(result);
                }
            },orderno,requestBody);
        }
    }
}
