/*
 * Loads a person's dynamics page by page, 30 items to a page, for pull-to-refresh and load-more.
 * The page field holds the paging state between calls. A refresh replaces it, so the first call
 * must pass refresh true or page is still null. Each call raises the page number before asking the
 * model. The callbacks then show the items, the empty state or the end of paging, and finish the
 * refresh indicator.
 */
package com.dradafen.xgzh.xgzh_user_side.loft.detail.presenter;

import com.blankj.utilcode.util.ToastUtils;
import com.dradafen.xgzh.xgzh_user_side.base.bean.BaseContentBean;
import com.dradafen.xgzh.xgzh_user_side.base.bean.BaseDataBean;
import com.dradafen.xgzh.xgzh_user_side.base.net.BaseObserver;
import com.dradafen.xgzh.xgzh_user_side.base.net.BasePresenter;
import com.dradafen.xgzh.xgzh_user_side.base.utils.CollectionUtil;
import com.dradafen.xgzh.xgzh_user_side.loft.detail.bean.DynamicBean;
import com.dradafen.xgzh.xgzh_user_side.loft.detail.contract.LoftDetailDynamicContract;
import com.dradafen.xgzh.xgzh_user_side.loft.detail.model.LoftDetailDynamicModel;

public class LoftDetailDynamicPresenter extends BasePresenter<LoftDetailDynamicContract.View, LoftDetailDynamicModel> implements LoftDetailDynamicContract.Presenter {

    private BaseContentBean<DynamicBean> page;

    @Override
    public void loadDynamics(String id, boolean refresh) {

        // A refresh starts paging over. If a fresh bean starts at number 0, the refresh asks for
        // page 1 and the next load-more asks for page 2.
        if (refresh) {
            page = new BaseContentBean<>();
            page.setSize(30);
            view.resetLoadMore();
        }
        // The number is raised before the request, so it always names the page being fetched.
        page.setNumber(page.getNumber() + 1);

        model.fetchDynamics(id, page, new BaseObserver<BaseDataBean<BaseContentBean<DynamicBean>>>() {
            @Override
            public void onSuc(BaseDataBean<BaseContentBean<DynamicBean>> content) {
                // On a refresh, a last page also stops load-more, so the list cannot page further.
                if (content.getData().isLast() && refresh) {
                    view.finishLoadMore();
                }
                if (CollectionUtil.isNotEmpty(content.getData().getContent())) {
                    view.showDynamics(content.getData().getContent(), refresh);
                } else {
                    // An empty refresh means there is nothing at all; an empty load-more only
                    // means paging has ended.
                    if (refresh) {
                        view.showEmpty();
                        throwUtil.showEmpty("暂无数据");
                    } else {
                        view.finishLoadMore();
                    }
                }
            }

            @Override
            public void onComplete() {
                super.onComplete();
                view.finishRefresh();
            }

            @Override
            public void onError(String msg) {
                // Refresh and load-more end on failure too, since completion does not follow a
                // network error; the page is stepped back so the same page is asked for again.
                view.finishRefresh();
                page.setNumber(page.getNumber() - 1);
                if (refresh) {
                    view.showEmpty();
                    throwUtil.showEmpty(msg);
                } else {
                    view.finishLoadMore();
                    ToastUtils.showShort(msg);
                }
            }
        });
    }

    @Override
    protected void createModel() {
        setModel(new LoftDetailDynamicModel());
    }
}
