/*
 * Declares the roles of the combined search screen. The presenter's search hands the keyword to
 * the model, and the result reaches the view as a single SearchAllBean.
 */
package com.dradafen.xgzh.xgzh_user_side.search.all.contract;

import com.dradafen.xgzh.xgzh_user_side.search.all.bean.SearchAllBean;

import io.reactivex.Observer;

public interface SearchAllContract {
    interface View {
        void showSearchResult(SearchAllBean allBean);
    }

    interface Model {
        /**
         * The caller supplies the observer, so whoever builds it decides how the response is
         * turned into a SearchAllBean.
         */
        void requestSearchAll(String search, Observer httpTaskOb);
    }

    interface Presenter {
        void search(String search);
    }
}
