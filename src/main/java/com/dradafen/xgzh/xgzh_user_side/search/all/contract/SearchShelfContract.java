/*
 * Declares the roles of the paged loft search. The presenter passes a page number, page size and
 * keyword to the model, which answers through the given observer. The view shows the resulting
 * SearchShelfBean page, or an empty or no-more-data state, and stops refreshing.
 */
package com.dradafen.xgzh.xgzh_user_side.search.all.contract;

import com.dradafen.xgzh.xgzh_user_side.base.bean.BasePageBean;
import com.dradafen.xgzh.xgzh_user_side.search.all.bean.SearchShelfBean;

import io.reactivex.Observer;

public interface SearchShelfContract {
    interface View {
        void showEmpty();

        void showNoMoreData();

        void stopRefreshing();

        void showShelves(BasePageBean<SearchShelfBean> bean);
    }

    interface Model {
        /**
         * Same shape as the match model: a BasePageBean travels with the page number, page size
         * and keyword.
         */
        void requestShelves(BasePageBean basePageBean, int pageNum, int pageSize, String search, Observer httpTaskOb);
    }

    interface Presenter {
        void searchShelves(int pageNum, int pageSize, String search);
    }
}
