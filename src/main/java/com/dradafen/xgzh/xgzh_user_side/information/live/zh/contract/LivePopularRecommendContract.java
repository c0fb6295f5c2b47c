/*
 * Defines the roles for the paged popular-recommendation live list. The presenter asks the model
 * for a page, and the view receives the items with a flag that says whether this was a fresh first
 * load.
 */
package com.dradafen.xgzh.xgzh_user_side.information.live.zh.contract;

import com.dradafen.xgzh.xgzh_user_side.base.bean.BaseContentBean;
import com.dradafen.xgzh.xgzh_user_side.base.net.interf.IBaseLoadView;
import com.dradafen.xgzh.xgzh_user_side.information.live.zh.bean.LivePopularRecommendBean;

import io.reactivex.Observer;

import java.util.List;

public interface LivePopularRecommendContract {
    interface Presenter {
        void refresh(boolean showLoadingAndToast);
    }

    interface View extends IBaseLoadView {
        void showList(List<LivePopularRecommendBean> list, boolean showToast);
    }

    interface Model {
        void requestList(BaseContentBean info, Observer ob);
    }
}
