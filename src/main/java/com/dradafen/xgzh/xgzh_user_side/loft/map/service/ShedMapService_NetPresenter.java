/*
 * Request-sending implementation of ShedMapService tied to a ShedMapActivity. Each method sends
 * the matching Retrofit call, built by NetManager, through an RxJavaNetUnit and returns null, so
 * results reach the activity only through callbacks. Success goes to onNationMapLoaded or
 * onPartialMapLoaded and failure to onMapServiceFailed, each tagged with a method string. Every
 * sent unit is recorded under that tag so unbind can cancel requests still in flight.
 */
package com.dradafen.xgzh.xgzh_user_side.loft.map.service;

import com.dradafen.xgzh.xgzh_user_side.base.bean.BaseDataBean;
import com.dradafen.xgzh.xgzh_user_side.loft.map.activity.ShedMapActivity;
import com.dradafen.xgzh.xgzh_user_side.loft.map.bean.ShedMapBean;
import com.dradafen.xgzh.xgzh_user_side.loft.map.bean.SponsorsBean;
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

public class ShedMapService_NetPresenter implements ShedMapService, INetBinder {
    /**
     * Tags that unbind leaves running; requests under any other tag are cancelled.
     */
    String[] keys;
    /**
     * Sent units grouped by tag in insertion order. Each call appends one unit, so repeated calls
     * to one method collect several units under its tag.
     */
    Map<String, List<INetUnit>> netUnits;
    private ShedMapActivity activity;
    private INetBuilder netBuilder;


    /**
     * model must be a ShedMapActivity or the cast throws ClassCastException. keys is stored as
     * given and read only by unbind.
     */
    public ShedMapService_NetPresenter(Object model, String[] keys) {
        activity = (ShedMapActivity) model;
        this.keys = keys;
        netBuilder = new NetManager();
        netUnits = new LinkedHashMap<>();
    }


    /**
     * Calls cancelRequest on every unit whose tag is not listed in keys; with keys
     * {"getPartialMap"}, only the getNationMap units are cancelled. Cancelled units stay in
     * netUnits.
     */
    @Override
    public void unbind() {
        List<String> asList = Arrays.asList(keys);
        for (String key : netUnits.keySet()) {
            if (asList.contains(key)) {
                continue;
            }
            for (INetUnit netUnit : netUnits.get(key)) {
                netUnit.cancelRequest();
            }
        }
    }

    /**
     * Returns null, so callers must not subscribe to the result. Both the activity callbacks and
     * netUnits use the tag "getNationMap", not the method name. A keys entry meant to keep this
     * request running must use that spelling.
     */
    @Override
    public Observable<BaseDataBean<List<ShedMapBean>>> getNationalMap() {
        INetUnit unit = new RxJavaNetUnit().setObservable(netBuilder.create(ShedMapService.class)
                .getNationalMap())
                .request(new BaseObserver<BaseDataBean<List<ShedMapBean>>>() {
                    @Override
                    public void onStart() {

                    }

                    @Override
                    public void onFinished() {

                    }

                    @Override
                    public void onSuc(BaseDataBean<List<ShedMapBean>> data) {
                        activity.onNationMapLoaded("getNationMap".toString(), data);
                    }

                    @Override
                    public void onFail(String... msg) {
                        activity.onMapServiceFailed("getNationMap".toString(), msg);
                    }
                });
        // Creates the tag's list on first use and puts it back every time. A put on an existing
        // key keeps that key's original position in the LinkedHashMap.
        List<INetUnit> list = netUnits.get("getNationMap");
                            if (list == null) {
                                list = new ArrayList<>();
                            }
                                 list.add(unit);
                            netUnits.put("getNationMap", list);
        return null;
    }

    /**
     * Same flow as getNationalMap for the region in code, which is sent as the code query
     * parameter. Results and failures are tagged "getPartialMap".
     */
    @Override
    public Observable<BaseDataBean<List<SponsorsBean>>> getPartialMap(String code) {
        INetUnit unit = new RxJavaNetUnit().setObservable(netBuilder.create(ShedMapService.class)
                .getPartialMap(code))
                .request(new BaseObserver<BaseDataBean<List<SponsorsBean>>>() {
                    @Override
                    public void onStart() {

                    }

                    @Override
                    public void onFinished() {

                    }

                    @Override
                    public void onSuc(BaseDataBean<List<SponsorsBean>> data) {
                        activity.onPartialMapLoaded("getPartialMap".toString(), data);
                    }

                    @Override
                    public void onFail(String... msg) {
                        activity.onMapServiceFailed("getPartialMap".toString(), msg);
                    }
                });
        List<INetUnit> list = netUnits.get("getPartialMap");
                            if (list == null) {
                                list = new ArrayList<>();
                            }
                                 list.add(unit);
                            netUnits.put("getPartialMap", list);
        return null;
    }

}
