/*
 * Declares the MVP roles for a shop's paged product list. The model fetches one page for a shop id
 * and a BasePageBean, and posts request bodies. The view receives rows together with loading and
 * no-more-data signals.
 */
package com.dradafen.xgzh.xgzh_user_side.merchantFunction.contract;

import com.dradafen.xgzh.xgzh_user_side.base.bean.BasePageBean;
import com.dradafen.xgzh.xgzh_user_side.base.net.BaseObserver;
import com.dradafen.xgzh.xgzh_user_side.merchantFunction.bean.ProductListBean;

import java.util.List;

import okhttp3.RequestBody;

public interface ProductListContract {
    interface Model{
        void postProductRequest(RequestBody body, BaseObserver observer);
        void fetchProductPage(int shopId, BasePageBean pageBean, BaseObserver observer);
    }
    interface View {
        /**
         * Undoes setNoMoreData so that further pages can be requested again.
         */
        void resetNoMoreData();
        void setNoMoreData();
        void finishLoading();
        void showMessage(String msg);
        /**
         * When isRefresh is true the list replaces the rows already shown; when false it is
         * appended to them.
         */
        void showProductList(List<ProductListBean> list,boolean isRefresh);
    }
    interface Presenter{
        /**
         * The message travels with the body.
         */
        void submitProductRequest(String message,RequestBody body);
        void loadProductPage(int shopId,boolean refresh);
    }
}
