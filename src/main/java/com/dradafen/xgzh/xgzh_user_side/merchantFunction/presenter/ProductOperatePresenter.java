/*
 * Loads promote types and creates or updates products through ProductOperateModel. Create and
 * update both call the view's onOperateSuccess when they succeed. The promote-type load passes a
 * non-empty list to showPromoteTypes. All three error handlers here are empty, so this class shows
 * nothing when a call fails.
 */
package com.dradafen.xgzh.xgzh_user_side.merchantFunction.presenter;

import com.dradafen.xgzh.xgzh_user_side.base.bean.BaseDataBean;
import com.dradafen.xgzh.xgzh_user_side.base.bean.BasePageBean;
import com.dradafen.xgzh.xgzh_user_side.base.bean.BaseResponseBean;
import com.dradafen.xgzh.xgzh_user_side.base.net.BaseObserver;
import com.dradafen.xgzh.xgzh_user_side.base.net.BasePresenter;
import com.dradafen.xgzh.xgzh_user_side.base.utils.CollectionUtil;
import com.dradafen.xgzh.xgzh_user_side.merchantFunction.contract.ProductOperateContract;
import com.dradafen.xgzh.xgzh_user_side.merchantFunction.model.ProductOperateModel;

import okhttp3.RequestBody;

public class ProductOperatePresenter extends BasePresenter<ProductOperateContract.View, ProductOperateModel> implements ProductOperateContract.Presenter {

    @Override
    public void loadPromoteTypes() {
        // The response is typed with a raw BasePageBean, so the list handed to the view is
        // unparameterized.
        model.fetchPromoteTypes(new BaseObserver<BaseDataBean<BasePageBean>>() {
            @Override
            public void onSuc(BaseDataBean<BasePageBean> responseBean) {
                // Both a null data field and an empty list leave the view unchanged.
                if (responseBean.getData() != null && CollectionUtil.isListNotEmpty(responseBean.getData().getList())) {
                    view.showPromoteTypes(responseBean.getData().getList());
                }
            }

            // On failure the view receives no promote types and no message from this class.
            @Override
            public void onError(String msg) {

            }
        });
    }

    @Override
    public void createProduct(RequestBody body) {
        // The observer takes a plain BaseResponseBean, so no payload is read from the create
        // reply.
        model.addProduct(body, new BaseObserver<BaseResponseBean>() {
            @Override
            public void onSuc(BaseResponseBean responseBean) {
                view.onOperateSuccess();
            }

            // A failed create reaches neither onOperateSuccess nor any message from this class.
            @Override
            public void onError(String msg) {

            }
        });
    }

    @Override
    public void updateProduct(RequestBody body) {
        // Mirrors createProduct but goes through editProduct, so the reply is tracked by the
        // update handle.
        model.editProduct(body, new BaseObserver<BaseResponseBean>() {
            @Override
            public void onSuc(BaseResponseBean responseBean) {
                view.onOperateSuccess();
            }

            @Override
            public void onError(String msg) {

            }
        });
    }

    @Override
    protected void createModel() {
        setModel(new ProductOperateModel());
    }

}
