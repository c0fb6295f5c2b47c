/*
 * Loads one product's detail for the detail presenter. Unlike the pigeon models, it builds
 * PigeonService on the shop Retrofit client and sends the stored token with the product id. It
 * keeps the unit in detailRequest so that cancel can stop it.
 */
package com.dradafen.xgzh.xgzh_user_side.merchantFunction.model;

import com.dradafen.xgzh.xgzh_user_side.SugarConst;
import com.dradafen.xgzh.xgzh_user_side.base.net.BaseModel;
import com.dradafen.xgzh.xgzh_user_side.base.net.BaseObserver;
import com.dradafen.xgzh.xgzh_user_side.base.net.BeanNetUnit;
import com.dradafen.xgzh.xgzh_user_side.merchantFunction.contract.ProductDetailContract;
import com.dradafen.xgzh.xgzh_user_side.merchantFunction.service.PigeonService;

public class ProductDetailModel extends BaseModel implements ProductDetailContract.Model {
    BeanNetUnit detailRequest;

    @Override
    public void cancel() {
        cancelRequests(detailRequest);
    }

    @Override
    public void fetchProductDetail(int product_id, BaseObserver observer) {
        detailRequest = (BeanNetUnit) new BeanNetUnit()
                .setRequest(SugarConst.createShopRetrofit().create(PigeonService.class).getProductDetail(SugarConst.getToken(), product_id)).subscribe(observer);
    }
}
