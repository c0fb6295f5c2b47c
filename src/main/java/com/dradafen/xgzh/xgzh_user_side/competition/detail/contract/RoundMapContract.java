/*
 * Declares MVP roles for a round map detail: the Presenter loads by round id, the Model requests
 * through a BaseObserver, and the View shows one RoundMapBean.
 */
package com.dradafen.xgzh.xgzh_user_side.competition.detail.contract;

import com.dradafen.xgzh.xgzh_user_side.base.net.BaseObserver;
import com.dradafen.xgzh.xgzh_user_side.competition.detail.bean.RoundMapBean;

/**
 * 赛事轮图详情
 */

public interface RoundMapContract {

    interface View {
        void showRoundMap(RoundMapBean roundMapBeans);
    }

    interface Presenter {
        void loadRoundMap(String roundId);
    }

    interface Model {
        void requestRoundMap(String roundId, BaseObserver observer);
    }

}
