package com.dradafen.xgzh.xgzh_user_side.matchingEvents.contract;

import com.dradafen.xgzh.xgzh_user_side.matchingEvents.bean.NameOptBean;

import io.reactivex.Observer;

import java.util.List;

/**
 * Groups the view, presenter and model roles for loading the list of owner options for one user
 * and match.
 */
public interface NameOptContract {

    interface View {

        void showNameOpts(List<NameOptBean> nameOptList);
    }

    interface Presenter {

        void loadNameOpts(String userId, String matchId);
    }

    interface Model {

        void fetchNameOpts(String userId, String matchId, Observer observer);
    }
}
