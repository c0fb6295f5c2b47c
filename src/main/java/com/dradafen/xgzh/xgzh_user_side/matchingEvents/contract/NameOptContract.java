package com.dradafen.xgzh.xgzh_user_side.matchingEvents.contract;

import com.dradafen.xgzh.xgzh_user_side.matchingEvents.bean.NameOptBean;

import io.reactivex.Observer;

import java.util.List;

/**
 * Groups the view, presenter and model roles for loading the list of owner options for one match
 * and name.
 */
public interface NameOptContract {

    interface View {

        void showNameOpts(List<NameOptBean> nameOptList);
    }

    interface Presenter {

        void loadNameOpts(String matchId, String name);
    }

    interface Model {

        void fetchNameOpts(String matchId, String name, Observer observer);
    }
}
