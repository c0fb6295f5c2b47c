/*
 * Drives the paged recommend list. Each refresh either starts over or fetches the next page, then
 * sends the response to the list, the empty state or the error view. The page bean is shared
 * across calls, so a load-more call relies on an earlier starting call having created it.
 */
package com.dradafen.xgzh.xgzh_user_side.information.live.zh.presenter;

import com.blankj.utilcode.util.ObjectUtils;
import com.dradafen.xgzh.xgzh_user_side.base.bean.BaseContentBean;
import com.dradafen.xgzh.xgzh_user_side.base.bean.BaseDataBean;
import com.dradafen.xgzh.xgzh_user_side.base.net.BaseObserver;
import com.dradafen.xgzh.xgzh_user_side.base.net.BasePresenter;
import com.dradafen.xgzh.xgzh_user_side.base.utils.CollectionUtil;
import com.dradafen.xgzh.xgzh_user_side.information.live.zh.bean.LivePopularRecommendBean;
import com.dradafen.xgzh.xgzh_user_side.information.live.zh.contract.LivePopularRecommendContract;
import com.dradafen.xgzh.xgzh_user_side.information.live.zh.model.LivePopularRecommendModel;
import com.dradafen.xgzh.xgzh_user_side.utils.LoadingUtils;

public class LivePopularRecommendPresenter extends BasePresenter<LivePopularRecommendContract.View, LivePopularRecommendModel>
        implements LivePopularRecommendContract.Presenter {

    /**
     * Paging state kept between calls: size is fixed at 30, and number counts the pages already
     * requested.
     */
    private BaseContentBean pageBean;

    @Override
    public void refresh(boolean showLoadingAndToast) {
        // A starting load discards the old bean, so paging restarts from the new bean's initial
        // number.
        if (showLoadingAndToast) {
            pageBean = new BaseContentBean();
            pageBean.setSize(30);
            view.showLoading();
        }
        // Advanced before the request is sent, so every call asks for the page after the previous
        // one; a failed request steps it back.
        pageBean.setNumber(pageBean.getNumber() + 1);
        final BaseContentBean requestBean = pageBean;

        model.requestList(pageBean, new BaseObserver<BaseDataBean<BaseContentBean<LivePopularRecommendBean>>>() {

            @Override
            public void onSuc(BaseDataBean<BaseContentBean<LivePopularRecommendBean>> response) {
                if (response.getData() == null) {
                    view.showEmpty();
                    return;
                }
                if (ObjectUtils.isEmpty(response) || (ObjectUtils.isEmpty(response.getData()) && showLoadingAndToast)) {
                    throwUtil.showEmptyView("暂无内容");
                    return;
                }
                // On a starting load, a last page also shows the empty state, yet any non-empty
                // content is still passed to showList below.
                if (response.getData().isLast() && showLoadingAndToast)
                    view.showEmpty();
                // Empty content shows the state view with a message on a starting load, but only
                // showEmpty when loading more.
                if (CollectionUtil.isNotEmpty(response.getData().getContent()))
                    view.showList(response.getData().getContent(), showLoadingAndToast);
                else
                    if (showLoadingAndToast) throwUtil.showEmptyView("暂无内容");else view.showEmpty();
            }

            // Runs when the request ends, restoring the content view and hiding both the state
            // view and the loading dialog.
            @Override
            public void onFinish() {
                super.onFinish();
                view.showContent();
                throwUtil.hideStateView();
                LoadingUtils.dismissLoading(context);
            }

            @Override
            public void onLoadEnd() {
                super.onLoadEnd();
                LoadingUtils.showLoading(context);
            }

            @Override
            public void onError(String errMsg) {
                requestBean.setNumber(requestBean.getNumber() - 1);
                throwUtil.showErrorView(errMsg);
            }
        });
    }

    @Override
    protected void createModel() {
        setModel(new LivePopularRecommendModel());
    }
}
