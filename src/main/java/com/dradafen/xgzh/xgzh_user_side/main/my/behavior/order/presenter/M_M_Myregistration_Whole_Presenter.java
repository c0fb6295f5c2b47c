/*
 * Connects a whole-orders view to a model that the constructor creates. loadAllOrders forwards the
 * token, member id and match id to the model. It registers a listener that passes each loaded bean
 * to the view's showAllOrders.
 */
package com.dradafen.xgzh.xgzh_user_side.main.my.behavior.order.presenter;

import com.dradafen.xgzh.xgzh_user_side.main.my.behavior.order.model.M_M_Myregistration_Whole_Model;
import com.dradafen.xgzh.xgzh_user_side.main.my.behavior.order.service.MyregistrationWholeService;
import com.dradafen.xgzh.xgzh_user_side.pay.match.bean.QueryUnpaidOrderBean;

public class M_M_Myregistration_Whole_Presenter<T extends MyregistrationWholeService.View > {

    T view;
    M_M_Myregistration_Whole_Model model;

    
    public M_M_Myregistration_Whole_Presenter(T view){
        this.view=view;
        model=new M_M_Myregistration_Whole_Model();
    }
    
    
    /**
     * The match id may be null. The fragment passes null to load orders for every match.
     */
    public void loadAllOrders(String token, String memberId, String matchId){

        // The model is always set in the constructor, so only a null view skips the load.
        if (view!=null&&model!=null){
            model.loadAllOrders(new MyregistrationWholeService.Model.viewAllOrdersOnListener() {
                @Override
                public void onAllOrdersLoaded(QueryUnpaidOrderBean bean) {
                    // Runs on the main thread, as the model observes there.
                    view.showAllOrders(bean);
                }
            },token,memberId,matchId);

        }

    }
}
