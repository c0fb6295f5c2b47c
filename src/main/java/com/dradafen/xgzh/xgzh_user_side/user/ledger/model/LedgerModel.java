/*
 * Loads the ledger overview, sending the saved token in the token header, and passes the response
 * to the caller's observer. The request handle is kept in netUnit so cancel can release it, and
 * each new call replaces it.
 */
package com.dradafen.xgzh.xgzh_user_side.user.ledger.model;

import com.dradafen.xgzh.xgzh_user_side.SugarConst;
import com.dradafen.xgzh.xgzh_user_side.base.bean.BaseDataBean;
import com.dradafen.xgzh.xgzh_user_side.base.net.BaseModel;
import com.dradafen.xgzh.xgzh_user_side.base.net.BaseObserver;
import com.dradafen.xgzh.xgzh_user_side.base.net.BeanNetUnit;
import com.dradafen.xgzh.xgzh_user_side.user.ledger.bean.LedgerBean;
import com.dradafen.xgzh.xgzh_user_side.user.ledger.contract.LedgerContract;

import io.reactivex.Observable;

import retrofit2.http.GET;
import retrofit2.http.Header;

public class LedgerModel extends BaseModel implements LedgerContract.Model {

    BeanNetUnit netUnit;

    @Override
    public void cancel() {
        cancelRequests(netUnit);
    }

    @Override
    public void requestLedger(BaseObserver baseObserver) {
        netUnit = (BeanNetUnit) new BeanNetUnit()
                .request(SugarConst.createRootRetrofit().create(LedgerService.class).getOverview(SugarConst.getToken()))
                .subscribe(baseObserver);
    }

    /**
     * Within this class the name LedgerService means this nested interface, which declares only
     * the overview call. It is not the ledger service type that the detail and input models use.
     */
    interface LedgerService {

        @GET("matchpigeon/api/ab/bookkeeping/overview")
        Observable<BaseDataBean<LedgerBean>> getOverview(@Header("token") String token);

    }
}
