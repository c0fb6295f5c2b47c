package com.dradafen.xgzh.xgzh_user_side.merchantFunction.contract;

import com.dradafen.xgzh.xgzh_user_side.base.net.BaseObserver;
import com.dradafen.xgzh.xgzh_user_side.merchantFunction.bean.PromoteTypeBean;

import java.util.List;

import okhttp3.RequestBody;

public interface ProductOperateContract {
    interface Model{
        void saveProduct(RequestBody body, BaseObserver observer);
        void fetchPromoteTypes(BaseObserver observer);
        /**
         * The parameter name implies the observer expects an integer result.
         */
        void updateProductStatus(RequestBody body, BaseObserver intObserver);
    }
    interface View {
        void onOperateSuccess();
        void showPromoteTypes(List<PromoteTypeBean> list);
    }
    interface Presenter{
        /**
         * Create and update both report back only through onOperateSuccess.
         */
        void createProduct(RequestBody body);
        void updateProduct(RequestBody body);
        void loadPromoteTypes();
    }
}
