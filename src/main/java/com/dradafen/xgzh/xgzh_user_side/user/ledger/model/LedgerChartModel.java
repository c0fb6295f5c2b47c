/*
 * Fetches the ledger chart data over Retrofit, sending the saved token in the token header, and
 * hands the response to the caller's observer. The running request is kept in netUnit so cancel
 * can release it.
 */
package com.dradafen.xgzh.xgzh_user_side.user.ledger.model;

import com.dradafen.xgzh.xgzh_user_side.SugarConst;
import com.dradafen.xgzh.xgzh_user_side.base.bean.BaseDataBean;
import com.dradafen.xgzh.xgzh_user_side.base.net.BaseModel;
import com.dradafen.xgzh.xgzh_user_side.base.net.BaseObserver;
import com.dradafen.xgzh.xgzh_user_side.base.net.BeanNetUnit;
import com.dradafen.xgzh.xgzh_user_side.user.ledger.bean.LedgerChartBean;
import com.dradafen.xgzh.xgzh_user_side.user.ledger.contract.LedgerChartContract;

import io.reactivex.Observable;

import retrofit2.http.GET;
import retrofit2.http.Header;

public class LedgerChartModel extends BaseModel implements LedgerChartContract.Model{

    BeanNetUnit netUnit;

    @Override
    public void cancel() {
    cancelRequests(netUnit);
    }

    @Override
    public void requestChartData(BaseObserver baseObserver) {
        // Each call replaces netUnit, so cancel only reaches the most recent request.
        netUnit = (BeanNetUnit) new BeanNetUnit()
                .request(SugarConst.createRootRetrofit().create(LedgerChartService.class).getChart(SugarConst.getToken()))
                .subscribe(baseObserver);
    }

    /**
     * Retrofit builds the implementation of this interface at run time from its annotations.
     */
    interface LedgerChartService {

        @GET("matchpigeon/api/ab/bookkeeping/chart")
        Observable<BaseDataBean<LedgerChartBean>> getChart(@Header("token") String token);
    }
}
