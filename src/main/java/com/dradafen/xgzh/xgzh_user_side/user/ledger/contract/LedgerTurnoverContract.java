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
         * isRefresh tells the view whether to replace its current data with the list or append the
         * list to it.
         */
        void showTurnover(List<LedgerTurnoverBean> list,boolean isRefresh);

    }

    interface Presenter {

        /**
         * The flag is expected to reach showTurnover unchanged.
         */
        void loadTurnover(boolean isRefresh);

    }

    interface Model{

        void requestTurnover(BaseObserver observer);

    }
}
