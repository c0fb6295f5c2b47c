/*
 * Handles two requests for a single match page. loadMatchInfo sends a matchId together with an
 * operation string, and loadMatchData fetches the page content. The two requests share no state.
 * Only loadMatchInfo drives the view's loading indicator.
 */
package com.dradafen.xgzh.xgzh_user_side.competition.detail.presenter;

import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.dradafen.xgzh.xgzh_user_side.base.bean.BaseDataBean;
import com.dradafen.xgzh.xgzh_user_side.base.net.BaseObserver;
import com.dradafen.xgzh.xgzh_user_side.base.net.BasePresenter;
import com.dradafen.xgzh.xgzh_user_side.competition.detail.bean.MatchHomePageBean;
import com.dradafen.xgzh.xgzh_user_side.competition.detail.contract.MatchHomePageContract;
import com.dradafen.xgzh.xgzh_user_side.competition.detail.model.MatchHomePageModel;

/**
 * @about 单场赛事页
 */
public class MatchHomePagePresenter extends BasePresenter<MatchHomePageContract.View, MatchHomePageModel>
        implements MatchHomePageContract.Presenter {

    @Override
    public void loadMatchInfo(String matchId, String operation) {
        model.requestMatchInfo(matchId, operation, new BaseObserver<BaseDataBean<String>>() {
            @Override
            public void onSuc(BaseDataBean<String> bean) {
                // The string payload of the response is not read. A success is taken only as the
                // signal to show the loading view.
                view.showLoadingView();
            }

            @Override
            public void onError(String message) {
                // On failure the message is shown as a toast and the loading view is hidden, so
                // the screen does not stay in a loading state.
                ToastUtils.showShort(message);
                view.hideLoadingView();
            }
        });
    }

    @Override
    public void loadMatchData(String matchId) {
        model.requestMatchData(matchId, new BaseObserver<BaseDataBean<MatchHomePageBean>>() {
            @Override
            public void onSuc(BaseDataBean<MatchHomePageBean> bean) {
                // The page is shown only when the data passes ObjectUtils.isNotEmpty; otherwise the
                // view stays unchanged.
                if (ObjectUtils.isNotEmpty(bean.getData())) {
                    view.showMatchHomePage(bean.getData());
                }
            }

            @Override
            public void onError(String message) {
                // A failed data load only shows the message as a toast and leaves the current page
                // as it is.
                ToastUtils.showShort(message);
            }
        });
    }

    @Override
    protected void createModel() {
        setModel(new MatchHomePageModel());
    }
}
