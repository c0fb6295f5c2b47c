/*
 * Pages the news column for a search keyword 30 items at a time. The page cursor is kept in
 * content, which is rebuilt on every first-page call and advanced on each call. Unlike the follow
 * feed, it null-checks the response data. It also shows a loading dialog from onLoadEnd and
 * dismisses it in onFinish, and it shows error toasts only for the first page.
 */
package com.dradafen.xgzh.xgzh_user_side.main.home.presenter;

import com.blankj.utilcode.util.ToastUtils;
import com.dradafen.xgzh.xgzh_user_side.base.bean.BaseContentBean;
import com.dradafen.xgzh.xgzh_user_side.base.bean.BaseDataBean;
import com.dradafen.xgzh.xgzh_user_side.base.net.BaseObserver;
import com.dradafen.xgzh.xgzh_user_side.base.net.BasePresenter;
import com.dradafen.xgzh.xgzh_user_side.base.utils.CollectionUtil;
import com.dradafen.xgzh.xgzh_user_side.main.home.bean.HomeNewBean;
import com.dradafen.xgzh.xgzh_user_side.main.home.contract.HomeNewContract;
import com.dradafen.xgzh.xgzh_user_side.main.home.model.HomeNewModel;
import com.dradafen.xgzh.xgzh_user_side.utils.LoadingUtils;

/**
 * 首页资讯专栏Presenter
 *
 */
public class HomeNewPresenter extends BasePresenter<HomeNewContract.View, HomeNewModel>
        implements HomeNewContract.Presenter {

    private BaseContentBean content;

    @Override
    protected void createModel() {
        setModel(new HomeNewModel());
    }

    @Override
    public void loadNewPage(String keyword, final boolean isFirstPage) {
        if (isFirstPage) {
            content = new BaseContentBean();
            content.setSize(30);


            view.onLoadStart();
        }
        // The number is advanced before sending, so a later-page call must follow a first-page
        // call, or content is null.
        content.setNumber(content.getNumber() + 1);
        model.requestNewPage(keyword, content, new BaseObserver<BaseDataBean<BaseContentBean<HomeNewBean>>>() {
            @Override
            public void onSuc(BaseDataBean<BaseContentBean<HomeNewBean>> dataBean) {
                // Null data is treated the same as an empty page.
                if (dataBean.getData() != null && dataBean.getData().isLast() && isFirstPage) {
                    view.onNoMoreData();
                }
                if (dataBean.getData() != null && CollectionUtil.isListNotEmpty(dataBean.getData().getContent())) {
                    view.showNewPage(dataBean.getData().getContent(), isFirstPage);
                } else {
                    // An empty first page only shows a tip; the view gets no empty-state call
                    // here.
                    if (isFirstPage) {
                        throwUtil.showTip("暂无数据");
                    } else {
                        view.onNoMoreData();
                    }
                }
            }

            @Override
            public void onFinish() {
                super.onFinish();
                view.onLoadFinish();
                LoadingUtils.dismissLoading(context);
            }

            @Override
            public void onLoadEnd() {
                super.onLoadEnd();
                // The loading dialog is shown from this callback and closed again in onFinish.
                LoadingUtils.showLoading(context);
            }

            @Override
            public void onError(String msg) {
                // Failures on later pages stay silent.
                if (isFirstPage) {
                    ToastUtils.showShort(msg);
                }
            }
        });
    }
}
