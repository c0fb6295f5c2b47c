/*
 * Declares the view, model and presenter roles for live detail. The detail can be loaded by a live
 * id or by posting a RequestBody. Both end in showLiveDetail, or in showError with a type string.
 */
package com.dradafen.xgzh.xgzh_user_side.information.live.detail.contract;

import com.dradafen.xgzh.xgzh_user_side.base.net.BaseObserver;
import com.dradafen.xgzh.xgzh_user_side.information.live.detail.bean.LiveDetailBean;

import okhttp3.RequestBody;

public interface LiveDetailContract {


    interface Model {

        void requestHorizontalScreenLive(String liveId, BaseObserver observer);

        void postLiveDetail(RequestBody body, BaseObserver observer);
    }


    interface View {

        void showLiveDetail(LiveDetailBean detail);

        void showError(String type);
    }


    interface Presenter {

        void loadLiveDetailById(String id);

        void loadLiveDetail(RequestBody body);
    }


}
