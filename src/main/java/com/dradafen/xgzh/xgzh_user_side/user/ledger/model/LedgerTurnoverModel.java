/*
 * Fetches the ledger flow records, grouped by year, as one page wrapped in the page bean, sending
 * the saved token in the token header. The request handle is kept in netUnit so cancel can release
 * it, and each call replaces it.
 */
package com.dradafen.xgzh.xgzh_user_side.user.ledger.model;

import com.dradafen.xgzh.xgzh_user_side.SugarConst;
import com.dradafen.xgzh.xgzh_user_side.base.bean.BaseDataBean;
import com.dradafen.xgzh.xgzh_user_side.base.bean.BasePageBean;
import com.dradafen.xgzh.xgzh_user_side.base.net.BaseModel;
import com.dradafen.xgzh.xgzh_user_side.base.net.BaseObserver;
import com.dradafen.xgzh.xgzh_user_side.base.net.BeanNetUnit;
import com.dradafen.xgzh.xgzh_user_side.user.ledger.bean.LedgerTurnoverBean;
import com.dradafen.xgzh.xgzh_user_side.user.ledger.contract.LedgerTurnoverContract;

import io.reactivex.Observable;

import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Query;

public class LedgerTurnoverModel extends BaseModel implements LedgerTurnoverContract.Model{
    BeanNetUnit netUnit;

    @Override
    public void cancel() {
    cancelRequests(netUnit);
    }

    @Override
    public void requestTurnover(BaseObserver baseObserver) {
        // The page size is fixed at 100 and no page number is sent, so every call sends the same
        // query.
        netUnit = (BeanNetUnit) new BeanNetUnit()
                .request(SugarConst.createRootRetrofit().create(LedgerTurnoverService.class).getFlowRecords(SugarConst.getToken(),100))
                .subscribe(baseObserver);
    }

    interface LedgerTurnoverService {

        @GET("matchpigeon/api/ab/bookkeeping/flowRecord")
        Observable<BaseDataBean<BasePageBean<LedgerTurnoverBean>>> getFlowRecords(@Header("token") String token,
                                                         @Query("pageSize") int pageSize);
    }
}
