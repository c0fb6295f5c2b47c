/*
 * Ties together the foot-ring search: the presenter takes a keyword, the model fetches it and
 * reports to a caller-supplied observer, and the view receives the resulting DataBean.
 */
package com.dradafen.xgzh.xgzh_user_side.search.piegon.foot.contract;

import com.dradafen.xgzh.xgzh_user_side.base.net.BaseObserver;
import com.dradafen.xgzh.xgzh_user_side.search.piegon.foot.bean.DataBean;

public interface FootRingResultContract {

    interface Presenter {
        void search(String keyword);
    }

    interface Model {
        void fetchResult(String keyword, BaseObserver baseObserver);
    }

    interface View {
        void showResult(DataBean bean);
    }
}
