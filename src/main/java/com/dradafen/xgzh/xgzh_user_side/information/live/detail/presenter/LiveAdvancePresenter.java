/*
 * Loads a live-stream preview by id through LiveAdvanceModel and hands the returned data to the
 * view. initModel creates the model, and loadAdvancePreview pairs the request with an observer
 * that shows the preview on success and toasts the message on failure.
 */
package com.dradafen.xgzh.xgzh_user_side.information.live.detail.presenter;

import com.blankj.utilcode.util.ToastUtils;
import com.dradafen.xgzh.xgzh_user_side.base.bean.BaseDataBean;
import com.dradafen.xgzh.xgzh_user_side.base.net.BaseObserver;
import com.dradafen.xgzh.xgzh_user_side.base.net.BasePresenter;
import com.dradafen.xgzh.xgzh_user_side.information.live.detail.bean.LivePreviewBean;
import com.dradafen.xgzh.xgzh_user_side.information.live.detail.contract.LiveAdvanceContract;
import com.dradafen.xgzh.xgzh_user_side.information.live.detail.model.LiveAdvanceModel;

/**
 * 直播预告
 */
public class LiveAdvancePresenter extends BasePresenter<LiveAdvanceContract.View, LiveAdvanceModel> implements LiveAdvanceContract.Presenter {

    @Override
    protected void createModel() {
        setModel(new LiveAdvanceModel());
    }

    @Override
    public void loadAdvancePreview(String id) {
        model.requestPreviewDetails(id, new BaseObserver<BaseDataBean<LivePreviewBean>>() {
            @Override
            public void onSuc(BaseDataBean<LivePreviewBean> livePreviewBeanBaseDataBean) {
                // A response whose data is null is dropped, so the view keeps what it last showed
                // and gets neither an empty nor an error callback.
                if (null != livePreviewBeanBaseDataBean.getData()) {
                    view.showLivePreview(livePreviewBeanBaseDataBean.getData());
                }
            }

            @Override
            public void onError(String error) {
                // Failures are only toasted; the view is not notified.
                ToastUtils.showShort(error);
            }
        });
    }
}
