/*
 * Runs the pigeon create, edit and detail calls through PigeonService on the root Retrofit client,
 * each with the stored token. Adds and edits store their unit in one write handle and detail loads
 * in another. cancel stops whichever units those fields hold at that moment.
 */
package com.dradafen.xgzh.xgzh_user_side.merchantFunction.model;

import com.dradafen.xgzh.xgzh_user_side.SugarConst;
import com.dradafen.xgzh.xgzh_user_side.base.net.BaseModel;
import com.dradafen.xgzh.xgzh_user_side.base.net.BaseObserver;
import com.dradafen.xgzh.xgzh_user_side.base.net.BeanNetUnit;
import com.dradafen.xgzh.xgzh_user_side.merchantFunction.contract.PigeonOpContract;
import com.dradafen.xgzh.xgzh_user_side.merchantFunction.service.PigeonService;

import okhttp3.RequestBody;

public class PigeonOpModel extends BaseModel implements PigeonOpContract.Model {
    /**
     * writeRequest is assigned by both addPigeon and updatePigeon, and detailRequest by
     * fetchPigeonDetail.
     */
    BeanNetUnit writeRequest, detailRequest, extraRequest;

    @Override
    public void cancel() {
        cancelRequests(writeRequest, detailRequest, extraRequest);
    }

    @Override
    public void updatePigeon(RequestBody body, BaseObserver observer) {
        // Shares writeRequest with addPigeon, so starting one drops the handle to the other.
        writeRequest = (BeanNetUnit) new BeanNetUnit().setRequest(SugarConst.createRootRetrofit().create(PigeonService.class).editPigeon(SugarConst.getToken(), body)).subscribe(observer);
    }

    @Override
    public void addPigeon(RequestBody body, BaseObserver observer) {
        // The body is sent as given; building and validating it is left to the caller.
        writeRequest = (BeanNetUnit) new BeanNetUnit().setRequest(SugarConst.createRootRetrofit().create(PigeonService.class).addPigeon(SugarConst.getToken(), body)).subscribe(observer);
    }

    @Override
    public void fetchPigeonDetail(long pigeonId, BaseObserver observer) {
        // pigeonId is a long here, while ProductDetailModel takes an int product_id.
        detailRequest = (BeanNetUnit) new BeanNetUnit().
                setRequest(SugarConst.createRootRetrofit().create(PigeonService.class).getPigeonDetail(SugarConst.getToken(), pigeonId)).subscribe(observer);
    }
}
