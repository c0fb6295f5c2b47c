/*
 * Connects a paid-orders view to a model that the constructor creates. loadPaidOrders passes the
 * token and member id to the model. It registers a listener that hands each loaded bean to the
 * view's showPaidOrder.
 */
package com.dradafen.xgzh.xgzh_user_side.main.my.behavior.order.presenter;

import com.dradafen.xgzh.xgzh_user_side.main.my.behavior.order.model.M_M_Myregistration_Paid_Model;
import com.dradafen.xgzh.xgzh_user_side.main.my.behavior.order.service.MyregistrationPaidService;
import com.dradafen.xgzh.xgzh_user_side.pay.match.bean.QueryUnpaidOrderBean;

public class M_M_Myregistration_Paid_Presenter<T extends MyregistrationPaidService.View> {

    T view;
    M_M_Myregistration_Paid_Model model;

    public M_M_Myregistration_Paid_Presenter(T view){
        this.view=view;
        model=new M_M_Myregistration_Paid_Model();
    }

    public void loadPaidOrders(String token,String memberId){

        // The model is always set by the constructor, so this skips the load only when a null view
        // was given.
        if (view!=null&&model!=null){
            model.loadPaidOrder(new MyregistrationPaidService.Model.paidOrderOnListener() {
                @Override
                public void onPaidOrderLoaded(QueryUnpaidOrderBean bean) {
                    // Runs on the main thread, because the model observes there.
                    view.showPaidOrder(bean);
                }
            },token,memberId);

        }

    }
}
