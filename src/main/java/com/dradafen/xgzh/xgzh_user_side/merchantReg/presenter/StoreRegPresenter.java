/*
 * Submits a store registration through StoreRegModel and reports the outcome. A non-empty data
 * payload goes to showStoreRegResult. An empty payload shows a short toast with the server
 * message, and a failed request shows a toast with the observer's error message.
 */
package com.dradafen.xgzh.xgzh_user_side.merchantReg.presenter;

import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.dradafen.xgzh.xgzh_user_side.base.bean.BaseDataBean;
import com.dradafen.xgzh.xgzh_user_side.base.net.BaseObserver;
import com.dradafen.xgzh.xgzh_user_side.base.net.BasePresenter;
import com.dradafen.xgzh.xgzh_user_side.merchantReg.bean.StoreRegSucBean;
import com.dradafen.xgzh.xgzh_user_side.merchantReg.contract.StoreRegContract;
import com.dradafen.xgzh.xgzh_user_side.merchantReg.model.StoreRegModel;

import okhttp3.RequestBody;

public class StoreRegPresenter extends BasePresenter<StoreRegContract.View, StoreRegModel> implements StoreRegContract.Presenter {
    @Override
    protected void createModel() {
        this.setModel(new StoreRegModel());
    }


    @Override
    public void submitStoreReg(RequestBody requestBody) {
        this.model.requestStoreReg(requestBody, new BaseObserver<BaseDataBean<StoreRegSucBean>>() {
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
            public void onSuc(BaseDataBean<StoreRegSucBean> bean) {
                // For example, a reply whose data holds a shopId reaches the view, while a reply
                // whose data is null shows its msg as a toast instead.
                if (ObjectUtils.isNotEmpty(bean.getData())) {
                    StoreRegPresenter.this.view.showStoreRegResult(bean.getData());
                } else ToastUtils.showShort(bean.getMsg());
            }

            @Override
            public void onError(String msg) {
                // Failures give the user feedback only through this toast; the view itself
                // receives no callback.
                ToastUtils.showShort(msg);
            }
        });
    }

}
