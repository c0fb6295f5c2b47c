/*
 * Declares the view, model and presenter roles for a live broadcast's replay. A live id goes in,
 * the model reports to a BaseObserver, and the view receives a VideoReplayBean.
 */
package com.dradafen.xgzh.xgzh_user_side.information.live.detail.contract;

import com.dradafen.xgzh.xgzh_user_side.base.net.BaseObserver;
import com.dradafen.xgzh.xgzh_user_side.information.live.detail.bean.VideoReplayBean;

public interface VideoReplayContract {


    interface Model {

        void requestReplayDetails(String liveId, BaseObserver observer);
    }


    interface View {

        void showVideoReplay(VideoReplayBean bean);
    }


    interface Presenter {

        void loadVideoReplay(String liveId);
    }


}
