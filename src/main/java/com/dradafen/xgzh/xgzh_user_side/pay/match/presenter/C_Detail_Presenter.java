/*
 * Fetches event details for a user id, user type and order number through C_Detail_Model. The
 * listener passed to getEventDetails forwards the resulting DetailBean to the view.
 */
package com.dradafen.xgzh.xgzh_user_side.pay.match.presenter;

import com.dradafen.xgzh.xgzh_user_side.pay.match.bean.DetailBean;
import com.dradafen.xgzh.xgzh_user_side.pay.match.contract.C_Detail_Contract;
import com.dradafen.xgzh.xgzh_user_side.pay.match.model.C_Detail_Model;

public class C_Detail_Presenter<T extends C_Detail_Contract.View>{
    T view;
    C_Detail_Model model;
    public C_Detail_Presenter(T view){
        this.view=view;
        this.model=new C_Detail_Model();
    }

    public void queryEventDetail(String userid,String usertype,String orderno) {
        // Nothing is requested if the view or model is null, so showEventDetails is then not
        // called.
        if (view!=null&&model!=null){
            model.getEventDetails(new C_Detail_Contract.Model.eventDetailsOnListener() {
                @Override
                public void onEventDetailsResult(DetailBean reasult) {
                    view.showEventDetails(reasult);
                }
            },userid,usertype,orderno);
        }
    }
}
