/*
 * Implements the flight service so that each getSimulatedFlight call starts a network request
 * through a new RxJava unit. The unit's observer sends success or failure to the activity under
 * the key "getSimulate", and the method itself returns null, so results arrive only through those
 * activity callbacks. Each unit is stored under its key so that unbind can later cancel every
 * request group whose key is not listed in excludeKeys.
 */
package com.dradafen.xgzh.xgzh_user_side.live.dataLive.service;

import com.dradafen.xgzh.xgzh_user_side.base.bean.BaseDataBean;
import com.dradafen.xgzh.xgzh_user_side.live.dataLive.activity.DataLiveActivity;
import com.dradafen.xgzh.xgzh_user_side.live.dataLive.bean.SimulatedFlightBean;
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

public class SimulatedFlightService_NetPresenter implements SimulatedFlightService,INetBinder {
    private DataLiveActivity activity;
    String[] excludeKeys;
    private INetBuilder netBuilder;
    Map<String, List<INetUnit>> requestUnits;

    @SuppressWarnings("unchecked")
    public SimulatedFlightService_NetPresenter(Object object, String[] excludeKeys) {
        // The cast throws ClassCastException unless the bound object is a DataLiveActivity.
        this.activity = (DataLiveActivity) object;
        this.excludeKeys = excludeKeys;
        this.netBuilder = new NetManager();
        // LinkedHashMap keeps keys in first-request order, so unbind cancels groups in that order.
        this.requestUnits = new LinkedHashMap();
    }

    @SuppressWarnings("unchecked")
    @Override
    public Observable<BaseDataBean<SimulatedFlightBean>> getSimulatedFlight(String key) {
        // The onStart and onFinished callbacks are empty, so only success and failure reach the
        // activity.
        INetUnit requestUnit = new RxJavaNetUnit().setObservable(netBuilder.create(SimulatedFlightService.class).getSimulatedFlight(key)).request
                (new BaseObserver<BaseDataBean<SimulatedFlightBean>>() {
                    @Override
                    public void onStart() {

                    }

                    @Override
                    public void onSuc(BaseDataBean<SimulatedFlightBean> simulatedFlightBeanBaseDataBean) {
                        activity.onSimulatedFlightSuccess("getSimulate".toString(), simulatedFlightBeanBaseDataBean);
                    }

                    @Override
                    public void onFinished() {

                    }

                    @Override
                    public void onFail(String... error) {
                        activity.onSimulatedFlightFail("getSimulate".toString(), error);
                    }
                });
        // The list for a key is created on the first call and then reused, so every later call
        // appends one more unit to it.
        List<INetUnit> requestUnitList = requestUnits.get("getSimulate");
        if (requestUnitList == null) {
            requestUnitList = new ArrayList<>();
        }
        requestUnitList.add(requestUnit);
        // Units are never removed from this map, even after they finish, so a cancel in unbind may
        // reach requests that have already completed.
        requestUnits.put("getSimulate", requestUnitList);
        return null;
    }

    @Override
    public void unbind() {
        // excludeKeys must be non-null, because Arrays.asList throws NullPointerException on a
        // null array.
        List<String> exceptionKeyList = Arrays.asList(excludeKeys);
        Set<String> sets = requestUnits.keySet();
        for (String key : sets) {
            if (!exceptionKeyList.contains(key)) {
                List<INetUnit> requestUnitList = requestUnits.get(key);
                for (INetUnit requestUnit : requestUnitList) {
                    requestUnit.cancelRequest();
                }
            }
        }
    }
}
