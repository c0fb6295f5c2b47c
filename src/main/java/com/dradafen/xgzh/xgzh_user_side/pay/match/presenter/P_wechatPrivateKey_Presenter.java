/*
 * Calls requestWechatPrivateKey on P_wechatPrivateKey_Model with an order number and RequestBody.
 * The P_wechatPrivateKey_Result the listener receives is handed to showWechatPrivateKey on the
 * view unchanged.
 */
package com.dradafen.xgzh.xgzh_user_side.pay.match.presenter;

import com.dradafen.xgzh.xgzh_user_side.pay.match.bean.P_wechatPrivateKey_Result;
import com.dradafen.xgzh.xgzh_user_side.pay.match.contract.P_wechatPrivateKey_Contract;
import com.dradafen.xgzh.xgzh_user_side.pay.match.model.P_wechatPrivateKey_Model;

import okhttp3.RequestBody;

public class P_wechatPrivateKey_Presenter<T extends P_wechatPrivateKey_Contract.View> {
    T view;
    P_wechatPrivateKey_Model model;
    public P_wechatPrivateKey_Presenter(T view){
        this.view=view;
        this.model=new P_wechatPrivateKey_Model();
    }
    public void wechatPrivateKey(String orderno,RequestBody requestBody) {
        // Nothing happens when view or model is null, and the caller gets no signal that the
        // request was skipped.
        if (view!=null&&model!=null){
            model.requestWechatPrivateKey(new P_wechatPrivateKey_Contract.Model.wechatPrivateKeyOnistener() {
                @Override
                public void onWechatPrivateKeyResult(P_wechatPrivateKey_Result result) {
                    view.showWechatPrivateKey(result);
                }
            },orderno,requestBody);
        }
    }
}
