/*
 * Starts the one-click-read request through its model and tells the view on success. createModel
 * installs the model through setModel, and markAllRead passes an anonymous BaseObserver whose
 * onSuc calls view.onMarkReadSuccess.
 */
package com.dradafen.xgzh.xgzh_user_side.information.pushInf.presenter;

import com.dradafen.xgzh.xgzh_user_side.base.bean.BaseResponseBean;
import com.dradafen.xgzh.xgzh_user_side.base.net.BaseObserver;
import com.dradafen.xgzh.xgzh_user_side.base.net.BasePresenter;
import com.dradafen.xgzh.xgzh_user_side.information.pushInf.contract.InfOneClickReadContract;
import com.dradafen.xgzh.xgzh_user_side.information.pushInf.model.InfOneClickReadModel;

public class InfOneClickReadPresenter extends BasePresenter<InfOneClickReadContract.View, InfOneClickReadModel>
        implements InfOneClickReadContract.Presenter {

    @Override
    protected void createModel() {
        setModel(new InfOneClickReadModel());
    }

    @Override
    public void markAllRead() {
        model.markAllRead(new BaseObserver<BaseResponseBean>() {
            // A failure gives the view no callback, so the screen stays as it was.
            @Override
            public void onError(String msg) {

            }

            @Override
            public void onSuc(BaseResponseBean response) {
                // Fires for any response delivered to onSuc; the response body itself is not read.
                view.onMarkReadSuccess();
            }

            @Override
            public void onFinish() {
                super.onFinish();
            }

            @Override
            public void onLoadEnd() {
                super.onLoadEnd();
            }
        });
    }
}
