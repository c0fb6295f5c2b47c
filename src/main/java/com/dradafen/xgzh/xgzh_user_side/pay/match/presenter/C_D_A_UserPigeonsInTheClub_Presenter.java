/*
 * Requests a page of UserPigeonsInTheClubBean data from the model and forwards it to the view.
 * queryUserPigeons takes the order number, the paging values and the member, status and ring
 * filters. It passes them to getUserPigeonsInTheClub in that order, after the listener.
 */
package com.dradafen.xgzh.xgzh_user_side.pay.match.presenter;

import com.dradafen.xgzh.xgzh_user_side.pay.match.bean.UserPigeonsInTheClubBean;
import com.dradafen.xgzh.xgzh_user_side.pay.match.contract.C_D_A_UserPigeonsInTheClub_Contract;
import com.dradafen.xgzh.xgzh_user_side.pay.match.model.C_D_A_UserPigeonsInTheClub_Model;

public class C_D_A_UserPigeonsInTheClub_Presenter<T extends C_D_A_UserPigeonsInTheClub_Contract.View> {
    T view;
    C_D_A_UserPigeonsInTheClub_Model model;
    public C_D_A_UserPigeonsInTheClub_Presenter(T view){
        this.view=view;
        this.model=new C_D_A_UserPigeonsInTheClub_Model();
    }
    /**
     * pageNum and pageSize are handed over as given, with no range check here, so zero or negative
     * values reach the model unchanged.
     */
    public void queryUserPigeons(String orderno,int pageNum,int pageSize,String Memberno,String status,String ringno) {
        if (view!=null&&model!=null){
            model.getUserPigeonsInTheClub(new C_D_A_UserPigeonsInTheClub_Contract.Model.UserPigeonsInTheClubOnListener() {
                @Override
                public void onUserPigeonsInTheClubResult(UserPigeonsInTheClubBean reasult) {
                    // Pages are not accumulated here; each callback passes on only the bean it
                    // received.
                    view.showUserPigeonsInTheClub(reasult);
                }
            },orderno,pageNum,pageSize,Memberno,status,ringno);
        }
    }

}
