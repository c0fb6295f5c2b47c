/*
 * Connects the shop edit view to its model. createModel installs a ModifyShopModel, and
 * submitModify passes the caller's body to it together with an observer. That observer forwards a
 * non-empty response to showModifyResult, so only successful responses reach the view.
 */
package com.dradafen.xgzh.xgzh_user_side.merchantReg.presenter;

import com.blankj.utilcode.util.ObjectUtils;
import com.dradafen.xgzh.xgzh_user_side.base.bean.BaseResponseBean;
import com.dradafen.xgzh.xgzh_user_side.base.net.BaseObserver;
import com.dradafen.xgzh.xgzh_user_side.base.net.BasePresenter;
import com.dradafen.xgzh.xgzh_user_side.merchantReg.contract.ModifyShopContract;
import com.dradafen.xgzh.xgzh_user_side.merchantReg.model.ModifyShopModel;

import okhttp3.RequestBody;

public class ModifyShopPresenter extends BasePresenter<ModifyShopContract.View, ModifyShopModel> implements ModifyShopContract.Presenter {
    @Override
    protected void createModel() {
        this.setModel(new ModifyShopModel());
    }


    @Override
    public void submitModify(RequestBody requestBody) {
        this.model.requestModifyShop(requestBody, new BaseObserver<BaseResponseBean>() {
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
                // Because of this check, a null response produces no view call.
                if (ObjectUtils.isNotEmpty(bean)) {
                    ModifyShopPresenter.this.view.showModifyResult(bean);
                }
            }

            @Override
            public void onError(String msg) {

            }
        });
    }

}
