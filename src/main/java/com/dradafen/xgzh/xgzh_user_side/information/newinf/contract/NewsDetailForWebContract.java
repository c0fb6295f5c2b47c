/*
 * The same view–presenter–model loop serves the article detail: an article id goes to the model,
 * and a NewsDetailBean comes back to the view. The view has no error callback.
 */
package com.dradafen.xgzh.xgzh_user_side.information.newinf.contract;

import com.dradafen.xgzh.xgzh_user_side.base.net.BaseObserver;
import com.dradafen.xgzh.xgzh_user_side.information.newinf.bean.NewsDetailBean;

public interface NewsDetailForWebContract {
    interface View{
        void showNewsDetail(NewsDetailBean data);
    }
    interface Presenter{
        void loadNewsDetail(String dataArticleId);
    }
    interface Model{
        void requestNewsDetail(String dataArticleId, BaseObserver o);
    }
}
