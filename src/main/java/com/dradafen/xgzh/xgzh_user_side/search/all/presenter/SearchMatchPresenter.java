/*
 * Drives a paged match search and switches the screen between content, empty and error states.
 * searchMatches sets the page number on its page bean and hands that bean to the model, which
 * reads the number and size from it. On success the bean is replaced by the server's page, which
 * decides the no-more-data signal and the empty view. The observer shows and dismisses a loading
 * dialog, stops the view's refreshing, and offers a retry that calls searchMatches again.
 */
package com.dradafen.xgzh.xgzh_user_side.search.all.presenter;

import com.blankj.utilcode.util.ObjectUtils;
import com.dradafen.xgzh.xgzh_user_side.R;
import com.dradafen.xgzh.xgzh_user_side.base.bean.BasePageBean;
import com.dradafen.xgzh.xgzh_user_side.base.bean.BasePageListBean;
import com.dradafen.xgzh.xgzh_user_side.base.net.BaseObserver;
import com.dradafen.xgzh.xgzh_user_side.base.net.BasePresenter;
import com.dradafen.xgzh.xgzh_user_side.base.widget.ThrowLayout;
import com.dradafen.xgzh.xgzh_user_side.search.all.bean.SearchMatchBean;
import com.dradafen.xgzh.xgzh_user_side.search.all.contract.SearchMatchContract;
import com.dradafen.xgzh.xgzh_user_side.search.all.model.SearchMatchModel;
import com.dradafen.xgzh.xgzh_user_side.utils.LoadingUtils;

public class SearchMatchPresenter extends BasePresenter<SearchMatchContract.View, SearchMatchModel>
        implements SearchMatchContract.Presenter {

    /**
     * Sent to the model on every request, so it must exist before requestMatches runs. After each
     * reply that carries a page, the server's page bean replaces it.
     */
    BasePageBean page;//搜索赛场 分页 页码用

    @Override
    public void searchMatches(int currPage, int limit, String searchStr) {
        // The first call creates the bean with page size 30, and the limit argument never changes
        // it.
        if (this.page == null) {
            this.page = new BasePageBean();
            this.page.setPageSize(30);
        }
        // Only the page number is updated here, so the size sent is 30 at first and afterwards
        // whatever the server last returned.
        this.page.setCurrPage(currPage);
        // Here page is the field, so the request carries the page number just set and the bean's
        // current size.
        model.requestMatches(page, currPage, limit, searchStr, new BaseObserver<BasePageListBean<BasePageBean<SearchMatchBean>>>() {
            @Override
            public void onSuc(BasePageListBean<BasePageBean<SearchMatchBean>> bean) {
                if (bean != null && bean.getPage() != null) {//有数据
                    SearchMatchPresenter.this.page = bean.getPage();
                    // currPage at or past totalPage marks the last page, e.g. 2 of 2. With
                    // totalPage 0 this fires too, and the empty view follows.
                    if (SearchMatchPresenter.this.page.getCurrPage() >= SearchMatchPresenter.this.page.getTotalPage()) {
                        view.showNoMoreData();//没有更多
                    }
                    if (SearchMatchPresenter.this.page.getTotalPage() == 0) {//没有数据
                        throwUtil.showEmpty("暂无搜索内容", R.drawable.no_data);
                    } else {
                        // When totalPage is non-zero but the list is null or empty, the view gets
                        // nothing and the screen is left as it was.
                        if (ObjectUtils.isNotEmpty(bean.getPage().getList()) && bean.getPage().getList().size() > 0) {//有数据
                            view.showMatches(bean.getPage());
                        }
                    }
                } else {//空
                    // A null reply or a reply without a page bean counts as no results.
                    throwUtil.showEmpty("暂无搜索内容", R.drawable.no_data);
                }
            }

            @Override
            public void onFinish() {
                super.onFinish();
                // Stops refreshing, restores the content layout and hides the loading dialog.
                view.stopRefreshing();
                throwUtil.showContent();
                LoadingUtils.dismissLoading(context);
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
                // calls searchMatches again with this page number, limit and search text.
                throwUtil.showError("咕咕咕..." + msg, "点击重试", new ThrowLayout.OnRetryListener() {
                    @Override
                    public void onRetry() {
                        searchMatches(currPage, limit, searchStr);
                    }
                });
            }
        });
    }

    @Override
    protected void createModel() {
        // searchMatches relies on the model set here.
        setModel(new SearchMatchModel());
    }
}
