/*
 * Looks up one pigeon through the model and passes a non-empty bean to the view. Errors are
 * ignored here. Unlike the other archive presenters, its finish hook only calls showContent and
 * dismisses no loading dialog.
 */
package com.dradafen.xgzh.xgzh_user_side.pigeon.archives.presenter;

import com.blankj.utilcode.util.ObjectUtils;
import com.dradafen.xgzh.xgzh_user_side.base.net.BaseObserver;
import com.dradafen.xgzh.xgzh_user_side.base.net.BasePresenter;
import com.dradafen.xgzh.xgzh_user_side.pigeon.archives.bean.CarrierPigeonBaseBean;
import com.dradafen.xgzh.xgzh_user_side.pigeon.archives.contract.CarrierPigeonBaseContract;
import com.dradafen.xgzh.xgzh_user_side.pigeon.archives.model.CarrierPigeonBaseModel;

public class CarrierPigeonBasePresenter extends BasePresenter<CarrierPigeonBaseContract.View, CarrierPigeonBaseModel>
        implements CarrierPigeonBaseContract.Presenter {

    @Override
    public void loadBase(String pigeonId, String shedId, String token) {
        // The pigeonId is handed on unchanged, and the model sends it as the footNo query.
        model.requestBase(pigeonId, shedId, token, new BaseObserver<CarrierPigeonBaseBean>() {
            @Override
            public void onError(String msg) {
            }

            @Override
            public void onSuc(CarrierPigeonBaseBean bean) {
                // A null bean skips showBase, leaving the view's current fields untouched.
                if (ObjectUtils.isNotEmpty(bean)) {
                    view.showBase(bean);
                }
            }

            @Override
            public void onFinish() {
                super.onFinish();
                view.showContent();
            }
        });
    }

    @Override
    protected void createModel() {
        setModel(new CarrierPigeonBaseModel());
    }
}
