/*
 * Sends a live-chat message through LiveChatModel and tells the view once the request succeeds.
 * The caller builds the whole request body, and this class only forwards it.
 */
package com.dradafen.xgzh.xgzh_user_side.information.live.detail.presenter;

import com.blankj.utilcode.util.ToastUtils;
import com.dradafen.xgzh.xgzh_user_side.base.bean.BaseDataBean;
import com.dradafen.xgzh.xgzh_user_side.base.net.BaseObserver;
import com.dradafen.xgzh.xgzh_user_side.base.net.BasePresenter;
import com.dradafen.xgzh.xgzh_user_side.information.live.detail.contract.LiveChatContract;
import com.dradafen.xgzh.xgzh_user_side.information.live.detail.model.LiveChatModel;

import okhttp3.RequestBody;

/**
 * 直播聊天
 */
public class LiveChatPresenter extends BasePresenter<LiveChatContract.View, LiveChatModel> implements LiveChatContract.Presenter {
    @Override
    protected void createModel() {
        setModel(new LiveChatModel());
    }

    @Override
    public void sendChatMessage(RequestBody requestBody) {
        model.sendChatMessage(requestBody, new BaseObserver<BaseDataBean<String>>() {
            @Override
            public void onSuc(BaseDataBean<String> stringBaseDataBean) {
                // The returned payload is never read, so any successful response counts as sent,
                // even one with null data.
                view.onChatSent();
            }

            @Override
            public void onError(String error) {
                // On failure there is only the toast, so onChatSent is the only view callback a
                // caller can wait for.
                ToastUtils.showShort(error);
            }
        });
    }
}
