/*
 * Fetches the special-auction list from a fixed endpoint that takes no parameters, and keeps the
 * running request in netUnit so cancel() can dispose of it.
 */
package com.dradafen.xgzh.xgzh_user_side.auction.home.model;

import com.dradafen.xgzh.xgzh_user_side.SugarConst;
import com.dradafen.xgzh.xgzh_user_side.auction.home.bean.AuctionSpecialDataBean;
import com.dradafen.xgzh.xgzh_user_side.auction.home.contract.AuctionSpecialDataContract;
import com.dradafen.xgzh.xgzh_user_side.base.bean.BaseDataBean;
import com.dradafen.xgzh.xgzh_user_side.base.net.BaseModel;
import com.dradafen.xgzh.xgzh_user_side.base.net.BaseObserver;
import com.dradafen.xgzh.xgzh_user_side.base.net.BeanNetUnit;

import io.reactivex.Observable;

import java.util.List;

import retrofit2.http.GET;

public class AuctionSpecialDataModel extends BaseModel implements AuctionSpecialDataContract.Model {

    BeanNetUnit netUnit;

    @Override
    public void cancel() {
        // Passes whatever netUnit holds, which is null until requestSpecialData has run once.
        cancelRequests(netUnit);
    }

    @Override
    public void requestSpecialData(BaseObserver baseObserver) {
        // Each call overwrites netUnit, so cancel() disposes only the most recent request.
        netUnit = (BeanNetUnit) new BeanNetUnit().setObservable(SugarConst.getRetrofit().create(AuctionSpecialDataService.class).fetchSpecialData()).request(baseObserver);
    }

    interface AuctionSpecialDataService {
        /**
         * The response wraps a whole list in BaseDataBean, so an observer of this request must be
         * typed BaseDataBean<List<AuctionSpecialDataBean>>, as AuctionSpecialDataPresenter's is.
         */
        @GET(value = "auction/api/horizonPatPigeon/specialAuction")
        Observable<BaseDataBean<List<AuctionSpecialDataBean>>> fetchSpecialData();
    }
}
