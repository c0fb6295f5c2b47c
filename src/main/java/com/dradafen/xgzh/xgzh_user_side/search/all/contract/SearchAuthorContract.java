/*
 * Declares the roles of the paged author search. The presenter takes a page number, page size and
 * keyword, and the model requests that page through an observer. The view then shows the page, an
 * empty state or an end-of-data state, and stops its refresh indicator.
 */
package com.dradafen.xgzh.xgzh_user_side.search.all.contract;

import com.dradafen.xgzh.xgzh_user_side.base.bean.BasePageBean;
import com.dradafen.xgzh.xgzh_user_side.search.all.bean.SearchAuthorBean;

import io.reactivex.Observer;

public interface SearchAuthorContract {
    interface View {
        void showEmpty();

        void showNoMoreData();

        void stopRefreshing();

        void showAuthors(BasePageBean<SearchAuthorBean> bean);
    }

    interface Model {
        void requestAuthors(int pageNum, int pageSize, String search, Observer httpTaskOb);
    }

    interface Presenter {
        void searchAuthors(int pageNum, int pageSize, String search);
    }
}
