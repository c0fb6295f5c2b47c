package com.dradafen.xgzh.xgzh_user_side.merchantFunction.model;

import com.dradafen.xgzh.xgzh_user_side.SugarConst;
import com.dradafen.xgzh.xgzh_user_side.base.net.BaseModel;
import com.dradafen.xgzh.xgzh_user_side.base.net.BaseObserver;
import com.dradafen.xgzh.xgzh_user_side.base.net.BeanNetUnit;
import com.dradafen.xgzh.xgzh_user_side.merchantFunction.contract.PigeonOpContract;
import com.dradafen.xgzh.xgzh_user_side.merchantFunction.service.PigeonService;

import okhttp3.RequestBody;

/**
 * Pigeon edit, write and detail requests; extraRequest is never assigned here.
 */
public class PigeonOpModel extends BaseModel implements PigeonOpContract.Model {
    BeanNetUnit writeRequest, detailRequest, extraRequest;

    @Override
    public void cancel() {
        cancelRequests(writeRequest, detailRequest, extraRequest);
    }

    @Override
    public void updatePigeon(RequestBody body, BaseObserver observer) {
        // Shares writeRequest with removePigeon, so starting one drops the handle to the other.
        writeRequest = (BeanNetUnit) new BeanNetUnit().setRequest(SugarConst.createRootRetrofit().create(PigeonService.class).editPigeon(SugarConst.getToken(), body)).subscribe(observer);
    }

    @Override
    public void removePigeon(RequestBody body, BaseObserver observer) {
        // Calls addPigeon on the service even though the method is named removePigeon.
        writeRequest = (BeanNetUnit) new BeanNetUnit().setRequest(SugarConst.createRootRetrofit().create(PigeonService.class).addPigeon(SugarConst.getToken(), body)).subscribe(observer);
    }

    @Override
    public void fetchPigeonDetail(long product_id, BaseObserver observer) {
        // product_id is a long here but an int in ProductDetailModel.
        detailRequest = (BeanNetUnit) new BeanNetUnit().
                setRequest(SugarConst.createRootRetrofit().create(PigeonService.class).getPigeonDetail(SugarConst.getToken(), product_id)).subscribe(observer);
    }
}
