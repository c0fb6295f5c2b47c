/*
 * Sends the ledger detail screen's requests: loading categories, creating a category, and adding,
 * updating and deleting records. Each method builds the shared ledger service on the root Retrofit
 * instance, subscribes the caller's observer and keeps the request handle in its own field so
 * cancel can release it. Unlike the chart, overview and flow record models, these calls pass no
 * token argument.
 */
package com.dradafen.xgzh.xgzh_user_side.user.ledger.model;

import com.dradafen.xgzh.xgzh_user_side.SugarConst;
import com.dradafen.xgzh.xgzh_user_side.base.net.BaseModel;
import com.dradafen.xgzh.xgzh_user_side.base.net.BaseObserver;
import com.dradafen.xgzh.xgzh_user_side.base.net.BeanNetUnit;
import com.dradafen.xgzh.xgzh_user_side.user.ledger.contract.LedgerDetailContract;
import com.dradafen.xgzh.xgzh_user_side.user.ledger.service.LedgerService;

import okhttp3.RequestBody;

public class LedgerDetailModel extends BaseModel implements LedgerDetailContract.Model {

    /**
     * Each handle holds only the latest request of its kind; a second call of the same method
     * replaces it.
     */
    BeanNetUnit loadUnit;
    BeanNetUnit editUnit;
    BeanNetUnit addUnit;
    BeanNetUnit saveUnit;
    BeanNetUnit deleteUnit;

    @Override
    public void cancel() {
        // Releases load, edit, add, save and delete handles.
        cancelRequests(loadUnit,editUnit,addUnit,saveUnit,deleteUnit);
    }

    @Override
    public void requestCreateCategory(RequestBody body, BaseObserver baseObserver) {
        // The category request is stored in editUnit, which no other method here writes.
        editUnit = (BeanNetUnit) new BeanNetUnit()
                .request(SugarConst.createRootRetrofit().create(LedgerService.class).addCategory(body))
                .subscribe(baseObserver);
    }

    @Override
    public void requestUpdateRecord(RequestBody body, BaseObserver baseObserver) {
        saveUnit = (BeanNetUnit) new BeanNetUnit()
                .request(SugarConst.createRootRetrofit().create(LedgerService.class).updateRecord(body))
                .subscribe(baseObserver);
    }

    @Override
    public void requestAddRecord(RequestBody body, BaseObserver baseObserver) {
        addUnit = (BeanNetUnit) new BeanNetUnit()
                .request(SugarConst.createRootRetrofit().create(LedgerService.class).addRecord(body))
                .subscribe(baseObserver);
    }

    @Override
    public void requestDeleteRecord(String recordId, BaseObserver baseObserver) {
        // The record id is appended to a relative path, so id 42 requests
        // matchpigeon/api/ab/bookkeeping/delete/42.
        deleteUnit = (BeanNetUnit) new BeanNetUnit()
                .request(SugarConst.createRootRetrofit().create(LedgerService.class).deleteRecord("matchpigeon/api/ab/bookkeeping/delete/"+recordId))
                .subscribe(baseObserver);
    }

    @Override
    public void requestCategories(int type, BaseObserver baseObserver) {
        // Always asks for page 1. The argument order must match LedgerService.getCategories.
        loadUnit = (BeanNetUnit) new BeanNetUnit()
                .request(SugarConst.createRootRetrofit().create(LedgerService.class).getCategories(type,1,10000))
                .subscribe(baseObserver);
    }
}
