/*
 * Paged loading of dynamics by factoryId: the model fetches with a BaseContentBean request into an
 * RxJava Observer, and the view extends IBaseLoadView.
 */
package com.dradafen.xgzh.xgzh_user_side.loft.detail.contract;

import com.dradafen.xgzh.xgzh_user_side.base.bean.BaseContentBean;
import com.dradafen.xgzh.xgzh_user_side.base.net.interf.IBaseLoadView;
import com.dradafen.xgzh.xgzh_user_side.loft.detail.bean.DynamicBean;

import io.reactivex.Observer;

import java.util.List;

public interface LoftDetailDynamicContract {
    interface Presenter {
        void loadDynamics(String factoryId, boolean isRefresh);
    }

    interface Model {
        void fetchDynamics(String factoryId, BaseContentBean baseRequest, Observer observer);
    }

    interface View extends IBaseLoadView {
        /**
         * isRefresh lets the view tell a refresh from a load more; finishRefresh, finishLoadMore,
         * resetLoadMore and showEmpty handle the list's loading and empty states.
         */
        void showDynamics(List<DynamicBean> data, boolean isRefresh);

        void finishRefresh();

        void finishLoadMore();

        void resetLoadMore();

        void showEmpty();
    }
}
