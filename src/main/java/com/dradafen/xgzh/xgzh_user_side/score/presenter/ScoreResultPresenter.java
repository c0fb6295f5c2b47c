/*
 * Runs a keyword score search and chooses between showing results, an empty state or an error
 * state. searchScore checks NetworkUtils.isConnected() first, then asks the model. The observer shows a
 * loading dialog around the request, picks the result list by searchType, and forwards data to the
 * view only when that list has entries. throwUtil and context are inherited.
 */
package com.dradafen.xgzh.xgzh_user_side.score.presenter;

import com.blankj.utilcode.util.NetworkUtils;
import com.dradafen.xgzh.xgzh_user_side.R;
import com.dradafen.xgzh.xgzh_user_side.base.bean.BaseDataBean;
import com.dradafen.xgzh.xgzh_user_side.base.net.BaseObserver;
import com.dradafen.xgzh.xgzh_user_side.base.net.BasePresenter;
import com.dradafen.xgzh.xgzh_user_side.base.utils.CollectionUtil;
import com.dradafen.xgzh.xgzh_user_side.score.bean.ScoreResultBean;
import com.dradafen.xgzh.xgzh_user_side.score.contract.ScoreResultContract;
import com.dradafen.xgzh.xgzh_user_side.score.model.ScoreResultModel;
import com.dradafen.xgzh.xgzh_user_side.utils.LoadingUtils;

public class ScoreResultPresenter extends BasePresenter<ScoreResultContract.View, ScoreResultModel>
        implements ScoreResultContract.Presenter {

    @Override
    public void searchScore(String word) {
        // When NetworkUtils.isConnected() returns false, the error text (network problem; make sure the
        // phone can go online) is shown and the method returns. No request is made, so no loading
        // dialog appears.
        if (!NetworkUtils.isConnected()) {
            throwUtil.showError("网络连接有问题", "请确认手机处在可联网状态");
            return;
        }
        model.requestSearchResult(word, new BaseObserver<BaseDataBean<ScoreResultBean>>() {
            @Override
            public void onSuc(BaseDataBean<ScoreResultBean> scoreResultBeanBaseDataBean) {
                if (scoreResultBeanBaseDataBean.getData() == null) {
                    throwUtil.showEmpty("未找到信息", "请确认输入的足环号或姓名是否正确");
                    return;
                }
                // searchType 1 checks footNoLists and any other value, such as 2, checks
                // memberNameLists. Only the chosen list is checked, so a searchType 1 result with
                // footNoLists filled reaches the view even if memberNameLists is empty.
                if (1 == scoreResultBeanBaseDataBean.getData().getSearchType()) {
                    if (CollectionUtil.isListEmpty(scoreResultBeanBaseDataBean.getData().getFootNoLists())) {
                        // The text says that no information was found and asks the user to check
                        // the ring number or name. Returning here skips showSearchResult.
                        throwUtil.showEmpty("未找到信息", "请确认输入的足环号或姓名是否正确");
                        return;
                    }
                } else {
                    if (CollectionUtil.isListEmpty(scoreResultBeanBaseDataBean.getData().getMemberNameLists())) {
                        throwUtil.showEmpty("未找到信息", "请确认输入的足环号或姓名是否正确");
                        return;
                    }
                }
                view.showSearchResult(scoreResultBeanBaseDataBean.getData());
            }

            @Override
            public void onFinish() {
                super.onFinish();
                LoadingUtils.dismissLoading(ScoreResultPresenter.this.context);
            }

            @Override
            public void onLoadEnd() {
                super.onLoadEnd();
                // The loading dialog opened here is closed in onFinish. Both methods call super
                // first, so BaseObserver's own handling still runs.
                LoadingUtils.showLoadingDialog(ScoreResultPresenter.this.context, true);
            }

            @Override
            public void onError(String ex) {
                // ex is ignored; the screen always shows a timeout message with the no-wifi image.
                throwUtil.showErrorImage("网络连接超时，请稍后重试", R.drawable.bg_no_wifi);
            }
        });
    }

    public void hideErrorView() {
        // Public so the view can call throwUtil.hide, for example before retrying after one of the
        // states set by searchScore.
        throwUtil.hide();
    }

    @Override
    protected void createModel() {
        setModel(new ScoreResultModel());
    }
}
