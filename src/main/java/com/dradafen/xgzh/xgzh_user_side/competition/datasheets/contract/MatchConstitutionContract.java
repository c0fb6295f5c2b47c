package com.dradafen.xgzh.xgzh_user_side.competition.datasheets.contract;

import com.dradafen.xgzh.xgzh_user_side.base.net.interf.IBaseLoadView;
import com.dradafen.xgzh.xgzh_user_side.competition.datasheets.bean.MatchConstitutionBean;

import io.reactivex.Observer;

import java.util.List;

/**
 * Contract for match constitution list
 */
public interface MatchConstitutionContract {

    /**
     * Presenter layer contract
     */
    interface Presenter {
        /**
         * Load match constitution list
         *
         * @param matchId Match ID
         */
        void loadConstitution(String matchId);
    }

    /**
     * Model layer contract
     */
    interface Model {
        /**
         * Fetch match constitution data
         *
         * @param matchId  Match ID
         * @param observer RxJava observer
         */
        void fetchConstitution(String matchId, Observer observer);
    }

    /**
     * View layer contract
     */
    interface View extends IBaseLoadView {
        /**
         * Callback when data is loaded successfully
         *
         * @param data List of match constitution items
         */
        void showConstitution(List<MatchConstitutionBean> data);
    }
}
