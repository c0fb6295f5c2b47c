/*
 * Drives a paged author search and switches the screen between content, empty and error states.
 * searchAuthors records the requested page and asks the model for it. On success it replaces its
 * page bean with the server's, and that bean decides the no-more-data signal and the empty view.
 * The observer also shows and dismisses a loading dialog and stops the view's refreshing. On error
 * it offers a retry that calls searchAuthors again.
 */
package com.dradafen.xgzh.xgzh_user_side.search.all.presenter;

import com.blankj.utilcode.util.ObjectUtils;
import com.dradafen.xgzh.xgzh_user_side.R;
import com.dradafen.xgzh.xgzh_user_side.base.bean.BaseDataBean;
import com.dradafen.xgzh.xgzh_user_side.base.bean.BasePageBean;
import com.dradafen.xgzh.xgzh_user_side.base.net.BaseObserver;
import com.dradafen.xgzh.xgzh_user_side.base.net.BasePresenter;
import com.dradafen.xgzh.xgzh_user_side.base.widget.ThrowLayout;
import com.dradafen.xgzh.xgzh_user_side.search.all.bean.SearchAuthorBean;
import com.dradafen.xgzh.xgzh_user_side.search.all.contract.SearchAuthorContract;
import com.dradafen.xgzh.xgzh_user_side.search.all.model.SearchAuthorModel;
import com.dradafen.xgzh.xgzh_user_side.utils.LoadingUtils;

public class SearchAuthorPresenter extends BasePresenter<SearchAuthorContract.View, SearchAuthorModel>
        implements SearchAuthorContract.Presenter {
    /**
     * Starts as null; after the first reply it holds the server's page bean instead of the local
     * one.
     */
    BasePageBean page;//搜索用户 分页 页码用

    @Override
    protected void createModel() {
        setModel(new SearchAuthorModel());
    }

    @Override
    public void searchAuthors(int page, int mag, String keyword) {
        // The page size is set from mag only when no bean exists yet, so later calls keep the size
        // the server last reported.
        if (this.page == null) {
            this.page = new BasePageBean();
            this.page.setPageSize(mag);
        }
        this.page.setCurrPage(page);
        // The request sends the page and mag arguments directly, and the bean here only tracks the
        // reply.
        model.requestAuthors(page, mag, keyword, new BaseObserver<BaseDataBean<BasePageBean<SearchAuthorBean>>>() {
            @Override
            public void onSuc(BaseDataBean<BasePageBean<SearchAuthorBean>> bean) {
                if (ObjectUtils.isNotEmpty(bean.getData())) {
                    SearchAuthorPresenter.this.page = bean.getData();
                    // A current page at or past the total means the last page, e.g. currPage 3
                    // with totalPage 3. With totalPage 0 this also fires, and then the empty view
                    // below is shown as well.
                    if (SearchAuthorPresenter.this.page.getCurrPage() >= SearchAuthorPresenter.this.page.getTotalPage()) {
                        view.showNoMoreData();//没有更多
                    }
                    if (SearchAuthorPresenter.this.page.getTotalPage() == 0) {//没有数据
                        throwUtil.showEmpty("暂无搜索内容", R.drawable.no_data);
                    } else {
                        throwUtil.showContent();
                        // The whole page bean goes to the view, not only its list.
                        view.showAuthors(bean.getData());
                    }
                } else {//空
                    // A null or empty data payload counts as no results.
                    throwUtil.showEmpty("暂无搜索内容", R.drawable.no_data);
                }
            }

            @Override
            public void onFinish() {
                super.onFinish();
                // Resets any empty or error layout back to content, hides the loading dialog and
                // stops refreshing.
                throwUtil.showContent();
                LoadingUtils.dismissLoading(context);
                view.stopRefreshing();
            }

            @Override
            public void onLoadEnd() {
                super.onLoadEnd();
                // Shows the loading dialog that onFinish dismisses.
                LoadingUtils.showLoading(context);
            }

            @Override
            public void onError(String msg) {
                // The error text is the server message with a fixed prefix, and the retry button
                // re-runs searchAuthors for this page and keyword.
                throwUtil.showError("咕咕咕..." + msg, "点击重试", new ThrowLayout.OnRetryListener() {
                    @Override
                    public void onRetry() {
                        searchAuthors(page, mag, keyword);
                    }
                });
            }
        });
    }
}
