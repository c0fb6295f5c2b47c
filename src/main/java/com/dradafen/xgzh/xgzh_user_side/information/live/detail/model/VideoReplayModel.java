/*
 * Fetches the replay details of one finished live session from the root Retrofit client. It sends
 * the user token along with a path built from the live id. The observer receives the result, and
 * the request unit is stored so cancel() can stop it.
 */
package com.dradafen.xgzh.xgzh_user_side.information.live.detail.model;

import com.dradafen.xgzh.xgzh_user_side.SugarConst;
import com.dradafen.xgzh.xgzh_user_side.base.net.BaseModel;
import com.dradafen.xgzh.xgzh_user_side.base.net.BaseObserver;
import com.dradafen.xgzh.xgzh_user_side.base.net.BeanNetUnit;
import com.dradafen.xgzh.xgzh_user_side.information.live.detail.contract.VideoReplayContract;
import com.dradafen.xgzh.xgzh_user_side.information.live.detail.service.LiveService;

public class VideoReplayModel extends BaseModel implements VideoReplayContract.Model {


    BeanNetUnit netUnit;

    @Override
    public void cancel() {

        cancelRequests(netUnit);
    }

    @Override
    public void requestReplayDetails(String liveId, BaseObserver mObserver) {
        // The token is read from SugarConst on every call, and the live id ends the path, so "9"
        // gives "base/api/shed/liveReplayDetails/9".
        netUnit = (BeanNetUnit) new BeanNetUnit()
                .request(SugarConst.createRootRetrofit()
                        .create(LiveService.class)
                        .fetchVideoReplay(
                                SugarConst.getToken(),
                                "base/api/shed/liveReplayDetails/" + liveId
                        )
                ).start(mObserver);
    }
}
