/*
 * Posts a prebuilt request body through HintModel as fire-and-forget. The success and error
 * callbacks both do nothing, so the view is never notified of the outcome.
 */
package com.dradafen.xgzh.xgzh_user_side.main.home.presenter;

import com.dradafen.xgzh.xgzh_user_side.base.bean.BaseDataBean;
import com.dradafen.xgzh.xgzh_user_side.base.net.BaseObserver;
import com.dradafen.xgzh.xgzh_user_side.base.net.BasePresenter;
import com.dradafen.xgzh.xgzh_user_side.main.home.contract.HintContract;
import com.dradafen.xgzh.xgzh_user_side.main.home.model.HintModel;

import okhttp3.RequestBody;

public class HintPresenter extends BasePresenter<HintContract.View, HintModel>
        implements HintContract.Presenter {
    @Override
    protected void createModel() {
        setModel(new HintModel());
    }

    @Override
    public void submitHint(RequestBody params) {
        // The caller must build params completely, because this presenter adds nothing to them and
        // gets no result back.
        model.submitHint(params, new BaseObserver<BaseDataBean<String>>() {
            @Override
            public void onSuc(BaseDataBean<String> dataBean) {
                // the result is not shown to the user
            }

            @Override
            public void onError(String msg) {
                // failures are not shown to the user
            }
        });
    }
}
