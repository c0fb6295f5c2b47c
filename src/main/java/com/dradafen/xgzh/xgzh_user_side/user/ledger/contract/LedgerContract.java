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
         * Called so the view can clear its loading indicator after a request ends.
         */
        void hideLoading();

    }

    interface Presenter {

        void loadLedger();

    }

    interface Model{

        void requestLedger(BaseObserver observer);

    }

}
