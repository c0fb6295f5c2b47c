/*
 * Carries a ready-built OkHttp RequestBody from Presenter.submitHint to Model.submitHint with a
 * BaseObserver; the View declares no callbacks.
 */
package com.dradafen.xgzh.xgzh_user_side.main.home.contract;

import com.dradafen.xgzh.xgzh_user_side.base.net.BaseObserver;

import okhttp3.RequestBody;

/**
 * 提示契约
 */
public interface HintContract {
    interface Model {
        void submitHint(RequestBody requestBody, BaseObserver observer);
    }

    interface View {
    }

    interface Presenter {
        void submitHint(RequestBody requestBody);
    }
}
