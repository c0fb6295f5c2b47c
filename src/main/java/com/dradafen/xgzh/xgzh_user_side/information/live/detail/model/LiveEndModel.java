/*
 * Handles the end of a live session in two steps. It reads the session's duration by record id
 * from the root client and posts the sign-out body to the app client. Each request is stored in
 * its own field and delivers its result to the observer it was given.
 */
package com.dradafen.xgzh.xgzh_user_side.information.live.detail.model;

import com.dradafen.xgzh.xgzh_user_side.SugarConst;
import com.dradafen.xgzh.xgzh_user_side.base.net.BaseModel;
import com.dradafen.xgzh.xgzh_user_side.base.net.BaseObserver;
import com.dradafen.xgzh.xgzh_user_side.base.net.BeanNetUnit;
import com.dradafen.xgzh.xgzh_user_side.information.live.detail.contract.LiveEndContract;
import com.dradafen.xgzh.xgzh_user_side.information.live.detail.service.LiveService;

import okhttp3.RequestBody;

public class LiveEndModel extends BaseModel implements LiveEndContract.Model {

    BeanNetUnit netUnit;
    BeanNetUnit endUnit;

    @Override
    public void cancel() {
        cancelRequests(netUnit);
    }

    @Override
    public void requestLiveDuration(String recordId, BaseObserver mObserver) {
        // recordId is the last path segment, so "15" requests "base/api/live/liveDuration/15".
        netUnit = (BeanNetUnit) new BeanNetUnit()
                .request(SugarConst.createRootRetrofit()
                        .create(LiveService.class)
                        .fetchLiveEnd("base/api/live/liveDuration/" + recordId)
                ).start(mObserver);

    }

    @Override
    public void submitLiveEnd(RequestBody requestBody, BaseObserver mObserver) {
        // The sign-out goes through the app Retrofit client, while the duration lookup above uses
        // the root client.
        endUnit = (BeanNetUnit) new BeanNetUnit()
                .request(SugarConst.createAppRetrofit()
                        .create(LiveService.class)
                        .signOutLive(requestBody)
                ).start(mObserver);

    }
}
