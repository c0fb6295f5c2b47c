/*
 * Requests the ad through MainModel and forwards any non-null payload to the attached view.
 * Failures are dropped and the view is not updated.
 */
package com.dradafen.xgzh.xgzh_user_side.main.main.presenter;

import com.dradafen.xgzh.xgzh_user_side.base.bean.BaseDataBean;
import com.dradafen.xgzh.xgzh_user_side.base.net.BaseObserver;
import com.dradafen.xgzh.xgzh_user_side.base.net.BasePresenter;
import com.dradafen.xgzh.xgzh_user_side.main.main.bean.AdvBean;
import com.dradafen.xgzh.xgzh_user_side.main.main.contract.MainContract;
import com.dradafen.xgzh.xgzh_user_side.main.main.model.MainModel;

public class MainPresenter extends BasePresenter<MainContract.View, MainModel> implements MainContract.Presenter {
    @Override
    protected void createModel() {
        setModel(new MainModel());
    }

    @Override
    public void loadAdv() {
        model.loadAdv(new BaseObserver<BaseDataBean<AdvBean>>() {
            @Override
            public void onSuc(BaseDataBean<AdvBean> advBeanBaseDataBean) {
                // A missing response or missing data ends the callback early, so showAdv is never
                // called with null.
                if (advBeanBaseDataBean == null || advBeanBaseDataBean.getData() == null){
                    return;
                }
                view.showAdv(advBeanBaseDataBean.getData());
            }

            @Override
            public void onError(String error) {
            }
        });
    }
}
