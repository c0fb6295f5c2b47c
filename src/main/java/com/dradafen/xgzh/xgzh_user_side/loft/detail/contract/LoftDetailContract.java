/*
 * Three roles for the detail screen itself: the model fetches detail by factoryId through a
 * BaseObserver, and the view receives one LoftDetailBean.
 */
package com.dradafen.xgzh.xgzh_user_side.loft.detail.contract;

import com.dradafen.xgzh.xgzh_user_side.base.net.BaseObserver;
import com.dradafen.xgzh.xgzh_user_side.loft.detail.bean.LoftDetailBean;

public interface LoftDetailContract {
    interface Presenter {
        void loadDetail(String factoryId);
    }

    interface Model {
        void fetchDetail(String factoryId, BaseObserver observer);
    }

    interface View {
        void showDetail(LoftDetailBean info);
    }
}
