/*
 * Hands an order number and RequestBody to P_SaveOrder_Model via saveOrder and shows the
 * P_SaveOrder_Reasult it reports on the view. Calling saveOrder twice makes two separate model
 * calls, each with its own listener.
 */
package com.dradafen.xgzh.xgzh_user_side.pay.match.presenter;

import com.dradafen.xgzh.xgzh_user_side.pay.match.bean.P_SaveOrder_Reasult;
import com.dradafen.xgzh.xgzh_user_side.pay.match.contract.P_SaveOrder_Contract;
import com.dradafen.xgzh.xgzh_user_side.pay.match.model.P_SaveOrder_Model;

import okhttp3.RequestBody;

public class P_SaveOrder_Presenter<T extends P_SaveOrder_Contract.View> {
    T view;
    P_SaveOrder_Model model;
    public P_SaveOrder_Presenter(T view){
        this.view=view;
        this.model=new P_SaveOrder_Model();
    };
    public void saveOrder(String orderno,RequestBody requestBody) {
        // Skipped entirely if view or model is null, with no signal to the caller.
        if (view!=null&&model!=null){
            model.saveOrder(new P_SaveOrder_Contract.Model.saveOrderOnListener() {
                @Override
                public void onSaveOrderResult(P_SaveOrder_Reasult reasult) {
                    view.showSaveOrderResult(reasult);
                }
            },orderno,requestBody);
        }
    }
}
