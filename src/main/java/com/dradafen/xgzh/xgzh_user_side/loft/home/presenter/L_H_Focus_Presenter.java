/*
 * Connects a View to the follow Model. The constructor stores the view and creates the Model, and
 * each changeFocusState call is forwarded to that model. The model's reply comes back through an
 * anonymous listener, which passes it to the view's showResult.
 */
package com.dradafen.xgzh.xgzh_user_side.loft.home.presenter;

import com.dradafen.xgzh.xgzh_user_side.common.baseBean.RequestReturnResult;
import com.dradafen.xgzh.xgzh_user_side.loft.home.contract.L_H_Focus_Contract;
import com.dradafen.xgzh.xgzh_user_side.loft.home.model.L_H_Focus_Model;

import okhttp3.RequestBody;

/**
 * 类名：L_H_Focus_Presenter
 */
public class L_H_Focus_Presenter<T extends L_H_Focus_Contract.View> {
    private L_H_Focus_Contract.Model model;
    private T view;

    public L_H_Focus_Presenter(T view){
        this.view = view;
        model = new L_H_Focus_Model();
    }


    /**
     * 改变关注状态
     */
    public void changeFocusState(String token, RequestBody params){
        // The model is always set by the constructor, so this returns early only when the view
        // given to the constructor was null; in that case no request is sent.
        if(view == null || model==null){
            return;
        }
        // Errors never reach this listener, because the model handles them itself with a toast.
        model.changeFocusState(new L_H_Focus_Contract.Model.ChangeLoftFocusStateListener() {
            @Override
            public void onFocusStateChanged(RequestReturnResult result) {
                view.showResult(result);
            }
        },token,params);
    }
}
