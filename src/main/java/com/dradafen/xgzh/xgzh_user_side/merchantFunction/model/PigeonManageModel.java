/*
 * Runs the pigeon list and pigeon status-change network calls for the manage presenter. Each call
 * builds PigeonService on the root Retrofit client and sends the stored token. Each method creates
 * a new BeanNetUnit, binds the service call, subscribes the given observer and keeps the unit in a
 * field so that cancel can stop it later.
 */
package com.dradafen.xgzh.xgzh_user_side.merchantFunction.model;

import com.dradafen.xgzh.xgzh_user_side.SugarConst;
import com.dradafen.xgzh.xgzh_user_side.base.bean.BasePageBean;
import com.dradafen.xgzh.xgzh_user_side.base.net.BaseModel;
import com.dradafen.xgzh.xgzh_user_side.base.net.BaseObserver;
import com.dradafen.xgzh.xgzh_user_side.base.net.BeanNetUnit;
import com.dradafen.xgzh.xgzh_user_side.merchantFunction.contract.PigeonManageContract;
import com.dradafen.xgzh.xgzh_user_side.merchantFunction.service.PigeonService;

import okhttp3.RequestBody;

public class PigeonManageModel extends BaseModel implements PigeonManageContract.Model {
    /**
     * Handle of the latest page fetch; each fetch replaces it, so cancel reaches only the most
     * recent one.
     */
    BeanNetUnit pageRequest;
    BeanNetUnit submitRequest;

    @Override
    public void cancel() {
        // Either field can still be null here if its request was never started.
        cancelRequests(pageRequest, submitRequest);
    }

    @Override
    public void postPigeonRequest(RequestBody body, BaseObserver observer) {
        // The body is forwarded unchanged with the token, so what status it sets is decided
        // entirely by the caller.
        submitRequest = (BeanNetUnit)
                new BeanNetUnit()
                        .setRequest(SugarConst.createRootRetrofit().create(PigeonService.class).modifyPigeonStatus(SugarConst.getToken(), body))
                        .subscribe(observer);
    }

    @Override
    public void fetchPigeonPage(int shopId, BasePageBean pageBean, BaseObserver observer) {
        // Sends page number, page size and shop id; the presenter has already advanced the page.
        pageRequest = (BeanNetUnit)
                new BeanNetUnit()
                        .setRequest(SugarConst.createRootRetrofit().create(PigeonService.class).getPigeonPage(SugarConst.getToken(), pageBean.getCurrPage(), pageBean.getPageSize(), shopId))
                        .subscribe(observer);
    }
}
