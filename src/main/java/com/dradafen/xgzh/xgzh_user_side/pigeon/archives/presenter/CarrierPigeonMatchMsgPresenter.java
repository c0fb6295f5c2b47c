/*
 * Loads one pigeon's match info through the model and passes a non-empty bean to the view. Errors
 * are ignored here. The finish hook dismisses the loading dialog tied to the presenter's context
 * and then shows the content.
 */
package com.dradafen.xgzh.xgzh_user_side.pigeon.archives.presenter;

import com.blankj.utilcode.util.ObjectUtils;
import com.dradafen.xgzh.xgzh_user_side.base.net.BaseObserver;
import com.dradafen.xgzh.xgzh_user_side.base.net.BasePresenter;
import com.dradafen.xgzh.xgzh_user_side.pigeon.archives.bean.CarrierPigeonMatchMsgBean;
import com.dradafen.xgzh.xgzh_user_side.pigeon.archives.contract.CarrierPigeonMatchMsgContract;
import com.dradafen.xgzh.xgzh_user_side.pigeon.archives.model.CarrierPigeonMatchMsgModel;
import com.dradafen.xgzh.xgzh_user_side.utils.LoadingUtils;

public class CarrierPigeonMatchMsgPresenter extends BasePresenter<CarrierPigeonMatchMsgContract.View, CarrierPigeonMatchMsgModel>
        implements CarrierPigeonMatchMsgContract.Presenter {
    @Override
    protected void createModel() {
        setModel(new CarrierPigeonMatchMsgModel());
    }

    @Override
    public void loadMatchMsg(String pigeonId, String shedId, String token) {
        // The model exposes this request as requestBaseMsg, and the observer is typed to the bare
        // CarrierPigeonMatchMsgBean.
        model.requestBaseMsg(pigeonId, shedId, token, new BaseObserver<CarrierPigeonMatchMsgBean>() {
            @Override
            public void onError(String msg) {
            }

            @Override
            public void onSuc(CarrierPigeonMatchMsgBean bean) {
                // A null bean skips showMatchMsg, but the content state is still shown once the
                // request finishes.
                if (ObjectUtils.isNotEmpty(bean)) {
                    view.showMatchMsg(bean);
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
