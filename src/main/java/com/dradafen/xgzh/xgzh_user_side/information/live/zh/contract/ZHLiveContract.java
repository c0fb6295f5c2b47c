/*
 * Declares the view, presenter and model roles for loading the lives of followed authors. The
 * presenter triggers the model request and answers the view with either a list or an empty state.
 */
package com.dradafen.xgzh.xgzh_user_side.information.live.zh.contract;

import com.dradafen.xgzh.xgzh_user_side.information.live.zh.bean.ZHLiveBean;

import io.reactivex.Observer;

import java.util.List;

public interface ZHLiveContract {
    interface View {
        void showLives(List<ZHLiveBean> list);

        void showNoLives();
    }

    interface Presenter {
        void loadFollowedLives();
    }

    interface Model {
        void requestFollowedLives(Observer ob);
    }
}
