/*
 * Declares MVP roles for award settings: the Presenter loads by match id, the Model requests
 * through a BaseObserver, and the View receives the resulting AwardsBean list.
 */
package com.dradafen.xgzh.xgzh_user_side.competition.detail.contract;

import com.dradafen.xgzh.xgzh_user_side.base.net.BaseObserver;
import com.dradafen.xgzh.xgzh_user_side.competition.detail.bean.AwardsBean;

import java.util.List;

/**
 * 赛事详情
 * 奖项设置
 */

public interface AwardsContract {

    interface View {

        void showAwards(List<AwardsBean> awardsBeans);
    }

    interface Presenter {
        void loadAwards(String matchId);
    }

    interface Model {
        void requestAwards(String matchId, BaseObserver baseObserver);
    }

}
