/*
 * Declares the Model, View and Presenter roles for one paged list that is searched by keyword and
 * keyed by a round id. The Presenter's arguments pass to the Model, and the result is delivered to
 * View.showInventory.
 */
package com.dradafen.xgzh.xgzh_user_side.competition.datasheets.list.contract;

import com.dradafen.xgzh.xgzh_user_side.base.net.interf.IBaseLoadView;
import com.dradafen.xgzh.xgzh_user_side.competition.datasheets.list.bean.BasketingInventoryBean;

import io.reactivex.Observer;

/**
 * @describe 笼位列表契约类
 */
public interface BasketingInventoryContract {


    interface Model {
        /**
         * The Model returns nothing, because the response and any error reach the caller only
         * through the supplied Observer.
         */
        void requestInventory(int page,int limit,String roundId, String keyword, Observer observer);
    }

    interface View extends IBaseLoadView {
        void showInventory(BasketingInventoryBean basketingInventoryBean);
    }

    interface Presenter {
        void loadInventory(int page,int limit,String roundId, String keyword);
    }
}
