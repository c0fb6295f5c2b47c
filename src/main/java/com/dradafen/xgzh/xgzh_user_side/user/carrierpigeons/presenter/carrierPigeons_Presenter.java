/*
 * Forwards a pigeon lookup (foot number, shed id, token) from the view to a model created with the
 * presenter, and passes the model's result back through the view's showResult.
 */
package com.dradafen.xgzh.xgzh_user_side.user.carrierpigeons.presenter;

import com.dradafen.xgzh.xgzh_user_side.user.carrierpigeons.bean.carrierPigeons_Reasult;
import com.dradafen.xgzh.xgzh_user_side.user.carrierpigeons.contract.carrierPigeons_Contract;
import com.dradafen.xgzh.xgzh_user_side.user.carrierpigeons.model.carrierPigeons_Model;

public class carrierPigeons_Presenter<T extends carrierPigeons_Contract.View> {
    T view;
    carrierPigeons_Model model;

    public carrierPigeons_Presenter(T view) {
        this.view = view;
        model = new carrierPigeons_Model();
    }

    public void loadCarrierPigeons(String footNo, String shedId, String token) {
        // If either reference is null, the call returns without a callback, so the view never gets
        // a result.
        if (view == null || model == null) {
            return;
        }
        model.loadCarrierPigeons(new carrierPigeons_Contract.Model.carrierPigeonsOnListener() {
            @Override
            public void onResult(carrierPigeons_Reasult reasult) {
                view.showResult(reasult);
            }
        }, footNo, shedId, token);
    }
}
