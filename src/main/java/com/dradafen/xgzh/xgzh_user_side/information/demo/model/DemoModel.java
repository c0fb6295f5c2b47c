/*
 * Sends the video-list request for the presenter. requestVideos creates a DemoService from the
 * Retrofit instance and wraps its getVideos observable in a BeanNetUnit subscribed to the caller's
 * observer. It keeps that unit so cancel can stop it.
 */
package com.dradafen.xgzh.xgzh_user_side.information.demo.model;

import com.dradafen.xgzh.xgzh_user_side.SugarConst;
import com.dradafen.xgzh.xgzh_user_side.base.net.BaseModel;
import com.dradafen.xgzh.xgzh_user_side.base.net.BaseObserver;
import com.dradafen.xgzh.xgzh_user_side.base.net.BeanNetUnit;
import com.dradafen.xgzh.xgzh_user_side.information.demo.contract.DemoContract;
import com.dradafen.xgzh.xgzh_user_side.information.demo.service.DemoService;

public class DemoModel extends BaseModel implements DemoContract.Model{

    /**
     * Holds only the latest request. Another requestVideos call replaces it, so cancel reaches
     * only the newest one.
     */
    BeanNetUnit netUnit;

    @Override
    public void cancel() {
        cancelRequests(netUnit);
    }

    @Override
    public void requestVideos(BaseObserver observer) {
        netUnit = (BeanNetUnit) new BeanNetUnit()
                .setObservable(SugarConst.createApiRetrofit().create(DemoService.class).getVideos())
                .subscribeObserver(observer);
    }


}
