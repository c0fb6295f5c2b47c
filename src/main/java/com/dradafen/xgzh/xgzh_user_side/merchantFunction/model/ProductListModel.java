/*
 * Fetches pages of a shop's products and posts product status changes, both through PigeonService
 * built on the shop Retrofit client with the stored token. Each call replaces its field's handle,
 * so cancel stops only the latest page unit and the latest write unit.
 */
package com.dradafen.xgzh.xgzh_user_side.merchantFunction.model;

import com.dradafen.xgzh.xgzh_user_side.SugarConst;
import com.dradafen.xgzh.xgzh_user_side.base.bean.BasePageBean;
import com.dradafen.xgzh.xgzh_user_side.base.net.BaseModel;
import com.dradafen.xgzh.xgzh_user_side.base.net.BaseObserver;
import com.dradafen.xgzh.xgzh_user_side.base.net.BeanNetUnit;
import com.dradafen.xgzh.xgzh_user_side.merchantFunction.contract.ProductListContract;
import com.dradafen.xgzh.xgzh_user_side.merchantFunction.service.PigeonService;

import okhttp3.RequestBody;

public class ProductListModel extends BaseModel implements ProductListContract.Model {
    /**
     * writeRequest holds the latest status post and pageRequest the latest page fetch.
     */
    BeanNetUnit writeRequest, pageRequest;

    @Override
    public void cancel() {
        cancelRequests(pageRequest, writeRequest);
    }

    @Override
    public void fetchProductPage(int shopId, BasePageBean pageBean, BaseObserver observer) {
        // Sends page number and page size as given in pageBean, and the shop id.
        pageRequest = (BeanNetUnit) new BeanNetUnit()
                .setRequest(SugarConst.createShopRetrofit().create(PigeonService.class).getProductPage(SugarConst.getToken(), pageBean.getCurrPage(), pageBean.getPageSize(), shopId))
                .subscribe(observer);
    }

    @Override
    public void postProductRequest(RequestBody body, BaseObserver observer) {
        // The request body is built by the caller; this method only adds the token and forwards
        // it.
        writeRequest = (BeanNetUnit) new BeanNetUnit().setRequest(SugarConst.createShopRetrofit().create(PigeonService.class).modifyProductStatus(SugarConst.getToken(), body)).subscribe(observer);
    }
}
