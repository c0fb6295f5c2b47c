/*
 * Relays report submissions from a View to H_H_VP_report_Model and passes the model's reply back
 * through view.showInformResult.
 */
package com.dradafen.xgzh.xgzh_user_side.information.oldinf.presenter;

import com.dradafen.xgzh.xgzh_user_side.common.baseBean.RequestReturnResult;
import com.dradafen.xgzh.xgzh_user_side.information.oldinf.contract.H_H_VP_report_Contract;
import com.dradafen.xgzh.xgzh_user_side.information.oldinf.model.H_H_VP_report_Model;

import okhttp3.RequestBody;

public class H_H_VP_report_Presenter<T extends H_H_VP_report_Contract.View> {
    T view;
    H_H_VP_report_Model model;

    public H_H_VP_report_Presenter(T view) {
        this.view = view;
        model = new H_H_VP_report_Model();
    }

    public void submitInform(String token,RequestBody body){
        // No request is made when the presenter was constructed with a null view.
        if (view!=null){
            if (model!=null){
                model.loadInform(new H_H_VP_report_Contract.Model.reportResultsOnListener() {
                    @Override
                    public void onInformResult(RequestReturnResult result) {
                        // Runs on the main thread after a successful post; on failure the model
                        // shows a toast and this is not reached.
                        view.showInformResult(result);
                    }
                },token,body);
            }
        }
    }
}
