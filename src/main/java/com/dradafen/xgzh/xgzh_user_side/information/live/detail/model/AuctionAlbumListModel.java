/*
 * Fetches the auction albums for one live session through the root Retrofit client and keeps the
 * request unit so the caller can cancel it. The result goes straight to the observer passed in,
 * and the model stores nothing else.
 */
package com.dradafen.xgzh.xgzh_user_side.information.live.detail.model;

import com.dradafen.xgzh.xgzh_user_side.SugarConst;
import com.dradafen.xgzh.xgzh_user_side.base.net.BaseModel;
import com.dradafen.xgzh.xgzh_user_side.base.net.BaseObserver;
import com.dradafen.xgzh.xgzh_user_side.base.net.BeanNetUnit;
import com.dradafen.xgzh.xgzh_user_side.information.live.detail.contract.AuctionAlbumListContract;
import com.dradafen.xgzh.xgzh_user_side.information.live.detail.service.LiveService;

public class AuctionAlbumListModel extends BaseModel implements AuctionAlbumListContract.Model {

    BeanNetUnit netUnit;

    @Override
    public void cancel() {
        cancelRequests(netUnit);
    }

    /**
     * @param liveId 直播id
     */
    @Override
    public void requestAlbumList(String liveId, String keyWord, String sort, BaseObserver mObserver) {

        // liveId, keyWord and sort are passed unchanged to fetchAuctionAlbum, and each call
        // replaces netUnit, so cancel() only reaches the latest request.
        netUnit = (BeanNetUnit) new BeanNetUnit()
                .request(SugarConst.createRootRetrofit()
                        .create(LiveService.class)
                        .fetchAuctionAlbum(liveId, keyWord, sort)
                ).start(mObserver);
    }
}
