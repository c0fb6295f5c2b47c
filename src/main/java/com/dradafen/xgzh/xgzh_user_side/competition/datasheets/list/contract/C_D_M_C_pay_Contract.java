/*
 * Declares the roles for a paged list that is searched by keyword and keyed by a match id.
 * loadPayList forwards its arguments to requestPayList, and the fetched bean ends in showPayList.
 */
package com.dradafen.xgzh.xgzh_user_side.competition.datasheets.list.contract;

import com.dradafen.xgzh.xgzh_user_side.base.net.interf.IBaseLoadView;
import com.dradafen.xgzh.xgzh_user_side.competition.datasheets.list.bean.C_D_M_C_payBean;

import io.reactivex.Observer;

public interface C_D_M_C_pay_Contract {



    interface View extends IBaseLoadView {
        void showPayList(C_D_M_C_payBean payBean);
    }

    interface Presenter {
        void loadPayList(int page,int limit,String matchId,String keyword);
    }


    interface Model {
        /**
         * The result is delivered only through the given Observer, since the method itself returns
         * nothing.
         */
        void requestPayList(int page,int limit,String matchId,String keyword, Observer observer);
    }

}
