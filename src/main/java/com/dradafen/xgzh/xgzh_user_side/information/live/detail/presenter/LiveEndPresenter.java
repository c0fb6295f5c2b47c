/*
 * Handles the end of a live stream through LiveEndModel. One call submits a caller-built end
 * report, and the other loads the ended stream's summary by id for display. The two requests are
 * independent, and neither waits for the other.
 */
package com.dradafen.xgzh.xgzh_user_side.information.live.detail.presenter;

import com.blankj.utilcode.util.ToastUtils;
import com.dradafen.xgzh.xgzh_user_side.base.bean.BaseDataBean;
import com.dradafen.xgzh.xgzh_user_side.base.net.BaseObserver;
import com.dradafen.xgzh.xgzh_user_side.base.net.BasePresenter;
import com.dradafen.xgzh.xgzh_user_side.common.baseBean.RequestReturnResult;
import com.dradafen.xgzh.xgzh_user_side.information.live.detail.bean.LiveEndBean;
import com.dradafen.xgzh.xgzh_user_side.information.live.detail.contract.LiveEndContract;
import com.dradafen.xgzh.xgzh_user_side.information.live.detail.model.LiveEndModel;

import okhttp3.RequestBody;

/**
 * 直播结束
 */
public class LiveEndPresenter extends BasePresenter<LiveEndContract.View, LiveEndModel> implements LiveEndContract.Presenter {
    @Override
    public void submitLiveEnd(RequestBody requestBody) {
        // The submission result is never read: success makes no view call, and failure only raises
        // a toast.
        model.submitLiveEnd(requestBody, new BaseObserver<RequestReturnResult>() {
            @Override
            public void onSuc(RequestReturnResult result) {

            }

            @Override
            public void onError(String error) {
                ToastUtils.showShort(error);
            }
        });

    }

    @Override
    public void loadLiveEnd(String id) {
        model.requestLiveDuration(id, new BaseObserver<BaseDataBean<LiveEndBean>>() {
            @Override
            public void onSuc(BaseDataBean<LiveEndBean> liveEndBeanBaseDataBean) {
                // A null data payload is skipped without notifying the view.
                if (null != liveEndBeanBaseDataBean.getData()) {
                    view.showLiveEnd(liveEndBeanBaseDataBean.getData());
                }
            }

            @Override
            public void onError(String error) {
                ToastUtils.showShort(error);
            }
        });
    }

    @Override
    protected void createModel() {
        // Supplies the model that both request methods above reach through the inherited model
        // field.
        setModel(new LiveEndModel());
    }
}
