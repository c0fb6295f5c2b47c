package com.dradafen.xgzh.xgzh_user_side.auction.home.model;

import com.dradafen.xgzh.xgzh_user_side.SugarConst;
import com.dradafen.xgzh.xgzh_user_side.auction.home.bean.AuctionBannerTopBean;
import com.dradafen.xgzh.xgzh_user_side.auction.home.contract.AuctionHomeTopContract;
import com.dradafen.xgzh.xgzh_user_side.base.bean.BaseDataBean;
import com.dradafen.xgzh.xgzh_user_side.base.net.BaseModel;
import com.dradafen.xgzh.xgzh_user_side.base.net.BaseObserver;
import com.dradafen.xgzh.xgzh_user_side.base.net.BeanNetUnit;

import io.reactivex.Observable;

import retrofit2.http.GET;

/**
 * Holds the last banner request so cancel() can dispose it when the presenter is torn down.
 */
public class AuctionHomeTopModel extends BaseModel implements AuctionHomeTopContract.Model {

    BeanNetUnit netUnit;

    @Override
    public void cancel() {
        cancelRequests(netUnit);
    }

    @Override
    public void requestBanner(BaseObserver baseObserver) {
        // Each call overwrites netUnit, so cancel() disposes only the most recent request.
        netUnit = (BeanNetUnit) new BeanNetUnit().setObservable(SugarConst.getRetrofit().create(AuctionHomeTopService.class).fetchBanner()).request(baseObserver);
    }

    interface AuctionHomeTopService {
        @GET(value = "auction/api/horizonPatPigeon/auctionLive")
        Observable<BaseDataBean<AuctionBannerTopBean>> fetchBanner();
    }
}
