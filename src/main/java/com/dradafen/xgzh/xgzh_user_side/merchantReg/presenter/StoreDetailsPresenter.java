/*
 * Connects the shop details view to its model. createModel installs a StoreDetailsModel, and
 * loadDetails asks it for details with an observer that unwraps the response. The view gets only
 * the StoreDetailsBean payload, and gets it only on success.
 */
package com.dradafen.xgzh.xgzh_user_side.merchantReg.presenter;

import com.blankj.utilcode.util.ObjectUtils;
import com.dradafen.xgzh.xgzh_user_side.base.bean.BaseDataBean;
import com.dradafen.xgzh.xgzh_user_side.base.net.BaseObserver;
import com.dradafen.xgzh.xgzh_user_side.base.net.BasePresenter;
import com.dradafen.xgzh.xgzh_user_side.merchantReg.bean.StoreDetailsBean;
import com.dradafen.xgzh.xgzh_user_side.merchantReg.contract.StoreDetailsContract;
import com.dradafen.xgzh.xgzh_user_side.merchantReg.model.StoreDetailsModel;

public class StoreDetailsPresenter extends BasePresenter<StoreDetailsContract.View, StoreDetailsModel> implements StoreDetailsContract.Presenter {
    @Override
    protected void createModel() {
        this.setModel(new StoreDetailsModel());
    }


    @Override
    public void loadDetails() {
        this.model.requestDetails(new BaseObserver<BaseDataBean<StoreDetailsBean>>() {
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
            public void onSuc(BaseDataBean<StoreDetailsBean> bean) {
                // Only the data payload is passed on, not the wrapper. When isNotEmpty rejects the
                // payload, for example when it is null, the view gets no call.
                if (ObjectUtils.isNotEmpty(bean.getData())) {
                    StoreDetailsPresenter.this.view.showDetails(bean.getData());
                }
            }

            @Override
            public void onError(String msg) {

            }
        });
    }

}
