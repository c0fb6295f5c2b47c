/*
 * Drives the paged product list for a shop and posts product status changes. loadProductPage keeps
 * a BasePageBean across calls. A refresh or first call resets it to page 0, each call adds one
 * before fetching, and a successful response replaces it with the server's page bean, whose
 * currPage becomes the base for the next increment. Lists go to the view, and the empty, error and
 * content states go through throwUtil.
 */
package com.dradafen.xgzh.xgzh_user_side.merchantFunction.presenter;

import com.blankj.utilcode.util.ToastUtils;
import com.dradafen.xgzh.xgzh_user_side.base.bean.BaseDataBean;
import com.dradafen.xgzh.xgzh_user_side.base.bean.BasePageBean;
import com.dradafen.xgzh.xgzh_user_side.base.net.BaseObserver;
import com.dradafen.xgzh.xgzh_user_side.base.net.BasePresenter;
import com.dradafen.xgzh.xgzh_user_side.base.utils.CollectionUtil;
import com.dradafen.xgzh.xgzh_user_side.merchantFunction.bean.ProductListBean;
import com.dradafen.xgzh.xgzh_user_side.merchantFunction.contract.ProductListContract;
import com.dradafen.xgzh.xgzh_user_side.merchantFunction.model.ProductListModel;

import okhttp3.RequestBody;

public class ProductListPresenter extends BasePresenter<ProductListContract.View, ProductListModel> implements ProductListContract.Presenter {
    /**
     * Paging state shared by successive loads; it is null before the first load.
     */
    private BasePageBean pageBean;

    @Override
    public void loadProductPage(int shopId, boolean refresh) {
        if (pageBean == null || refresh) {
            pageBean = new BasePageBean();
            // Page 0 here becomes page 1 after the increment below; each page holds 50 items.
            pageBean.setCurrPage(0);
            pageBean.setPageSize(50);
            view.resetNoMoreData();
        }
        // Example: a refresh sends page 1; a following load-more after a server reply of currPage
        // 1 sends page 2.
        pageBean.setCurrPage(pageBean.getCurrPage() + 1);
        model.fetchProductPage(shopId, pageBean, new BaseObserver<BaseDataBean<BasePageBean<ProductListBean>>>() {
            @Override
            public void onSuc(BaseDataBean<BasePageBean<ProductListBean>> responseBean) {
                // A null response or null data shows nothing and keeps the already advanced page
                // number.
                if (responseBean == null || responseBean.getData() == null) return;

                // From here on, paging follows the server's values rather than the local ones.
                pageBean = responseBean.getData();
                // Only a refresh that returns no items shows the empty state; an empty later page
                // still reaches the view.
                if (CollectionUtil.isListEmpty(pageBean.getList()) && refresh) {
                    throwUtil.showEmpty("暂无商品");
                    return;
                }

                // Example: currPage 2 of totalPage 2 tells the view that there is no more data to
                // load.
                if (pageBean.getCurrPage() >= pageBean.getTotalPage()) {
                    view.setNoMoreData();
                }

                view.showProductList(responseBean.getData().getList(), refresh);
            }

            @Override
            public void onFinish() {
                super.onFinish();
                view.finishLoading();
                throwUtil.showContent();
            }

            @Override
            public void onError(String msg) {
                // The failed page is not counted, so a retry asks for the same page again.
                pageBean.setCurrPage(pageBean.getCurrPage() - 1);
                throwUtil.showError(msg);
            }
        });
    }

    @Override
    public void submitProductRequest(String message, RequestBody body) {
        model.postProductRequest(body, new BaseObserver<BaseDataBean<String>>() {
            @Override
            public void onSuc(BaseDataBean<String> responseBean) {
                // The caller's message is shown; the response string is ignored.
                view.showMessage(message);
            }

            @Override
            public void onError(String msg) {
                // A failure is only shown as a toast; the list and the view state stay as they
                // were.
                ToastUtils.showShort(msg);
            }
        });
    }

    @Override
    protected void createModel() {
        setModel(new ProductListModel());
    }

}
