/*
 * Fetches one auction item's detail through AuctionService and keeps the running request in
 * netUnit so cancel() can dispose of it.
 */
package com.dradafen.xgzh.xgzh_user_side.auction.home.model;

import com.dradafen.xgzh.xgzh_user_side.SugarConst;
import com.dradafen.xgzh.xgzh_user_side.auction.home.contract.AuctionContract;
import com.dradafen.xgzh.xgzh_user_side.auction.home.service.AuctionService;
import com.dradafen.xgzh.xgzh_user_side.base.net.BaseModel;
import com.dradafen.xgzh.xgzh_user_side.base.net.BaseObserver;
import com.dradafen.xgzh.xgzh_user_side.base.net.BeanNetUnit;

public class AuctionModel extends BaseModel implements AuctionContract.Model {

    BeanNetUnit netUnit;

    @Override
    public void cancel() {
        cancelRequests(netUnit);
    }

    @Override
    public void requestDetail(String auctionId, BaseObserver baseObserver) {
        // The id is appended to a fixed path relative to the Retrofit base URL, so id 12 gives
        // auctionGoodDetails/12. Each call replaces netUnit, so cancel() reaches only the latest
        // request.
        netUnit = (BeanNetUnit) new BeanNetUnit().setObservable(SugarConst.getRetrofit().create(AuctionService.class).getAuctionDetailByUrl("auction/api/horizonPatPigeon/auctionGoodDetails/"+auctionId)).request(baseObserver);
    }
}
