/*
 * Loads one product's detail by id through ProductDetailModel and passes it to the view's
 * showProductDetail. A failure only shows a short toast with the message.
 */
package com.dradafen.xgzh.xgzh_user_side.merchantFunction.presenter;

import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.dradafen.xgzh.xgzh_user_side.base.bean.BaseDataBean;
import com.dradafen.xgzh.xgzh_user_side.base.net.BaseObserver;
import com.dradafen.xgzh.xgzh_user_side.base.net.BasePresenter;
import com.dradafen.xgzh.xgzh_user_side.merchantFunction.bean.ProductDetailBean;
import com.dradafen.xgzh.xgzh_user_side.merchantFunction.contract.ProductDetailContract;
import com.dradafen.xgzh.xgzh_user_side.merchantFunction.model.ProductDetailModel;

public class ProductDetailPresenter extends BasePresenter<ProductDetailContract.View, ProductDetailModel> implements ProductDetailContract.Presenter {

    @Override
    public void loadProductDetail(int product_id) {
        model.fetchProductDetail(product_id, new BaseObserver<BaseDataBean<ProductDetailBean>>() {
            @Override
            public void onSuc(BaseDataBean<ProductDetailBean> responseBean) {
                // ObjectUtils.isNotEmpty treats null as empty, so a missing detail leaves the view
                // unchanged.
                if (ObjectUtils.isNotEmpty(responseBean.getData())) {
                    view.showProductDetail(responseBean.getData());
                }
            }

            @Override
            public void onError(String msg) {
                ToastUtils.showShort(msg);
            }
        });
    }

    @Override
    protected void createModel() {
        setModel(new ProductDetailModel());
    }

}
