/*
 * Connects the WeChat-binding view to BindWXModel. bindWeChat passes the request body to the
 * model, and an anonymous observer turns the reply into a toast and/or a view callback.
 * createModel supplies the model that the base class stores in model.
 */
package com.dradafen.xgzh.xgzh_user_side.main.my.presenter;

import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.dradafen.xgzh.xgzh_user_side.base.bean.BaseDataBean;
import com.dradafen.xgzh.xgzh_user_side.base.net.BaseObserver;
import com.dradafen.xgzh.xgzh_user_side.base.net.BasePresenter;
import com.dradafen.xgzh.xgzh_user_side.main.my.bean.BindWXBean;
import com.dradafen.xgzh.xgzh_user_side.main.my.contract.BindWXContract;
import com.dradafen.xgzh.xgzh_user_side.main.my.model.BindWXModel;

import okhttp3.RequestBody;

/**
 * 描述：MVP Presenter
 */
public class BindWXPresenter extends BasePresenter<BindWXContract.View, BindWXModel> implements BindWXContract.Presenter {

    /**
     * model must already be set through createModel before this is called, and view must be
     * attached when the reply arrives, because both are dereferenced without checks.
     */
    @Override
    public void bindWeChat(RequestBody body) {
        model.bindWeChatRemote(body, new BaseObserver<BaseDataBean<BindWXBean>>() {

            @Override
            public void onSuc(BaseDataBean<BindWXBean> bean) {
                // A reply with empty data is shown only as a toast of its message, and the view
                // gets no success or failure callback.
                if (ObjectUtils.isNotEmpty(bean.getData())) {
                    // When bindFlag is 0, the server message is shown as a toast, and
                    // onBindSuccess still follows with the same data.
                    if(bean.getData().getBindFlag()==0){
                        ToastUtils.showShort(""+bean.getMsg());

                    }
                    BindWXPresenter.this.view.onBindSuccess(bean.getData());
                } else {
                    ToastUtils.showShort(bean.getMsg());
                }
            }

            // Adds nothing to the base behaviour; it only delegates.
            @Override
            public void onFinish() {
                super.onFinish();
            }

            // On a failed request the view gets only onBindFailed(), without any details.
            @Override
            public void onError(String errMsg) {
                // errMsg is not shown.
                BindWXPresenter.this.view.onBindFailed();
            }

        });
    }
    /**
     * Called by the base presenter to supply its model; each presenter gets a new BindWXModel.
     */
    @Override
    protected void createModel() {
        setModel(new BindWXModel());
    }
}
