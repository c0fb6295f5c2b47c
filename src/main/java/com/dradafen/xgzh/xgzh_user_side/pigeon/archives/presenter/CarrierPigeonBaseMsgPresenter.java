/*
 * Loads one pigeon's base info through the model and passes a non-empty bean to the view. Errors
 * are ignored here. The finish hook dismisses the loading dialog tied to the presenter's context
 * and then switches the view to its content state.
 */
package com.dradafen.xgzh.xgzh_user_side.pigeon.archives.presenter;

import com.blankj.utilcode.util.ObjectUtils;
import com.dradafen.xgzh.xgzh_user_side.base.net.BaseObserver;
import com.dradafen.xgzh.xgzh_user_side.base.net.BasePresenter;
import com.dradafen.xgzh.xgzh_user_side.pigeon.archives.bean.CarrierPigeonBaseMsgBean;
import com.dradafen.xgzh.xgzh_user_side.pigeon.archives.contract.CarrierPigeonBaseMsgContract;
import com.dradafen.xgzh.xgzh_user_side.pigeon.archives.model.CarrierPigeonBaseMsgModel;
import com.dradafen.xgzh.xgzh_user_side.utils.LoadingUtils;

public class CarrierPigeonBaseMsgPresenter extends BasePresenter<CarrierPigeonBaseMsgContract.View, CarrierPigeonBaseMsgModel>
        implements CarrierPigeonBaseMsgContract.Presenter {
    @Override
    protected void createModel() {
        setModel(new CarrierPigeonBaseMsgModel());
    }

    @Override
    public void loadBaseMsg(String pigeonId, String shedId, String token) {
        // The observer is typed to the bare bean, matching the model's unwrapped response rather
        // than a BaseDataBean.
        model.requestBaseMsg(pigeonId, shedId, token, new BaseObserver<CarrierPigeonBaseMsgBean>() {
            @Override
            public void onError(String msg) {
            }

            @Override
            public void onSuc(CarrierPigeonBaseMsgBean bean) {
                // A null bean skips showBaseMsg, but the finish hook still switches the view to
                // its content state.
                if (ObjectUtils.isNotEmpty(bean)) {
                    view.showBaseMsg(bean);
                }
            }

            @Override
            public void onFinish() {
                super.onFinish();
                LoadingUtils.dismissLoading(context);
                view.showContent();
            }
        });
    }
}
