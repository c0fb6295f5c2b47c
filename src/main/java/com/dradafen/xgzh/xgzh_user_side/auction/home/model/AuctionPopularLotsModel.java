/*
 * Fetches one page of popular lots. The page number and size come from the caller's
 * BaseContentBean and go out as query parameters. The running request is kept in netUnit so
 * cancel() can dispose of it.
 */
package com.dradafen.xgzh.xgzh_user_side.auction.home.model;

import com.dradafen.xgzh.xgzh_user_side.SugarConst;
import com.dradafen.xgzh.xgzh_user_side.auction.home.bean.AuctionPopularLotsBean;
import com.dradafen.xgzh.xgzh_user_side.auction.home.contract.AuctionPopularLotsContract;
import com.dradafen.xgzh.xgzh_user_side.base.bean.BaseContentBean;
import com.dradafen.xgzh.xgzh_user_side.base.bean.BaseDataBean;
import com.dradafen.xgzh.xgzh_user_side.base.net.BaseModel;
import com.dradafen.xgzh.xgzh_user_side.base.net.BaseObserver;
import com.dradafen.xgzh.xgzh_user_side.base.net.BeanNetUnit;

import io.reactivex.Observable;

import retrofit2.http.GET;
import retrofit2.http.Query;

public class AuctionPopularLotsModel extends BaseModel implements AuctionPopularLotsContract.Model {

    BeanNetUnit netUnit;

    @Override
    public void requestPopularLots(BaseContentBean contentBean, BaseObserver baseObserver) {
        // The bean is read at call time, so a bean with number 2 and size 30 sends
        // pageNo=2&pageSize=30. A later call replaces netUnit, which leaves cancel() only the
        // latest request.
        netUnit = (BeanNetUnit) new BeanNetUnit().setObservable(SugarConst.getRetrofit().create(AuctionPopularLotsService.class).fetchPopularLots(contentBean.getNumber(), contentBean.getSize())).request(baseObserver);
    }

    @Override
    public void cancel() {
        cancelRequests(netUnit);
    }

    interface AuctionPopularLotsService {
        @GET(value = "auction/api/horizonPatPigeon/popularLots")
        Observable<BaseDataBean<BaseContentBean<AuctionPopularLotsBean>>> fetchPopularLots(
                @Query("pageNo") int page,
                @Query("pageSize") int size);
    }
}
