/*
 * Declares the home screen's model-view-presenter contract. Presenter load methods take no
 * callback and return nothing. Each Model request method takes a BaseObserver, through which its
 * response arrives asynchronously, and the View has a show method per home section. Names pair the
 * three layers: loadBanners goes with requestBanners and showBanners, and getType goes with
 * requestTypes and showTypes.
 */
package com.dradafen.xgzh.xgzh_user_side.main.home.contract;

import com.dradafen.xgzh.xgzh_user_side.base.net.BaseObserver;
import com.dradafen.xgzh.xgzh_user_side.main.home.bean.HomeNewBean;
import com.dradafen.xgzh.xgzh_user_side.main.home.bean.HomeNoReadMsgNumBean;
import com.dradafen.xgzh.xgzh_user_side.main.home.bean.homepage.HomeBannerBean;
import com.dradafen.xgzh.xgzh_user_side.main.home.bean.homepage.HomeCardBean;
import com.dradafen.xgzh.xgzh_user_side.main.home.bean.homepage.HomeDemoBean;
import com.dradafen.xgzh.xgzh_user_side.main.home.bean.homepage.HomeLiveVideoBean;
import com.dradafen.xgzh.xgzh_user_side.main.home.bean.homepage.HomeMatchLiveBean;
import com.dradafen.xgzh.xgzh_user_side.main.home.bean.homepage.HomeMatchPreviewBean;
import com.dradafen.xgzh.xgzh_user_side.main.home.bean.homepage.HomeShedBean;
import com.dradafen.xgzh.xgzh_user_side.main.home.bean.homepage.HomeTypeBean;
import com.dradafen.xgzh.xgzh_user_side.main.home.bean.homepage.HomeVideoTypeBean;

import java.util.List;

public interface HomeContract {

    /**
     * Every request takes a BaseObserver instead of returning data, so results exist only inside
     * the callback; requestBanners is the only one with an extra argument.
     */
    interface Model {
        void requestMatchLive(BaseObserver observer);

        void requestDemo(BaseObserver observer);

        void requestSheds(BaseObserver observer);

        void requestVideoTypes(BaseObserver observer);

        void requestNewList(BaseObserver observer);

        void requestCards(BaseObserver observer);

        void requestLiveVideo(BaseObserver observer);

        void requestTypes(BaseObserver observer);

        /**
         * Asks for the carousel banners of one region; the int is handed to the model as it is.
         */
        void requestBanners(int region, BaseObserver observer);

        void requestUnreadMsg(BaseObserver observer);
    }

    /**
     * showMatchPreview and showMsgCount have no request of their own in Model, unlike the other
     * show methods.
     */
    interface View {
        void showBanners(List<HomeBannerBean> body);

        void showMatchPreview(List<HomeMatchPreviewBean> homeMatchPreviewBeans);

        void showCards(List<HomeCardBean> homeCardBeans);

        void showVideoTypes(List<HomeVideoTypeBean> homeVideoTypeBeans);

        void showNewList(List<HomeNewBean> data);

        void showLiveVideo(HomeLiveVideoBean bean);

        void showMatchLive(List<HomeMatchLiveBean> homeMatchLiveBeans);

        void showTypes(List<HomeTypeBean> body);

        void showSheds(List<HomeShedBean> homeShedBeans);

        /**
         * 显示未读消息
         */
        void showUnreadMsg(HomeNoReadMsgNumBean bean);

        /**
         * 显示未读消息条数
         */
        void showMsgCount(int count);

        /**
         * 首页Demo
         */
        void showDemo(HomeDemoBean homeDemoBean);


    }

    /**
     * Every method returns void, so results reach the screen only through the View.
     */
    interface Presenter {
        void loadLiveVideo();

        void loadShedList();

        void loadUnreadMsg();

        void loadVideoTypes();

        void loadNewList();

        void loadCards();

        void loadDemo();

        void getType();

        /**
         * region is handed on to requestBanners as it is.
         */
        void loadBanners(int region);

        void loadMatchLive();
    }
}
