/*
 * Fetches one special auction's detail by id and keeps the running request in netUnit so cancel()
 * can dispose of it.
 */
package com.dradafen.xgzh.xgzh_user_side.auction.home.model;

import com.dradafen.xgzh.xgzh_user_side.SugarConst;
import com.dradafen.xgzh.xgzh_user_side.auction.home.bean.SpecialAuctionDetailBean;
import com.dradafen.xgzh.xgzh_user_side.auction.home.contract.SpecialAuctionDetailContract;
import com.dradafen.xgzh.xgzh_user_side.base.bean.BaseDataBean;
import com.dradafen.xgzh.xgzh_user_side.base.net.BaseModel;
import com.dradafen.xgzh.xgzh_user_side.base.net.BaseObserver;
import com.dradafen.xgzh.xgzh_user_side.base.net.BeanNetUnit;

import io.reactivex.Observable;

import retrofit2.http.GET;
import retrofit2.http.Path;

public class SpecialAuctionDetailModel extends BaseModel implements SpecialAuctionDetailContract.Model {

    BeanNetUnit netUnit;

    @Override
    public void cancel() {
        // netUnit is null until requestDetail has run once.
        cancelRequests(netUnit);
    }

    @Override
    public void requestDetail(String auctionId, BaseObserver baseObserver) {
        // Each call replaces netUnit, so cancel() disposes of only the latest request.
        netUnit = (BeanNetUnit) new BeanNetUnit().setObservable(SugarConst.getRetrofit().create(SpecialAuctionDetailService.class).fetchDetail(auctionId)).request(baseObserver);
    }

    interface SpecialAuctionDetailService {
        /**
         * Retrofit substitutes the auctionId argument into this path segment and URL-encodes it,
         * so id 12 requests specialAuctionInfo/12 relative to the Retrofit base URL.
         */
        @GET(value = "auction/api/horizonPatPigeon/specialAuctionInfo/{auctionId}")
        Observable<BaseDataBean<SpecialAuctionDetailBean>> fetchDetail(@Path("auctionId") String auctionId);
    }
}
