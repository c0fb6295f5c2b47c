/*
 * Fetches auction information for one pigeon with a GET to personal/patInfo, sending the given
 * string as the pigeonId query and no token header. The BeanNetUnit that holds the subscription is
 * kept so that cancel can stop the latest request.
 */
package com.dradafen.xgzh.xgzh_user_side.pigeon.archives.model;

import com.dradafen.xgzh.xgzh_user_side.SugarConst;
import com.dradafen.xgzh.xgzh_user_side.base.bean.BaseDataBean;
import com.dradafen.xgzh.xgzh_user_side.base.net.BaseModel;
import com.dradafen.xgzh.xgzh_user_side.base.net.BeanNetUnit;
import com.dradafen.xgzh.xgzh_user_side.pigeon.archives.bean.CarrierPigeonAuctionMsgBean;
import com.dradafen.xgzh.xgzh_user_side.pigeon.archives.contract.CarrierPigeonAuctionMsgContract;

import io.reactivex.Observable;
import io.reactivex.Observer;

import retrofit2.http.GET;
import retrofit2.http.Query;

public class CarrierPigeonAuctionMsgModel extends BaseModel implements CarrierPigeonAuctionMsgContract.Model {

    private BeanNetUnit auctionUnit;

    @Override
    public void cancel() {
        cancelRequests(auctionUnit);
    }

    /**
     * The response comes wrapped in BaseDataBean, so the Observer receives that envelope and must
     * read getData to reach the auction bean.
     */
    @Override
    public void requestAuctionMsg(String pigeonId, Observer observer) {
        auctionUnit = (BeanNetUnit) new BeanNetUnit()
                .setObservable(SugarConst.createApiRetrofit().create(payService.class).queryPatInfo(pigeonId))
                .subscribe(observer);
    }


    interface payService {
        //查询一只鸽子队的拍卖信息
        @GET("personal/patInfo")
        Observable<BaseDataBean<CarrierPigeonAuctionMsgBean>> queryPatInfo(@Query("pigeonId") String pigeonId);
    }
}
