/*
 * Declares the view, presenter and model roles of the ledger chart screen: the presenter loads
 * chart data, the model requests it with a BaseObserver callback, and the view shows a
 * LedgerChartBean.
 */
package com.dradafen.xgzh.xgzh_user_side.user.ledger.contract;

import com.dradafen.xgzh.xgzh_user_side.base.net.BaseObserver;
import com.dradafen.xgzh.xgzh_user_side.user.ledger.bean.LedgerChartBean;

public interface LedgerChartContract {

    interface View{

        void showChartData(LedgerChartBean chartBean);

    }

    interface Presenter{

        void loadChartData();

    }

    interface Model{

        void requestChartData(BaseObserver observer);

    }

}
