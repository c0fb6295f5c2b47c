/*
 * Declares the roles for a paged list that is searched by keyword and keyed by a match id.
 * loadPigeonCollection passes its arguments to requestPigeonCollection, whose result is shown
 * through showPigeonCollection2.
 */
package com.dradafen.xgzh.xgzh_user_side.competition.datasheets.list.contract;

import com.dradafen.xgzh.xgzh_user_side.base.net.interf.IBaseLoadView;
import com.dradafen.xgzh.xgzh_user_side.competition.datasheets.list.bean.C_D_M_C_pigeonCollectionListBean;

import io.reactivex.Observer;

public interface C_D_M_C_pigeonCollection_Contract {


    interface Model {
        /**
         * The supplied Observer is the only channel for the response or the error, because this
         * method returns nothing.
         */
        void requestPigeonCollection(int page,int limit,String matchId,String keyword, Observer observer);
    }

    interface View extends IBaseLoadView {
        void showPigeonCollection2(C_D_M_C_pigeonCollectionListBean listBean);
    }

    interface Presenter {
        void loadPigeonCollection(int page,int limit,String matchId,String keyword);
    }


}
