/*
 * Holds a like View and its own H_H_VP_Praise_Model; submitLike forwards the token and body, and
 * the model's main-thread callback is relayed to view.showLikeResult.
 */
package com.dradafen.xgzh.xgzh_user_side.information.oldinf.presenter;

import com.dradafen.xgzh.xgzh_user_side.common.baseBean.RequestReturnResult;
import com.dradafen.xgzh.xgzh_user_side.information.oldinf.contract.H_H_VP_Praise_Contract;
import com.dradafen.xgzh.xgzh_user_side.information.oldinf.model.H_H_VP_Praise_Model;

import okhttp3.RequestBody;

public class H_H_VP_Praise_Presenter<T extends H_H_VP_Praise_Contract.View> {
    T view;
    H_H_VP_Praise_Model model;

    public H_H_VP_Praise_Presenter(T view) {
        this.view = view;
        model = new H_H_VP_Praise_Model();
    }

    public void submitLike(String token,RequestBody body){
        // Skipped entirely when the view passed to the constructor was null.
        if (view!=null){
            if (model!=null){
                model.loadLike(new H_H_VP_Praise_Contract.Model.PraiseResultsOnListener() {
                    @Override
                    public void onLikeResult(RequestReturnResult result) {
                        // Only successful replies arrive here; a failed request leaves the view
                        // without any callback.
                        view.showLikeResult(result);
                    }
                },token,body);
            }
        }
    }
}
