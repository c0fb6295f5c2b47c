/*
 * Connects the shop initialization view to its model. createModel installs a StoreCellPhoneModel,
 * and submitCellPhone passes the caller's body to it together with an observer. That observer
 * forwards a non-empty response to showCellPhoneResult, so only successful responses reach the
 * view.
 */
package com.dradafen.xgzh.xgzh_user_side.merchantReg.presenter;

import com.blankj.utilcode.util.ObjectUtils;
import com.dradafen.xgzh.xgzh_user_side.base.bean.BaseResponseBean;
import com.dradafen.xgzh.xgzh_user_side.base.net.BaseObserver;
import com.dradafen.xgzh.xgzh_user_side.base.net.BasePresenter;
import com.dradafen.xgzh.xgzh_user_side.merchantReg.contract.StoreCellPhoneContract;
import com.dradafen.xgzh.xgzh_user_side.merchantReg.model.StoreCellPhoneModel;

import okhttp3.RequestBody;

public class StoreCellPhonePresenter extends BasePresenter<StoreCellPhoneContract.View, StoreCellPhoneModel> implements StoreCellPhoneContract.Presenter {
    @Override
    protected void createModel() {
        this.setModel(new StoreCellPhoneModel());
    }


    @Override
    public void submitCellPhone(RequestBody requestBody) {
        this.model.requestCellPhone(requestBody, new BaseObserver<BaseResponseBean>() {
            // The loading-end and finish hooks add nothing beyond the base observer's own
            // handling.
            @Override
            public void onLoadEnd() {
                super.onLoadEnd();
            }

            @Override
            public void onFinish() {
                super.onFinish();
            }

            @Override
            public void onSuc(BaseResponseBean bean) {
                // Because of this check, a null response produces no view call, so the view cannot
                // rely on always being called back.
                if (ObjectUtils.isNotEmpty(bean)) {
                    StoreCellPhonePresenter.this.view.showCellPhoneResult(bean);
                }
            }

            @Override
            public void onError(String msg) {

            }
        });
    }

}
