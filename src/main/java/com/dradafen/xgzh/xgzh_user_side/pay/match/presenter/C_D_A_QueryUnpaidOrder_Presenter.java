/*
 * Asks a C_D_A_QueryUnpaidOrder_Model for unpaid orders that match an order number, member number,
 * receiver and status. The QueryUnpaidOrderBean it returns is shown on the view. The four filters
 * go to getUnpaidOrder unchanged, after the listener.
 */
package com.dradafen.xgzh.xgzh_user_side.pay.match.presenter;

import com.dradafen.xgzh.xgzh_user_side.pay.match.bean.QueryUnpaidOrderBean;
import com.dradafen.xgzh.xgzh_user_side.pay.match.contract.C_D_A_QueryUnpaidOrder_Contract;
import com.dradafen.xgzh.xgzh_user_side.pay.match.model.C_D_A_QueryUnpaidOrder_Model;

public class C_D_A_QueryUnpaidOrder_Presenter<T extends C_D_A_QueryUnpaidOrder_Contract.View> {
    T view;
    C_D_A_QueryUnpaidOrder_Model model;
    public C_D_A_QueryUnpaidOrder_Presenter(T view){
        this.view=view;
        this.model=new C_D_A_QueryUnpaidOrder_Model();
    }

    public void queryUnpaidOrder(String orderno,String memberno,String receiver,String status) {
        // A null view or model skips the query entirely, leaving the view without a callback.
        if (view!=null&&model!=null){
            model.getUnpaidOrder(new C_D_A_QueryUnpaidOrder_Contract.Model.UnpaidOrderOnListener() {
                @Override
                public void onUnpaidOrderResult(QueryUnpaidOrderBean reasult) {
                    // The bean is forwarded as delivered, with no unwrapping or checks.
                    view.showUnpaidOrders(reasult);
                }
            },orderno,memberno,receiver,status);
        }
    }

}
