/*
 * Runs two pay-module queries through BeanNetUnit and keeps a handle to the latest of each.
 * getOwnerList searches owners by keyword, and getOrderDetails fetches unpaid details for a pair
 * of ids. Each call stores its unit in a field, and cancel hands both fields to
 * BaseModel.cancelRequests.
 */
package com.dradafen.xgzh.xgzh_user_side.pay.match.model;

import com.dradafen.xgzh.xgzh_user_side.SugarConst;
import com.dradafen.xgzh.xgzh_user_side.base.net.BaseModel;
import com.dradafen.xgzh.xgzh_user_side.base.net.BaseObserver;
import com.dradafen.xgzh.xgzh_user_side.base.net.BeanNetUnit;
import com.dradafen.xgzh.xgzh_user_side.pay.match.contract.OwnerListContract;
import com.dradafen.xgzh.xgzh_user_side.pay.match.service.PayService;

import io.reactivex.Observable;
import retrofit2.Retrofit;

/**
 * 鸽主列表
 */
public class OwnerListModel extends BaseModel implements OwnerListContract.Model {

    /**
     * The unit from the latest getOwnerList call; a new call replaces it, so only that one can be
     * cancelled.
     */
    BeanNetUnit singleQueryUnit;
    /**
     * Likewise the latest getOrderDetails unit; null until the first call.
     */
    BeanNetUnit pairQueryUnit;

    @Override
    public void cancel() {
        // Either field may still be null if its query was never started.
        cancelRequests(singleQueryUnit, pairQueryUnit);
    }

    @Override
    public void getOwnerList(String keyword, BaseObserver baseObserver) {
        // Uses createRootRetrofit, unlike getOrderDetails, which uses createApiRetrofit.
        Retrofit retrofit = SugarConst.createRootRetrofit();
        Observable query = retrofit.create(PayService.class)
                .getOwners(SugarConst.getToken(), keyword);
        singleQueryUnit = (BeanNetUnit) new BeanNetUnit()
                .setObservable(query)
                .request(baseObserver);
    }

    @Override
    public void getOrderDetails(String brotherId, String memberId, BaseObserver baseObserver) {
        Retrofit retrofit = SugarConst.createApiRetrofit();
        // The logged-in member id from SugarConst comes before brotherId and the memberId
        // argument, so two member ids are sent.
        Observable ob = retrofit.create(PayService.class).getNoPayDetail(SugarConst.getToken(), SugarConst.getMemberId(), brotherId, memberId);
        pairQueryUnit = (BeanNetUnit) new BeanNetUnit()
                .setObservable(ob)
                .request(baseObserver);
    }
}
