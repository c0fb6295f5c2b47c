/*
 * Declares the three roles that load the ad data: the presenter asks the model to fetch the ad,
 * then passes the result on to the view.
 */
package com.dradafen.xgzh.xgzh_user_side.main.main.contract;

import com.dradafen.xgzh.xgzh_user_side.base.net.BaseObserver;
import com.dradafen.xgzh.xgzh_user_side.main.main.bean.AdvBean;

public interface MainContract {
    interface View{
        void showAdv(AdvBean advBean);
    }
    interface Presenter{
        void loadAdv();
    }
    interface Model{
        void loadAdv(BaseObserver baseObserver);
    }
}
