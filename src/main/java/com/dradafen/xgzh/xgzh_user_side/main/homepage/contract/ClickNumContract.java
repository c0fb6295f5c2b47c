/*
 * The model posts an item's click with an observer, the presenter requests it by item id, and the
 * view is notified without data.
 */
package com.dradafen.xgzh.xgzh_user_side.main.homepage.contract;

import com.dradafen.xgzh.xgzh_user_side.base.net.BaseObserver;

/**
 * @description: 点击总数的接口
 */
public interface ClickNumContract {

    interface Model {
        void postClickNum(String itemId, BaseObserver observer);
    }

    interface Presenter {
        void requestClickNum(String itemId);
    }

    interface View {
        void showClickNum();
    }
}
