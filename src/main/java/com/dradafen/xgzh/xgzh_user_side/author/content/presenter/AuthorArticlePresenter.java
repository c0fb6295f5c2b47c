/*
 * Loads an author's articles page by page and routes each page to the view. loadArticles keeps one
 * paging bean across calls: a refresh replaces it, and every call advances its page number and
 * asks AuthorArticleModel for that page. The observer then decides whether to show items, an empty
 * tip or the end-of-list state.
 */
package com.dradafen.xgzh.xgzh_user_side.author.content.presenter;

import com.dradafen.xgzh.xgzh_user_side.author.content.bean.AuthorArticleBean;
import com.dradafen.xgzh.xgzh_user_side.author.content.contract.AuthorArticleContract;
import com.dradafen.xgzh.xgzh_user_side.author.content.model.AuthorArticleModel;
import com.dradafen.xgzh.xgzh_user_side.base.bean.BaseContentBean;
import com.dradafen.xgzh.xgzh_user_side.base.bean.BaseDataBean;
import com.dradafen.xgzh.xgzh_user_side.base.net.BaseObserver;
import com.dradafen.xgzh.xgzh_user_side.base.net.BasePresenter;
import com.dradafen.xgzh.xgzh_user_side.base.utils.CollectionUtil;

public class AuthorArticlePresenter extends BasePresenter<AuthorArticleContract.View, AuthorArticleModel> implements AuthorArticleContract.Presenter {

    // 分页请求的bean
    private BaseContentBean pageBean;

    @Override
    protected void createModel() {
        setModel(new AuthorArticleModel());
    }

    @Override
    public void loadArticles(long authorId, boolean isRefresh) {
        // The first call must be a refresh, because pageBean is created only here; a load-more
        // call before it has no bean to advance.
        if (isRefresh) {
            pageBean = new BaseContentBean();
            pageBean.setSize(30);
            view.finishRefresh();
        }
        // Incremented before each request, so a refresh followed by two load-more calls asks for
        // three consecutive pages of 30 items each.
        pageBean.setNumber(pageBean.getNumber() + 1);
        final BaseContentBean requestBean = pageBean;
        model.requestArticles(authorId, pageBean, new BaseObserver<BaseDataBean<BaseContentBean<AuthorArticleBean>>>() {
            @Override
            public void onSuc(BaseDataBean<BaseContentBean<AuthorArticleBean>> baseDataBean) {
                if (CollectionUtil.isListNotEmpty(baseDataBean.getData().getContent())) {
                    view.showArticles(baseDataBean.getData().getContent(), isRefresh);
                } else {
                    // An empty page means there are no results when refreshing, but the end of the
                    // list when loading more.
                    if (isRefresh) {
                        throwUtil.showEmptyTip("暂无数据");
                    } else {
                        view.onNoMoreData();
                    }
                }
                // The server's last flag is consulted only on a refresh. On later pages the end is
                // reached through an empty response above, and on an empty refresh both the empty
                // tip and showNoMoreData appear.
                if (baseDataBean.getData().isLast() && isRefresh) {
                    view.onNoMoreData();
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
