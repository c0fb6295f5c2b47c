/*
 * Drives a paged shelf search and switches the screen between content, empty and error states.
 * searchShelves stores the page number on its page bean and passes that bean to the model, which
 * reads the number and size from it. On success the bean is replaced with the server's page, which
 * decides the no-more-data signal and the empty view. The observer shows and dismisses a loading
 * dialog, stops the view's refreshing, and on error offers a retry that calls searchShelves again.
 */
package com.dradafen.xgzh.xgzh_user_side.search.all.presenter;

import com.blankj.utilcode.util.ObjectUtils;
import com.dradafen.xgzh.xgzh_user_side.R;
import com.dradafen.xgzh.xgzh_user_side.base.bean.BaseDataBean;
import com.dradafen.xgzh.xgzh_user_side.base.bean.BasePageBean;
import com.dradafen.xgzh.xgzh_user_side.base.net.BaseObserver;
import com.dradafen.xgzh.xgzh_user_side.base.net.BasePresenter;
import com.dradafen.xgzh.xgzh_user_side.base.widget.ThrowLayout;
import com.dradafen.xgzh.xgzh_user_side.search.all.bean.SearchShelfBean;
import com.dradafen.xgzh.xgzh_user_side.search.all.contract.SearchShelfContract;
import com.dradafen.xgzh.xgzh_user_side.search.all.model.SearchShelfModel;
import com.dradafen.xgzh.xgzh_user_side.utils.LoadingUtils;

/**
 * @Description: 搜索货架数据
 */
public class SearchShelfPresenter extends BasePresenter<SearchShelfContract.View, SearchShelfModel>
        implements SearchShelfContract.Presenter {
    /**
     * Holds the page bean the model reads on each request; after each reply that carries data, the
     * server's bean replaces it.
     */
    BasePageBean page;//页码用
    @Override
    public void searchShelves(int page, int mag, String keyword) {
        // The first call creates the bean with size 30. The mag argument never sets the size, and
        // the model does not send it.
        if (this.page == null) {
            this.page = new BasePageBean();
            this.page.setPageSize(30);
        }
        // The page parameter shadows the field here, so this.page is the bean and page is the
        // requested number.
        this.page.setCurrPage(page);
        // The bean and the number both go to the model, but the query takes the number and size
        // from the bean.
        model.requestShelves(this.page,page, mag, keyword, new BaseObserver<BaseDataBean<BasePageBean<SearchShelfBean>>>() {
            @Override
            public void onSuc(BaseDataBean<BasePageBean<SearchShelfBean>> bean) {
                if (bean != null && bean.getData() != null) {//有数据
                    SearchShelfPresenter.this.page = bean.getData();
                    // currPage at or past totalPage marks the last page, e.g. page 4 of 4. With
                    // totalPage 0 this fires as well, and the empty view follows.
                    if (SearchShelfPresenter.this.page.getCurrPage() >= SearchShelfPresenter.this.page.getTotalPage()) {
                        view.showNoMoreData();//没有更多
                    }
                    if (SearchShelfPresenter.this.page.getTotalPage() == 0) {//没有数据
                        throwUtil.showEmpty("暂无搜索内容", R.drawable.no_data);
                    } else {
                        // With a non-zero total but a null or empty list, nothing is passed to the
                        // view.
                        if (ObjectUtils.isNotEmpty(bean.getData().getList()) && bean.getData().getList().size() > 0) {//有数据
                            view.showShelves(bean.getData());
                        }
                    }
                } else {//空
                    // A null reply or a reply with no data counts as no results.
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
                // re-runs searchShelves for this page, size and keyword.
                throwUtil.showError("咕咕咕..." + msg, "点击重试", new ThrowLayout.OnRetryListener() {
                    @Override
                    public void onRetry() {
                        searchShelves(page, mag, keyword);
                    }
                });
            }
        });
    }

    @Override
    protected void createModel() {
        // searchShelves relies on the model set here.
        setModel(new SearchShelfModel());
    }
}
