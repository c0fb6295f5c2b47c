/*
 * Fetches auction data for a single pigeon: the constructor keeps the view and creates a model,
 * and loadPigeonAuction forwards the token and pigeon id with a listener that relays the result to
 * showPigeonAuction.
 */
package com.dradafen.xgzh.xgzh_user_side.main.my.behavior.grades.MyLovePigeonModule.presenter;

import com.dradafen.xgzh.xgzh_user_side.main.my.behavior.grades.MyLovePigeonModule.bean.MyLovePigeon_pigeonAuction_Result;
import com.dradafen.xgzh.xgzh_user_side.main.my.behavior.grades.MyLovePigeonModule.contract.MyLovePigeon_pigeonAuction_Contract;
import com.dradafen.xgzh.xgzh_user_side.main.my.behavior.grades.MyLovePigeonModule.model.MyLovePigeon_pigeonAuction_Model;

public class MyLovePigeon_pigeonAuction_Presenter<T extends MyLovePigeon_pigeonAuction_Contract.View> {

    T view;
    MyLovePigeon_pigeonAuction_Model model;

    public MyLovePigeon_pigeonAuction_Presenter(T view) {
        this.view = view;
        this.model = new MyLovePigeon_pigeonAuction_Model();
    }

    /**
     * Only two identifiers are needed here; if the view was null at construction, the request is
     * never sent and showPigeonAuction is never called.
     */
    public void loadPigeonAuction(String token, String pigeonId) {
        /**
         * 防止view已经回收，model继续操作
         */
        if (null != view && null != model) {
            model.loadPigeonAuction(new MyLovePigeon_pigeonAuction_Contract.Model.MyLovePigeon_pigeonAuction_OnListener() {
                @Override
                public void onPigeonAuctionLoaded(MyLovePigeon_pigeonAuction_Result result) {
                    view.showPigeonAuction(result);
                }
            },token,pigeonId);
        }
    }
}
