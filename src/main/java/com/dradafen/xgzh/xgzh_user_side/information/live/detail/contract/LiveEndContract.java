/*
 * Declares the view, model and presenter roles for the end of a live broadcast. It has two
 * separate flows: loading the live's duration into a LiveEndBean for showLiveEnd, and submitting a
 * RequestBody whose RequestReturnResult goes to showSubmitResult.
 */
package com.dradafen.xgzh.xgzh_user_side.information.live.detail.contract;

import com.dradafen.xgzh.xgzh_user_side.base.net.BaseObserver;
import com.dradafen.xgzh.xgzh_user_side.common.baseBean.RequestReturnResult;
import com.dradafen.xgzh.xgzh_user_side.information.live.detail.bean.LiveEndBean;

import okhttp3.RequestBody;

public interface LiveEndContract {


    interface Model {

        void requestLiveDuration(String liveId, BaseObserver observer);

        void submitLiveEnd(RequestBody baseRequestBody, BaseObserver observer);
    }


    interface View {

        void showLiveEnd(LiveEndBean bean);

        void showSubmitResult(RequestReturnResult result);
    }


    interface Presenter {

        void loadLiveEnd(String liveId);

        void submitLiveEnd(RequestBody baseRequestBody);
    }


}
