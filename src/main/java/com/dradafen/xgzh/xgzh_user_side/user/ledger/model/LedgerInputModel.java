/*
 * Saves a ledger record by posting the caller's request body through the shared ledger service and
 * passing the result to the given observer. The handle is kept in netUnit so cancel can release
 * it.
 */
package com.dradafen.xgzh.xgzh_user_side.user.ledger.model;

import com.dradafen.xgzh.xgzh_user_side.SugarConst;
import com.dradafen.xgzh.xgzh_user_side.base.net.BaseModel;
import com.dradafen.xgzh.xgzh_user_side.base.net.BaseObserver;
import com.dradafen.xgzh.xgzh_user_side.base.net.BeanNetUnit;
import com.dradafen.xgzh.xgzh_user_side.user.ledger.contract.LedgerInputContract;
import com.dradafen.xgzh.xgzh_user_side.user.ledger.service.LedgerService;

import okhttp3.RequestBody;

public class LedgerInputModel extends BaseModel implements LedgerInputContract.Model {

    BeanNetUnit netUnit;

    @Override
    public void cancel() {
        cancelRequests(netUnit);
    }

    @Override
    public void requestSaveRecord(RequestBody body, BaseObserver baseObserver) {
        // A second save replaces netUnit, so cancel only reaches the newest one.
        netUnit = (BeanNetUnit) new BeanNetUnit()
                .request(SugarConst.createRootRetrofit().create(LedgerService.class).saveRecord(body))
                .subscribe(baseObserver);
    }
}
