/*
 * Paged news loading by factoryId follows the same shape as the other list contracts, except that
 * its view has no showEmpty method.
 */
package com.dradafen.xgzh.xgzh_user_side.loft.detail.contract;

import com.dradafen.xgzh.xgzh_user_side.base.bean.BaseContentBean;
import com.dradafen.xgzh.xgzh_user_side.base.net.interf.IBaseLoadView;
import com.dradafen.xgzh.xgzh_user_side.loft.detail.bean.NewBean;

import io.reactivex.Observer;

import java.util.List;

public interface LoftDetailNewsContract {
    interface Presenter {
        void loadNews(String factoryId, boolean isRefresh);
    }

    interface Model {
        void fetchNews(String factoryId, BaseContentBean baseRequest, Observer observer);
    }

    interface View extends IBaseLoadView {
        /**
         * isRefresh passes through to the view together with finishRefresh, finishLoadMore and
         * resetLoadMore, which end or reset the two loading modes.
         */
        void showNews(List<NewBean> data, boolean isRefresh);

        void finishRefresh();

        void finishLoadMore();

        void resetLoadMore();
    }
}
