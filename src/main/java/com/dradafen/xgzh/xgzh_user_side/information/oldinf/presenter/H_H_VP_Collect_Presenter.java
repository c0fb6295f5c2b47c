/*
 * Connects an attention View to H_H_VP_Collect_Model: submitAttention passes the token and body to
 * the model and relays its result to the view.
 */
package com.dradafen.xgzh.xgzh_user_side.information.oldinf.presenter;

import com.dradafen.xgzh.xgzh_user_side.common.baseBean.RequestReturnResult;
import com.dradafen.xgzh.xgzh_user_side.information.oldinf.contract.H_H_VP_Collect_Contract;
import com.dradafen.xgzh.xgzh_user_side.information.oldinf.model.H_H_VP_Collect_Model;

import okhttp3.RequestBody;

public class H_H_VP_Collect_Presenter<T extends H_H_VP_Collect_Contract.View> {

    T view;
    H_H_VP_Collect_Model model;

    public H_H_VP_Collect_Presenter(T view) {
        this.view = view;
        model=new H_H_VP_Collect_Model();
    }

    public void submitAttention(String token, RequestBody body){
        // A presenter built with a null view sends nothing.
        if (view!=null){
            if (model!=null){
                model.loadAttention(new H_H_VP_Collect_Contract.Model.CollectionResultsOnListener() {
                    @Override
                    public void onAttentionResult(RequestReturnResult result) {
                        view.showAttentionResult(result);
                    }
                }, token, body);
            }
        }
    }
}
