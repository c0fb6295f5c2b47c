/*
 * Backs the live detail screen with two independent requests. One enters a live session by posting
 * a body to the app client; the other loads horizontal-screen live data from the root client along
 * with the user token. Each request has its own unit field, so both can run at once.
 */
package com.dradafen.xgzh.xgzh_user_side.information.live.detail.model;

import com.dradafen.xgzh.xgzh_user_side.SugarConst;
import com.dradafen.xgzh.xgzh_user_side.base.net.BaseModel;
import com.dradafen.xgzh.xgzh_user_side.base.net.BaseObserver;
import com.dradafen.xgzh.xgzh_user_side.base.net.BeanNetUnit;
import com.dradafen.xgzh.xgzh_user_side.information.live.detail.contract.LiveDetailContract;
import com.dradafen.xgzh.xgzh_user_side.information.live.detail.service.LiveService;

import okhttp3.RequestBody;

public class LiveDetailModel extends BaseModel implements LiveDetailContract.Model {

    BeanNetUnit netUnit;
    BeanNetUnit horizontalNetUnit;

    @Override
    public void cancel() {
        cancelRequests(netUnit);
        cancelRequests(horizontalNetUnit);
    }

    @Override
    public void postLiveDetail(RequestBody requestBody, BaseObserver mObserver) {
        // The request body is built by the caller, and this model only forwards it to enterLive.
        netUnit = (BeanNetUnit) new BeanNetUnit()
                .request(SugarConst.createAppRetrofit()
                        .create(LiveService.class)
                        .enterLive(requestBody)
                ).start(mObserver);
    }

    /**
     * The token is read from SugarConst at call time and sent with the request; liveId is appended
     * to the path, so "7" gives "base/api/live/horizontalScreenLive/7".
     */
    @Override
    public void requestHorizontalScreenLive(String liveId, BaseObserver mObserver) {
        // Each request keeps its own unit, so cancel() can stop both.
        horizontalNetUnit = (BeanNetUnit) new BeanNetUnit()
                .request(SugarConst.createRootRetrofit()
                        .create(LiveService.class)
                        .fetchLiveDetail(
                                SugarConst.getToken(),
                                "base/api/live/horizontalScreenLive/" + liveId
                        )
                ).start(mObserver);

    }
}
