/*
 * Declares the view, model and presenter roles for sending a chat message as a prepared
 * RequestBody. The view is told when the message has been sent.
 */
package com.dradafen.xgzh.xgzh_user_side.information.live.detail.contract;

import com.dradafen.xgzh.xgzh_user_side.base.net.BaseObserver;

import okhttp3.RequestBody;

public interface LiveChatContract {


    interface Model {

        void sendChatMessage(RequestBody body, BaseObserver observer);
    }


    interface View {
        void onChatSent();
    }


    interface Presenter {

        void sendChatMessage(RequestBody baseRequestBody);
    }


}
