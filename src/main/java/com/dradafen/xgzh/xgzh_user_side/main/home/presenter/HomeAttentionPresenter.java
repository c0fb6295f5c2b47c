/*
 * Drives the home follow feed: it pages the attention list 30 items at a time, refreshes the
 * followed-author list, and sends follow requests. The paging state lives in the content field,
 * which is recreated on each first-page load and advanced on every call. A next-page call before
 * any first-page call therefore has no content to advance. Results reach the view through show,
 * empty, no-more-data, load-start and load-finish callbacks, and errors are dropped without any
 * view call.
 */
package com.dradafen.xgzh.xgzh_user_side.main.home.presenter;

import com.dradafen.xgzh.xgzh_user_side.base.bean.BaseContentBean;
import com.dradafen.xgzh.xgzh_user_side.base.bean.BaseDataBean;
import com.dradafen.xgzh.xgzh_user_side.base.net.BaseObserver;
import com.dradafen.xgzh.xgzh_user_side.base.net.BasePresenter;
import com.dradafen.xgzh.xgzh_user_side.base.utils.CollectionUtil;
import com.dradafen.xgzh.xgzh_user_side.main.home.bean.HomeAttentionBean;
import com.dradafen.xgzh.xgzh_user_side.main.home.bean.HomeAuthorBean;
import com.dradafen.xgzh.xgzh_user_side.main.home.contract.HomeAttentionContract;
import com.dradafen.xgzh.xgzh_user_side.main.home.model.HomeAttentionModel;

import java.util.List;

/**
 * 首页关注Presenter
 *
 */
public class HomeAttentionPresenter extends BasePresenter<HomeAttentionContract.View, HomeAttentionModel>
        implements HomeAttentionContract.Presenter {

    /**
     * Paging cursor shared across calls, holding the page size and the current page number.
     */
    private BaseContentBean content;

    @Override
    protected void createModel() {
        setModel(new HomeAttentionModel());
    }

    @Override
    public void followAuthor(String authorId, String status) {
        model.requestFollow(authorId, status, new BaseObserver<BaseDataBean<String>>() {
            @Override
            public void onSuc(BaseDataBean<String> dataBean) {
                // Success asks the view to refresh instead of passing the response data along.
                view.onRefreshDone();
            }

            @Override
            public void onError(String msg) {

            }
        });
    }

    @Override
    public void loadAttentionPage(String type, final boolean isFirstPage) {
        if (isFirstPage) {
            content = new BaseContentBean();
            content.setSize(30);
            view.onLoadStart();
        }
        // The number is incremented before the request is sent, so each call asks for one page
        // past the previous call, and a failed request still uses up that number.
        content.setNumber(content.getNumber() + 1);
        model.requestAttentionList(type, content, new BaseObserver<BaseDataBean<BaseContentBean<HomeAttentionBean>>>() {
            @Override
            public void onSuc(BaseDataBean<BaseContentBean<HomeAttentionBean>> dataBean) {
                // A first page that is also the last page tells the view that no more pages exist,
                // before any rows are shown.
                if (dataBean.getData().isLast() && isFirstPage) {
                    view.onNoMoreData();
                }
                if (CollectionUtil.isListNotEmpty(dataBean.getData().getContent())) {
                    view.showAttentionList(dataBean.getData().getContent(), isFirstPage);
                } else {
                    // An empty first page means there is no data at all, while an empty later page
                    // means the end of the list was reached.
                    if (isFirstPage) {
                        view.showAttentionEmpty();
                        throwUtil.showTip("暂无数据");
                    } else {
                        view.onNoMoreData();
                    }
                }
            }

            @Override
            public void onFinish() {
                super.onFinish();
                // Ends the loading state in onFinish rather than in onSuc; onLoadStart is called
                // only for first pages, but this runs for every page.
                view.onLoadFinish();
            }

            @Override
            public void onError(String msg) {

            }
        });
    }

    @Override
    public void refreshAttention() {
        model.requestAttentionAuthors(new BaseObserver<BaseDataBean<List<HomeAuthorBean>>>() {
            @Override
            public void onSuc(BaseDataBean<List<HomeAuthorBean>> dataBean) {
                // An empty author list leaves the authors already shown unchanged.
                if (CollectionUtil.isListNotEmpty(dataBean.getData())) {
                    view.showAuthors(dataBean.getData());
                }
            }

            @Override
            public void onError(String msg) {

            }
        });
    }
}
