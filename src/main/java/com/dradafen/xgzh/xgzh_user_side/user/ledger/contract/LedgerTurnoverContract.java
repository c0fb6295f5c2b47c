package com.dradafen.xgzh.xgzh_user_side.user.ledger.contract;

import com.dradafen.xgzh.xgzh_user_side.base.net.BaseObserver;
import com.dradafen.xgzh.xgzh_user_side.base.net.interf.IBaseLoadView;
import com.dradafen.xgzh.xgzh_user_side.user.ledger.bean.LedgerTurnoverBean;

import java.util.List;

/**
 * 账本流水契约类
 */

public interface LedgerTurnoverContract {

    interface View extends IBaseLoadView {

        /**
         * loadMore tells the view whether to append the list to its current data or replace that
         * data.
         */
        void showTurnover(List<LedgerTurnoverBean> list,boolean loadMore);

    }

    interface Presenter {

        /**
         * The flag is expected to reach showTurnover unchanged.
         */
        void loadTurnover(boolean loadMore);

    }

    interface Model{

        void requestTurnover(BaseObserver observer);

    }
}
