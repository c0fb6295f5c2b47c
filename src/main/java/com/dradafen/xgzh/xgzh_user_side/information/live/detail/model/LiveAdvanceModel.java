/*
 * Loads the preview details of one live session and keeps the request unit so it can be cancelled.
 * The live id becomes the last path segment of the requested address, so the observer receives the
 * server's answer for that id.
 */
package com.dradafen.xgzh.xgzh_user_side.information.live.detail.model;

import com.dradafen.xgzh.xgzh_user_side.SugarConst;
import com.dradafen.xgzh.xgzh_user_side.base.net.BaseModel;
import com.dradafen.xgzh.xgzh_user_side.base.net.BaseObserver;
import com.dradafen.xgzh.xgzh_user_side.base.net.BeanNetUnit;
import com.dradafen.xgzh.xgzh_user_side.information.live.detail.contract.LiveAdvanceContract;
import com.dradafen.xgzh.xgzh_user_side.information.live.detail.service.LiveService;

public class LiveAdvanceModel extends BaseModel implements LiveAdvanceContract.Model {

    BeanNetUnit netUnit;

    @Override
    public void cancel() {
        cancelRequests(netUnit);
    }

    @Override
    public void requestPreviewDetails(String liveId, BaseObserver mObserver) {
        // Example: liveId "42" requests "base/api/shed/livePreviewDetails/42" against the root
        // client's base address, and a null id is concatenated as the text "null".
        netUnit = (BeanNetUnit) new BeanNetUnit()
                .request(SugarConst.createRootRetrofit()
                        .create(LiveService.class)
                        .fetchLivePreview(
                                "base/api/shed/livePreviewDetails/" + liveId
                        )
                ).start(mObserver);
    }
}
