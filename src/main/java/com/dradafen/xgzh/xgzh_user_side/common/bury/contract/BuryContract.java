/*
 * Declares the three roles of the click-counting flow for quick-navigation and king-kong-area
 * clicks. A Presenter method takes a request body and passes it, together with an observer, to the
 * Model method of the same kind, which posts it. On success the Presenter calls the matching View
 * method.
 */
package com.dradafen.xgzh.xgzh_user_side.common.bury.contract;

import com.dradafen.xgzh.xgzh_user_side.base.net.BaseObserver;

import okhttp3.RequestBody;

public interface BuryContract {
    interface Model{
        /**
         * 添加快速导航点击埋点
         * @param requestBody
         * @param baseObserver
         */
        void addCardNavigationClickCount(RequestBody requestBody, BaseObserver baseObserver);

        /**
         * 添加金刚区点击埋点
         * @param requestBody
         * @param baseObserver
         */
        void addKingKongClickCount(RequestBody requestBody, BaseObserver baseObserver);
    }
    /**
     * Callbacks carry no data; BuryPresenter calls them only from a successful response.
     */
    interface View{
        void onCardNavigationClickCounted();

        void onKingKongClickCounted();
    }
    interface Presenter{
        void addCardNavigationClickCount(RequestBody requestBody);

        void addKingKongClickCount(RequestBody requestBody);
    }
}
