package com.dradafen.xgzh.xgzh_user_side.merchantFunction.contract;

import com.dradafen.xgzh.xgzh_user_side.base.bean.BasePageBean;
import com.dradafen.xgzh.xgzh_user_side.base.net.BaseObserver;
import com.dradafen.xgzh.xgzh_user_side.merchantFunction.bean.ProductListBean;

import java.util.List;

import okhttp3.RequestBody;

/**
 * MVP contract for the product list. It mirrors the pigeon list contract.
 */
public interface ProductListContract {
    interface Model{
        void postProductRequest(RequestBody body, BaseObserver observer);
        void fetchProductPage(int page, BasePageBean pageBean, BaseObserver observer);
    }
    interface View {
        void resetNoMoreData();
        void setNoMoreData();
        void finishLoading();
        void showMessage(String msg);
        /**
         * When isLoadMore is true the list is appended to the rows already shown; when false it
         * replaces them.
         */
        void showProductList(List<ProductListBean> list,boolean isLoadMore);
    }
    interface Presenter{
        void submitProductRequest(String key,RequestBody body);
        void loadProductPage(int page,boolean isLoadMore);
    }
}
