/*
 * Sends a focus request for a prepared body through the model. On success it tells the view to
 * show the result, and on error it toasts the message.
 */
package com.dradafen.xgzh.xgzh_user_side.loft.detail.presenter;

import com.blankj.utilcode.util.ToastUtils;
import com.dradafen.xgzh.xgzh_user_side.base.bean.BaseDataBean;
import com.dradafen.xgzh.xgzh_user_side.base.net.BaseObserver;
import com.dradafen.xgzh.xgzh_user_side.base.net.BasePresenter;
import com.dradafen.xgzh.xgzh_user_side.loft.detail.contract.LoftDetailFocusContract;
import com.dradafen.xgzh.xgzh_user_side.loft.detail.model.LoftDetailFocusModel;

import okhttp3.RequestBody;

public class LoftDetailFocusPresenter extends BasePresenter<LoftDetailFocusContract.View, LoftDetailFocusModel> implements LoftDetailFocusContract.Presenter {

    @Override
    public void toggleFocus(RequestBody requestBody) {
        model.requestFocus(requestBody, new BaseObserver<BaseDataBean<String>>() {
            @Override
            public void onSuc(BaseDataBean<String> s) {
                // The returned string is ignored; success alone triggers the view update.
                view.showFocusResult();
            }

            @Override
            public void onError(String s) {
                ToastUtils.showShort(s);
            }
        });
    }

    @Override
    protected void createModel() {
        setModel(new LoftDetailFocusModel());
    }
}
