/*
 * Relays a delete-order request from a view to the model and returns the outcome to the same view
 * through a listener callback. The model field is typed as the contract's Model interface, but the
 * constructor always creates a concrete C_D_A_DeleteOrder_Model.
 */
package com.dradafen.xgzh.xgzh_user_side.pay.match.presenter;

import com.dradafen.xgzh.xgzh_user_side.common.baseBean.RequestReturnResult;
import com.dradafen.xgzh.xgzh_user_side.pay.match.contract.C_D_A_DeleteOrder_Contract;
import com.dradafen.xgzh.xgzh_user_side.pay.match.model.C_D_A_DeleteOrder_Model;

import okhttp3.RequestBody;

public class C_D_A_DeleteOrder_Presenter<T extends C_D_A_DeleteOrder_Contract.View> {

    T view;
    C_D_A_DeleteOrder_Contract.Model model;
    public C_D_A_DeleteOrder_Presenter(T view){
        this.view=view;
        this.model=new C_D_A_DeleteOrder_Model();
    }

    public void deleteOrder(String orderno,RequestBody requestBody) {
        // With a null view or model nothing is passed on, and showDeleteOrderResult is never
        // called.
        if (view!=null&&model!=null){
            model.deleteOrder(new C_D_A_DeleteOrder_Contract.Model.DeleteOrderOnListener() {
                @Override
                public void onDeleteOrderResult(RequestReturnResult result) {
                    view.showDeleteOrderResult(result);
                }
            },orderno,requestBody);
        }
    }
}
