/*
 * Declares the model, view and presenter roles for one product's detail, keyed by an int id. The
 * model reports through a BaseObserver and the view receives a ProductDetailBean.
 */
package com.dradafen.xgzh.xgzh_user_side.merchantFunction.contract;

import com.dradafen.xgzh.xgzh_user_side.base.net.BaseObserver;
import com.dradafen.xgzh.xgzh_user_side.merchantFunction.bean.ProductDetailBean;

public interface ProductDetailContract {
    interface Model {
        void fetchProductDetail(int id, BaseObserver observer);
    }

    interface View {
        void showProductDetail(ProductDetailBean detailBean);
    }

    interface Presenter {
        void loadProductDetail(int id);
    }
}
