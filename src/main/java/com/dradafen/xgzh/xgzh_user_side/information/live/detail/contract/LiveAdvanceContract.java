/*
 * Declares the view, model and presenter roles for one live preview. A preview id goes in, the
 * model's request reports to a BaseObserver, and the view receives a LivePreviewBean.
 */
package com.dradafen.xgzh.xgzh_user_side.information.live.detail.contract;

import com.dradafen.xgzh.xgzh_user_side.base.net.BaseObserver;
import com.dradafen.xgzh.xgzh_user_side.information.live.detail.bean.LivePreviewBean;

public interface LiveAdvanceContract {


    interface Model {

        void requestPreviewDetails(String previewId, BaseObserver observer);
    }


    interface View {

        void showLivePreview(LivePreviewBean livePreviewBean);
    }


    interface Presenter {

        void loadAdvancePreview(String previewId);
    }


}
