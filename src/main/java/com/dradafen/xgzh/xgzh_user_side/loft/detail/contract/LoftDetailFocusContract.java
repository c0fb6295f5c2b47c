/*
 * Roles for a focus request: the presenter passes a prebuilt OkHttp RequestBody to the model, and
 * the view's showFocusResult takes no arguments.
 */
package com.dradafen.xgzh.xgzh_user_side.loft.detail.contract;

import io.reactivex.Observer;

import okhttp3.RequestBody;

public interface LoftDetailFocusContract {
    interface Presenter {
        void toggleFocus(RequestBody requestBody);
    }

    interface Model {
        void requestFocus(RequestBody requestBody, Observer observer);
    }

    interface View {
        void showFocusResult();
    }
}
