/*
 * Groups the view, presenter and model roles for a name search; the model reports through an
 * RxJava Observer and the view receives a list of NameSearchBean results.
 */
package com.dradafen.xgzh.xgzh_user_side.matchingEvents.contract;

import com.dradafen.xgzh.xgzh_user_side.matchingEvents.bean.NameSearchBean;

import io.reactivex.Observer;

import java.util.List;

public interface NameSearchContract {

    interface View {

        void showSearchResults(List<NameSearchBean> searchList);
    }

    interface Presenter {

        void searchName(String searchName);
    }

    interface Model {

        void requestSearch(String searchName, Observer observer);
    }
}
