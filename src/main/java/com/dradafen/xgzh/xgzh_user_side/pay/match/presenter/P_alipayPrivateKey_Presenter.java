/*
 * Calls requestAliPrivateKey on P_alipayPrivateKey_Model with an order number and RequestBody. The
 * P_alipayPrivateKey_Result delivered to the listener goes to the view through showAliPrivateKey,
 * passed on as received.
 */
package com.dradafen.xgzh.xgzh_user_side.pay.match.presenter;

import com.dradafen.xgzh.xgzh_user_side.pay.match.bean.P_alipayPrivateKey_Result;
import com.dradafen.xgzh.xgzh_user_side.pay.match.contract.P_alipayPrivateKey_Contract;
import com.dradafen.xgzh.xgzh_user_side.pay.match.model.P_alipayPrivateKey_Model;

import okhttp3.RequestBody;

public class P_alipayPrivateKey_Presenter<T extends P_alipayPrivateKey_Contract.View> {
    T view;
    P_alipayPrivateKey_Model model;
    public P_alipayPrivateKey_Presenter(T view){
        this.view=view;
        this.model=new P_alipayPrivateKey_Model();
    }

    public void alipayPrivateKey(String orderno,RequestBody requestBody) {
        // A null view or model ends the call before the model is reached.
        if (view!=null&&model!=null){
            model.requestAliPrivateKey(new P_alipayPrivateKey_Contract.Model.aliPrivateKeyOnListener() {
                @Override
                public void onAliPrivateKeyResult(P_alipayPrivateKey_Result result) {
                    view.showAliPrivateKey(result);
                }
            },orderno,requestBody);
        }
    }
}
