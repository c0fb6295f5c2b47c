/*
 * Issues the ad request through Retrofit and keeps the resulting network unit so that cancel can
 * stop it.
 */
package com.dradafen.xgzh.xgzh_user_side.main.main.model;

import com.dradafen.xgzh.xgzh_user_side.SugarConst;
import com.dradafen.xgzh.xgzh_user_side.base.net.BaseModel;
import com.dradafen.xgzh.xgzh_user_side.base.net.BaseObserver;
import com.dradafen.xgzh.xgzh_user_side.base.net.BeanNetUnit;
import com.dradafen.xgzh.xgzh_user_side.main.main.contract.MainContract;
import com.dradafen.xgzh.xgzh_user_side.main.main.service.MainService;

public class MainModel extends BaseModel implements MainContract.Model {
    /**
     * Only the latest request is kept, because each loadAdv call overwrites this field; cancel
     * therefore reaches only the most recent one.
     */
    BeanNetUnit netUnit;

    @Override
    public void cancel() {
        cancelRequests(netUnit);
    }

    @Override
    public void loadAdv(BaseObserver baseObserver) {
        // The request starts as soon as the observer is subscribed, so callers must pass an
        // observer that is ready to receive results.
        netUnit = (BeanNetUnit) new BeanNetUnit()
                .setObservable(SugarConst.createRootRetrofit().create(MainService.class).getPopUpsFloatingBall())
                .subscribeObserver(baseObserver);
    }

}
