/*
 * Loads an article's detail link by sending the id to NewsDetailForWebModel. The observer forwards
 * the unwrapped NewsDetailBean to the view.
 */
package com.dradafen.xgzh.xgzh_user_side.information.newinf.presenter;

import com.blankj.utilcode.util.ToastUtils;
import com.dradafen.xgzh.xgzh_user_side.base.bean.BaseDataBean;
import com.dradafen.xgzh.xgzh_user_side.base.net.BaseObserver;
import com.dradafen.xgzh.xgzh_user_side.base.net.BasePresenter;
import com.dradafen.xgzh.xgzh_user_side.information.newinf.bean.NewsDetailBean;
import com.dradafen.xgzh.xgzh_user_side.information.newinf.contract.NewsDetailForWebContract;
import com.dradafen.xgzh.xgzh_user_side.information.newinf.model.NewsDetailForWebModel;

public class NewsDetailForWebPresenter extends BasePresenter<NewsDetailForWebContract.View, NewsDetailForWebModel> implements NewsDetailForWebContract.Presenter {
    @Override
    public void loadNewsDetail(String dataArticleId) {
        // Errors never reach the view here: the contract's view has no error method, so the
        // message is shown as a short toast instead.
        model.requestNewsDetail(dataArticleId,new BaseObserver<BaseDataBean<NewsDetailBean>>() {
            @Override
            public void onSuc(BaseDataBean<NewsDetailBean> o) {
                view.showNewsDetail(o.getData());
            }
            @Override
            public void onError(String message) {
                ToastUtils.showShort(message);
            }
        });
    }
    @Override
    protected void createModel() {
        // Gives BasePresenter the model that loadNewsDetail later calls through the inherited
        // model field.
        setModel(new NewsDetailForWebModel());
    }
}
