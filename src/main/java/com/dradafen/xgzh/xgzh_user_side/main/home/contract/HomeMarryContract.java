package com.dradafen.xgzh.xgzh_user_side.main.home.contract;

import com.dradafen.xgzh.xgzh_user_side.base.net.BaseObserver;
import com.dradafen.xgzh.xgzh_user_side.main.home.bean.HomeMarryBean;

/**
 * The year filter passes from presenter to model unchanged, and the result reaches the view as one
 * bean.
 */
public interface HomeMarryContract {

    /**
     * 模块化
     */
    interface Model {
        void requestMarry(int year,BaseObserver observer);
    }

    /**
     * 界面化
     */
    interface View {
        void showMarry(HomeMarryBean bean);
    }

    /**
     * 调用者
     */
     interface Presenter {
        void loadMarry(int year);
    }

}
