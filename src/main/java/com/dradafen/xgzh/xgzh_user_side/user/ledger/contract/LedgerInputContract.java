/*
 * Declares the roles for saving one ledger record: presenter and model take it as an OkHttp
 * RequestBody, the model answers through a BaseObserver, and the view gets back a RecordsBean.
 */
package com.dradafen.xgzh.xgzh_user_side.user.ledger.contract;

import com.dradafen.xgzh.xgzh_user_side.base.net.BaseObserver;
import com.dradafen.xgzh.xgzh_user_side.user.ledger.bean.LedgerTurnoverBean;

import okhttp3.RequestBody;

public interface LedgerInputContract {

    interface View {

        void showSavedRecord(LedgerTurnoverBean.MonthBean.RecordsBean recordsBean);

    }

    interface Presenter {

        void saveRecord(RequestBody body);

    }

    interface Model {

        void requestSaveRecord(RequestBody body, BaseObserver observer);

    }

}
