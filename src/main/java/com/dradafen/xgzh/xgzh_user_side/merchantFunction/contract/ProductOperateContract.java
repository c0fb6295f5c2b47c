package com.dradafen.xgzh.xgzh_user_side.merchantFunction.contract;

import com.dradafen.xgzh.xgzh_user_side.base.net.BaseObserver;
import com.dradafen.xgzh.xgzh_user_side.merchantFunction.bean.PromoteTypeBean;

import java.util.List;

import okhttp3.RequestBody;

/**
 * Declares the MVP roles for creating and editing a product. Create and update both send a request
 * body and end in the same onOperateSuccess callback, so the view cannot tell which one finished.
 */
public interface ProductOperateContract {
    interface Model{
        void editProduct(RequestBody body, BaseObserver observer);
        void fetchPromoteTypes(BaseObserver observer);
        void addProduct(RequestBody body, BaseObserver observer);
    }
    interface View {
        void onOperateSuccess();
        /**
         * PromoteTypeBean items can go straight into the shared list popup.
         */
        void showPromoteTypes(List<PromoteTypeBean> list);
    }
    interface Presenter{
        void createProduct(RequestBody body);
        void updateProduct(RequestBody body);
        void loadPromoteTypes();
    }
}
