/*
 * Implements AppointService by starting the call at once instead of handing back a stream.
 * assignConsult builds the Retrofit Observable through NetManager and passes it to an
 * RxJavaNetUnit with an observer that reports to the AppointDetailActivity. It then files the unit
 * under "getMsg". unbind walks unitsByKey and cancels the units whose keys are not excluded, so
 * results reach the activity only through its callbacks.
 */
package com.dradafen.xgzh.xgzh_user_side.information.live.detail.service;

import com.dradafen.xgzh.xgzh_user_side.base.bean.BaseDataBean;
import com.dradafen.xgzh.xgzh_user_side.information.live.detail.activity.AppointDetailActivity;
import com.dradafen.xgzh.xgzh_user_side.information.live.detail.bean.AppointBean;
import com.dradafen.xgzh.xgzh_user_side.netpresenter.NetManager;
import com.dradafen.xgzh.xgzh_user_side.netpresenter.rxjava.BaseObserver;
import com.dradafen.xgzh.xgzh_user_side.netpresenter.rxjava.RxJavaNetUnit;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import netpresenter.iface.INetBinder;
import netpresenter.iface.INetBuilder;
import netpresenter.iface.INetUnit;

public class AppointService_NetPresenter implements AppointService, INetBinder {

    /**
     * Units grouped by callback key; LinkedHashMap keeps insertion order, so unbind visits keys in
     * the order their first request was filed.
     */
    Map<String, List<INetUnit>> unitsByKey;
    String[] excludedKeys;
    private AppointDetailActivity activity;
    private INetBuilder netBuilder;

    /**
     * target must be an AppointDetailActivity or the cast throws ClassCastException; excludedKeys
     * must be non-null because unbind passes it to Arrays.asList.
     */
    public AppointService_NetPresenter(Object target, String[] excludedKeys) {
        this.activity = (AppointDetailActivity) target;
        this.excludedKeys = excludedKeys;

        netBuilder = new NetManager();
        unitsByKey = new LinkedHashMap<>();
    }

    @Override
    public void unbind() {
        List<String> excludedKeyList = Arrays.asList(excludedKeys);
        Set<String> keys = unitsByKey.keySet();
        // With excludedKeys {"getMsg"} nothing is cancelled; with an empty array every filed unit
        // is cancelled.
        for (String key : keys) {
            if(!excludedKeyList.contains(key)) {
                List<INetUnit> netUnits = unitsByKey.get(key);
                for (INetUnit netUnit : netUnits) {
                    netUnit.cancelRequest();
                }
            }
        }
    }

    @Override
    public Observable<BaseDataBean<List<AppointBean>>> assignConsult(String roundId, String footNo) {
        INetUnit netUnit = new RxJavaNetUnit()
                .setObservable(netBuilder.create(AppointService.class)
                .assignConsult(roundId,footNo))
                .request(new BaseObserver<BaseDataBean<List<AppointBean>>>() {
                    @Override
                    public void onStart() {

                    }

                    @Override
                    public void onFinished() {

                    }

                    @Override
                    public void onSuc(BaseDataBean<List<AppointBean>> response) {
                        activity.onGetMsgSuccess("getMsg".toString(), response);
                    }

                    @Override
                    public void onFail(String... errorMessage) {
                        activity.onGetMsgFail("getMsg".toString(), errorMessage);
                    }
                });
        // Repeated calls append to the same list, so two assignConsult calls leave two units under
        // "getMsg" and unbind cancels both.
        List<INetUnit> netUnitList = unitsByKey.get("getMsg");
        if (netUnitList == null) {
            netUnitList =  new ArrayList<>();
        }
        netUnitList.add(netUnit);
        unitsByKey.put("getMsg", netUnitList);
        // Always null; the response arrives through onGetMsgSuccess or onGetMsgFail instead.
        return null;
    }

}
