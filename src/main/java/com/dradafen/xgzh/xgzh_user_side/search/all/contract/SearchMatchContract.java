/*
 * Declares the roles of the paged match search. The presenter's page number, page size and keyword
 * go to the model, whose observer delivers a page of SearchMatchBean. The view renders that page,
 * or an empty or no-more-data state, and ends its refresh.
 */
package com.dradafen.xgzh.xgzh_user_side.search.all.contract;

import com.dradafen.xgzh.xgzh_user_side.base.bean.BasePageBean;
import com.dradafen.xgzh.xgzh_user_side.search.all.bean.SearchMatchBean;

import io.reactivex.Observer;

public interface SearchMatchContract {
    interface View {
        void showEmpty();

        void showNoMoreData();

        void stopRefreshing();

        void showMatches(BasePageBean<SearchMatchBean> bean);
    }

    interface Model {
        /**
         * Unlike the author search, the model also receives a BasePageBean alongside the paging
         * numbers.
         */
        void requestMatches(BasePageBean basePageBean, int pageNum, int pageSize, String search, Observer httpTaskOb);
    }

    interface Presenter {
        void searchMatches(int pageNum, int pageSize, String search);
    }
}
