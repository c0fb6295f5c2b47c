/*
 * Declares the roles for a paged list that is searched by keyword and keyed by a match id.
 * loadPrepayment forwards its arguments to requestPrepayment, whose result reaches showPrepayment.
 */
package com.dradafen.xgzh.xgzh_user_side.competition.datasheets.list.contract;

import com.dradafen.xgzh.xgzh_user_side.base.net.interf.IBaseLoadView;
import com.dradafen.xgzh.xgzh_user_side.competition.datasheets.list.bean.C_D_M_C_prepaymentBean;

import io.reactivex.Observer;

public interface C_D_M_C_prepayment_Contract {

    interface Model {
        /**
         * The caller's Observer receives the outcome, so the Model needs no return value.
         */
        void requestPrepayment(int page,int limit,String matchId,String keyword,Observer observer);
    }

    interface View extends IBaseLoadView {
        void showPrepayment(C_D_M_C_prepaymentBean prepaymentBean);
    }

    interface Presenter {
        void loadPrepayment(int page,int limit,String matchId,String keyword);
    }



}
