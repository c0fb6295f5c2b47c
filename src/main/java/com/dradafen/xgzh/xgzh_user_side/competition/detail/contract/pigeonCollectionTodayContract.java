/*
 * Declares MVP roles for a paged, keyword-filtered list. The Presenter and Model both take
 * pageNumber, pageItem, a match id and a keyword, and the Model reports through a raw RxJava
 * Observer. The View receives one C_D_M_C_pigeonCollectionListBean per load.
 */
package com.dradafen.xgzh.xgzh_user_side.competition.detail.contract;

import com.dradafen.xgzh.xgzh_user_side.base.net.interf.IBaseLoadView;
import com.dradafen.xgzh.xgzh_user_side.competition.datasheets.list.bean.C_D_M_C_pigeonCollectionListBean;

import io.reactivex.Observer;

/**
 * 赛事详情--我的鸽子--列表--到箱数据
 */

public interface pigeonCollectionTodayContract {

    interface View extends IBaseLoadView{

        void showPigeonCollection(C_D_M_C_pigeonCollectionListBean listBean);
    }

    interface Presenter{
        void loadPigeonCollection(int pageNumber, int pageItem,String matchId,String keyword);
    }

    interface Model{
        void requestPigeonCollection(int pageNumber, int pageItem, String matchId, String keyword, Observer observer);
    }
}
