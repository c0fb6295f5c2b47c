/*
 * Loads marriage data for a given year through HomeMarryModel and hands it to the view. On error
 * the view still gets showMarry, but with null, so the view must treat null as a failure or as no
 * data.
 */
package com.dradafen.xgzh.xgzh_user_side.main.home.presenter;

import com.dradafen.xgzh.xgzh_user_side.base.bean.BaseDataBean;
import com.dradafen.xgzh.xgzh_user_side.base.net.BaseObserver;
import com.dradafen.xgzh.xgzh_user_side.base.net.BasePresenter;
import com.dradafen.xgzh.xgzh_user_side.main.home.bean.HomeMarryBean;
import com.dradafen.xgzh.xgzh_user_side.main.home.contract.HomeMarryContract;
import com.dradafen.xgzh.xgzh_user_side.main.home.model.HomeMarryModel;

public class HomeMarryPresenter extends BasePresenter<HomeMarryContract.View, HomeMarryModel>
        implements HomeMarryContract.Presenter {
    @Override
    protected void createModel() {
        setModel(new HomeMarryModel());
    }

    @Override
    public void loadMarry(int year) {
        // The year is passed through without any checks.
        model.requestMarry(year, new BaseObserver<BaseDataBean<HomeMarryBean>>() {
            @Override
            public void onSuc(BaseDataBean<HomeMarryBean> dataBean) {
                view.showMarry(dataBean.getData());
            }

            @Override
            public void onError(String msg) {
                view.showMarry(null);
            }
        });
    }
}
