/*
 * Fetches the marry entry file for a given year and keeps the resulting unit for cancel. Unlike
 * the other home models it builds the request on the root Retrofit instance through the shared
 * HomeService.
 */
package com.dradafen.xgzh.xgzh_user_side.main.home.model;

import com.dradafen.xgzh.xgzh_user_side.SugarConst;
import com.dradafen.xgzh.xgzh_user_side.base.net.BaseModel;
import com.dradafen.xgzh.xgzh_user_side.base.net.BaseObserver;
import com.dradafen.xgzh.xgzh_user_side.base.net.BeanNetUnit;
import com.dradafen.xgzh.xgzh_user_side.main.home.contract.HomeMarryContract;
import com.dradafen.xgzh.xgzh_user_side.main.home.service.HomeService;

public class HomeMarryModel extends BaseModel implements HomeMarryContract.Model {

    BeanNetUnit marryUnit;

    /**
     * Sends the token header and the year as given.
     */
    @Override
    public void requestMarry(int year, BaseObserver observer) {
        // Only the latest unit is tracked, so an earlier year request still running is not
        // cancelled.
        marryUnit = (BeanNetUnit) new BeanNetUnit().setObservable(SugarConst.createRootRetrofit().create
                (HomeService.class).getMarryEntryFile(SugarConst.getToken(), year)).request(observer);
    }

    @Override
    public void cancel() {
        // Reaches only the unit stored by the latest requestMarry call.
        cancelRequests(marryUnit);
    }

}
