/*
 * Defines the roles of the video screen. The presenter's fetchVideos has the model run
 * requestVideos with an observer, and the view gets the resulting list through showVideos.
 */
package com.dradafen.xgzh.xgzh_user_side.information.demo.contract;

import com.dradafen.xgzh.xgzh_user_side.base.net.BaseObserver;
import com.dradafen.xgzh.xgzh_user_side.main.home.bean.homepage.VideoTutorialsBean;

import java.util.List;

public interface DemoContract {

    interface Model{
        void requestVideos(BaseObserver observer);
    }

    interface View {
        void showVideos(List<VideoTutorialsBean> videoTutorialsBeanList);
    }

    interface Presenter{
        void fetchVideos();
    }

}
