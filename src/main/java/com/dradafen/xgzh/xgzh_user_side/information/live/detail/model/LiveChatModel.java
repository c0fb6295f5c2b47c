/*
 * Posts one chat message of a live session through the root Retrofit client, using a request body
 * the caller has already built. The reply goes to the given observer, and the request unit is kept
 * so cancel() can stop it.
 */
package com.dradafen.xgzh.xgzh_user_side.information.live.detail.model;

import com.dradafen.xgzh.xgzh_user_side.SugarConst;
import com.dradafen.xgzh.xgzh_user_side.base.net.BaseModel;
import com.dradafen.xgzh.xgzh_user_side.base.net.BaseObserver;
import com.dradafen.xgzh.xgzh_user_side.base.net.BeanNetUnit;
import com.dradafen.xgzh.xgzh_user_side.information.live.detail.contract.LiveChatContract;
import com.dradafen.xgzh.xgzh_user_side.information.live.detail.service.LiveService;

import okhttp3.RequestBody;

public class LiveChatModel extends BaseModel implements LiveChatContract.Model {

    BeanNetUnit netUnit;

    @Override
    public void cancel() {
        cancelRequests(netUnit);
    }

    @Override
    public void sendChatMessage(RequestBody requestBody, BaseObserver mObserver) {
        // Each send overwrites netUnit, so cancel() only stops the most recent message still in
        // flight.
        netUnit = (BeanNetUnit) new BeanNetUnit()
                .request(SugarConst.createRootRetrofit()
                        .create(LiveService.class)
                        .sendLiveChat(requestBody)
                ).start(mObserver);

    }

}
