/*
 * Groups the three roles of the name query. The presenter takes a publishing unit and a member
 * name, the model sends them with an observer, and the view receives the resulting foot ring list.
 */
package com.dradafen.xgzh.xgzh_user_side.search.piegon.name.contract;

import com.dradafen.xgzh.xgzh_user_side.base.net.BaseObserver;
import com.dradafen.xgzh.xgzh_user_side.search.piegon.name.bean.PigeonFootBean;

import java.util.List;

/**
 * 鸽主名查询：按发布单位和鸽主名查出该鸽主的足环列表
 */
public interface NameQueryContract {

    interface Presenter {
        void queryByName(String gpName, String memberName);
    }

    interface Model {
        void requestFootList(String gpName, String memberName, BaseObserver baseObserver);
    }

    interface View {
        void showResults(List<PigeonFootBean> results);
    }
}
