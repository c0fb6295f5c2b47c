/*
 * Carries the product create and edit calls and the promote-type list call, all through
 * PigeonService on the shop Retrofit client with the stored token. Each kind of call has its own
 * handle field, so a create and an edit that are both in flight can be cancelled together.
 */
package com.dradafen.xgzh.xgzh_user_side.merchantFunction.model;

import com.dradafen.xgzh.xgzh_user_side.SugarConst;
import com.dradafen.xgzh.xgzh_user_side.base.net.BaseModel;
import com.dradafen.xgzh.xgzh_user_side.base.net.BaseObserver;
import com.dradafen.xgzh.xgzh_user_side.base.net.BeanNetUnit;
import com.dradafen.xgzh.xgzh_user_side.merchantFunction.contract.ProductOperateContract;
import com.dradafen.xgzh.xgzh_user_side.merchantFunction.service.PigeonService;

import okhttp3.RequestBody;

public class ProductOperateModel extends BaseModel implements ProductOperateContract.Model {
    /**
     * One handle per call kind: create, update and the promote-type list.
     */
    BeanNetUnit createRequest, updateRequest, listRequest;

    @Override
    public void cancel() {
        cancelRequests(listRequest, createRequest, updateRequest);
    }

    @Override
    public void editProduct(RequestBody body, BaseObserver observer) {
        // The request is held in updateRequest.
        updateRequest = (BeanNetUnit) new BeanNetUnit().setRequest(SugarConst.createShopRetrofit().create(PigeonService.class).editProduct(SugarConst.getToken(), body)).subscribe(observer);
    }

    @Override
    public void fetchPromoteTypes(BaseObserver observer) {
        // Only the token is sent; no paging or filter values go with this request.
        listRequest = (BeanNetUnit) new BeanNetUnit().setRequest(SugarConst.createShopRetrofit().create(PigeonService.class).getPromoteTypes(SugarConst.getToken())).subscribe(observer);
    }

    @Override
    public void addProduct(RequestBody body, BaseObserver observer) {
        // The request is held in createRequest.
        createRequest = (BeanNetUnit) new BeanNetUnit().setRequest(SugarConst.createShopRetrofit().create(PigeonService.class).addProduct(SugarConst.getToken(), body)).subscribe(observer);
    }
}
