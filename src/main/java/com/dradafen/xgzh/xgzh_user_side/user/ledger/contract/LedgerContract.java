package com.dradafen.xgzh.xgzh_user_side.user.ledger.contract;

import com.dradafen.xgzh.xgzh_user_side.base.net.BaseObserver;
import com.dradafen.xgzh.xgzh_user_side.user.ledger.bean.LedgerBean;

/**
 * Ties together the ledger overview screen, its presenter and its request.
 */
public interface LedgerContract {

    interface View {

        void showLedger(LedgerBean ledgerBean);

        /**
         * Called when the ledger comes back empty, so the view can show its empty state.
         */
        void showNoData();

    }

    interface Presenter {

        void loadLedger();

    }

    interface Model{

        void requestLedger(BaseObserver observer);

    }

}
