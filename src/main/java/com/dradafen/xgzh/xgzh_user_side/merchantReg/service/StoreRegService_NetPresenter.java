/*
 * Implements StoreRegService so that the outcome of verifyStore reaches a MerchantRegActivity
 * rather than the caller. Each call builds the Retrofit observable through NetManager and wraps it
 * in an RxJavaNetUnit with an observer. It then files that unit under the tag "getStoreReg" in
 * requestUnits. unbind walks requestUnits and calls cancelRequest on every unit whose tag is not
 * listed in excludedTags, so excludedTags must use that same tag string.
 */
package com.dradafen.xgzh.xgzh_user_side.merchantReg.service;

import com.dradafen.xgzh.xgzh_user_side.base.bean.BaseDataBean;
import com.dradafen.xgzh.xgzh_user_side.merchantReg.MerchantRegActivity;
import com.dradafen.xgzh.xgzh_user_side.merchantReg.bean.StoreRegSucBean;
import com.dradafen.xgzh.xgzh_user_side.netpresenter.NetManager;
import com.dradafen.xgzh.xgzh_user_side.netpresenter.rxjava.BaseObserver;
import com.dradafen.xgzh.xgzh_user_side.netpresenter.rxjava.RxJavaNetUnit;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import netpresenter.iface.INetBinder;
import netpresenter.iface.INetBuilder;
import netpresenter.iface.INetUnit;

import okhttp3.RequestBody;

public class StoreRegService_NetPresenter implements StoreRegService, INetBinder {
    private MerchantRegActivity activity;
    private INetBuilder netBuilder;
    Map<String, List<INetUnit>> requestUnits;
    String[] excludedTags;

    /**
     * The host must be a MerchantRegActivity, or the cast throws ClassCastException. excludedTags
     * must not be null, because unbind passes it to Arrays.asList.
     */
    public StoreRegService_NetPresenter(Object host, String[] excludedTags) {
        this.activity = (MerchantRegActivity) host;
        this.excludedTags = excludedTags;
        netBuilder = new NetManager();
        requestUnits = new LinkedHashMap<>();
    }

    @Override
    public Observable<BaseDataBean<StoreRegSucBean>> verifyStore(RequestBody bean) {
        Observable<BaseDataBean<StoreRegSucBean>> observable = netBuilder.create(StoreRegService.class)
                .verifyStore(bean);
        INetUnit unit = new RxJavaNetUnit()
                .setObservable(observable)
                .request(new BaseObserver<BaseDataBean<StoreRegSucBean>>() {

                    @Override
                    public void onStart() {

                    }

                    // Success and failure both reach the activity tagged "getStoreReg", which is
                    // the same key the unit is stored under.
                    @Override
                    public void onSuc(BaseDataBean<StoreRegSucBean> bean) {
                        activity.handleSuccess("getStoreReg".toString(), bean);
                    }

                    @Override
                    public void onFail(String... messages) {
                        activity.handleFailure("getStoreReg".toString(),messages);
                    }

                    @Override
                    public void onFinished() {

                    }


                });
        // Units accumulate: each call appends to the list for "getStoreReg", so every request made
        // so far is kept and all of them are cancelled together by unbind.
        List<INetUnit> units = requestUnits.get("getStoreReg");
        if (units == null) {
            units = new ArrayList<>();
        }
        units.add(unit);
        requestUnits.put("getStoreReg", units);
        // The response arrives only through the activity callbacks above. The value returned here
        // is null and cannot be subscribed to.
        return null;

    }

    @Override
    public void unbind() {
        List<String> excludedTagList = Arrays.asList(excludedTags);
        for (String tag : requestUnits.keySet()) {
            if (excludedTagList.contains(tag)) continue;
            List<INetUnit> units = requestUnits.get(tag);
            for (INetUnit netUnit : units) {
                netUnit.cancelRequest();
            }
        }
    }
}
