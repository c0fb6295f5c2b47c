/*
 * Passes a cancel-order request from a view to a C_D_A_CancelOrder_Model and hands the
 * RequestReturnResult it reports back to that same view. The constructor pairs the given view with
 * a new model. cancelOrder then gives the model an anonymous listener, the order number and the
 * request body.
 */
package com.dradafen.xgzh.xgzh_user_side.pay.match.presenter;

import com.dradafen.xgzh.xgzh_user_side.common.baseBean.RequestReturnResult;
import com.dradafen.xgzh.xgzh_user_side.pay.match.contract.C_D_A_CancelOrder_Contract;
import com.dradafen.xgzh.xgzh_user_side.pay.match.model.C_D_A_CancelOrder_Model;

import okhttp3.RequestBody;

public class C_D_A_CancelOrder_Presenter<T extends C_D_A_CancelOrder_Contract.View>{
    /**
     * The view stays fixed for the presenter's lifetime; every result goes to it.
     */
    T view;
    C_D_A_CancelOrder_Model model;
    public  C_D_A_CancelOrder_Presenter(T view){
        this.view=view;
        this.model=new C_D_A_CancelOrder_Model();
    }

    public void cancelOrder(String orderno, RequestBody requestBody) {
        // If either field is null the call returns before reaching the model, so the view gets no
        // result at all.
        if (view!=null&&model!=null){
            model.cancelOrder(new C_D_A_CancelOrder_Contract.Model.cancelOrderOnListener() {
                @Override
                public void onCancelOrderResult(RequestReturnResult result) {
                    view.showCancelOrderResult(result);
                }
            },orderno,requestBody);
        }
    }
}
