/*
 * Loads an author's videos page by page for the view, sharing one paging bean across calls. A
 * refresh replaces the bean with size 30 and calls view.onLoadEnd. Each call advances the page
 * number and asks AuthorVideoModel for that page, and the observer chooses between showing items,
 * an empty tip and the end-of-list state.
 */
package com.dradafen.xgzh.xgzh_user_side.author.content.presenter;

import com.dradafen.xgzh.xgzh_user_side.author.content.bean.AuthorVideoBean;
import com.dradafen.xgzh.xgzh_user_side.author.content.contract.AuthorVideoContract;
import com.dradafen.xgzh.xgzh_user_side.author.content.model.AuthorVideoModel;
import com.dradafen.xgzh.xgzh_user_side.base.bean.BaseContentBean;
import com.dradafen.xgzh.xgzh_user_side.base.bean.BaseDataBean;
import com.dradafen.xgzh.xgzh_user_side.base.net.BaseObserver;
import com.dradafen.xgzh.xgzh_user_side.base.net.BasePresenter;
import com.dradafen.xgzh.xgzh_user_side.base.utils.CollectionUtil;

public class AuthorVideoPresenter extends BasePresenter<AuthorVideoContract.View, AuthorVideoModel> implements AuthorVideoContract.Presenter {

    // 分页请求bean
    private BaseContentBean pageBean;

    @Override
    protected void createModel() {
        setModel(new AuthorVideoModel());
    }

    @Override
    public void loadVideos(long authorId, boolean isRefresh) {
        // pageBean exists only after a refresh, so the first call for an author must pass
        // isRefresh as true.
        if (isRefresh) {
            pageBean = new BaseContentBean();
            pageBean.setSize(30);
            view.finishRefresh();
        }
        // Advanced before the request: for example, a refresh followed by one load-more asks for
        // two successive pages.
        pageBean.setNumber(pageBean.getNumber() + 1);
        final BaseContentBean requestBean = pageBean;
        model.requestVideos(authorId, pageBean, new BaseObserver<BaseDataBean<BaseContentBean<AuthorVideoBean>>>() {
            @Override
            public void onSuc(BaseDataBean<BaseContentBean<AuthorVideoBean>> baseContentBeanBaseDataBean) {
                // Checked before the content, so on a refresh that is also the last page, the view
                // gets showNoMoreData first and then the items or the empty tip.
                if (baseContentBeanBaseDataBean.getData().isLast() && isRefresh)
                    view.onNoMoreData();
                if (CollectionUtil.isListNotEmpty(baseContentBeanBaseDataBean.getData().getContent())) {
                    view.showVideos(baseContentBeanBaseDataBean.getData().getContent(), isRefresh);
                } else {
                    if (isRefresh) {
                        throwUtil.showEmptyTip("暂无数据");
                    } else {
                        view.onNoMoreData();
                    }
                }

            }

            @Override
            public void onError(String errorMsg) {
                requestBean.setNumber(requestBean.getNumber() - 1);
                throwUtil.showErrorTip(errorMsg);
            }

            @Override
            public void onLoadEnd() {
                super.onLoadEnd();
            }
        });
    }
}
