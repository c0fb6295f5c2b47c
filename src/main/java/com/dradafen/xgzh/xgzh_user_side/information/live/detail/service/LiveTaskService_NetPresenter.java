/*
 * Implements LiveTaskService by sending each request at once and returning null. startTask and
 * endTask each build their Retrofit Observable through NetManager and run it in an RxJavaNetUnit.
 * Success goes to LiveDetailActivity through onTaskStart or onTaskEnd, while failures of either
 * call go to onTaskFail. Units are filed under "taskStart" or "taskEnd" in the shared unitsByKey,
 * which unbind reads to cancel every unit whose key is not excluded.
 */
package com.dradafen.xgzh.xgzh_user_side.information.live.detail.service;

import com.dradafen.xgzh.xgzh_user_side.base.bean.BaseDataBean;
import com.dradafen.xgzh.xgzh_user_side.information.live.detail.activity.LiveDetailActivity;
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

import okhttp3.RequestBody;

public class LiveTaskService_NetPresenter implements LiveTaskService, INetBinder {

    /**
     * Units filed by key; insertion order decides the order in which unbind cancels groups.
     */
    Map<String, List<INetUnit>> unitsByKey;
    String[] excludedKeys;
    private LiveDetailActivity activity;
    private INetBuilder netBuilder;

    /**
     * target must be a LiveDetailActivity or the cast throws ClassCastException; excludedKeys must
     * be non-null for Arrays.asList in unbind.
     */
    public LiveTaskService_NetPresenter(Object target, String[] excludedKeys) {
        this.activity = (LiveDetailActivity) target;
        this.excludedKeys = excludedKeys;

        netBuilder = new NetManager();
        unitsByKey = new LinkedHashMap<>();
    }

    @Override
    public void unbind() {
        List<String> excludedKeyList = Arrays.asList(excludedKeys);
        Set<String> keys = unitsByKey.keySet();
        for (String key : keys) {
            // For example, after two startTask calls and one endTask call, excludedKeys
            // {"taskEnd"} cancels the two start units and keeps the end unit.
            if(!excludedKeyList.contains(key)) {
                List<INetUnit> netUnits = unitsByKey.get(key);
                for (INetUnit netUnit : netUnits) {
                    netUnit.cancelRequest();
                }
            }
        }
    }

    @Override
    public Observable<BaseDataBean<String>> startTask(RequestBody taskTypeWithToken) {
        INetUnit netUnit = new RxJavaNetUnit()
                .setObservable(netBuilder.create(LiveTaskService.class)
                .startTask(taskTypeWithToken))
                .request(new BaseObserver<BaseDataBean<String>>() {
                    @Override
                    public void onStart() {

                    }

                    @Override
                    public void onFinished() {

                    }

                    @Override
                    public void onSuc(BaseDataBean<String> response) {
                        activity.onTaskStart("taskStart".toString(), response);
                    }

                    @Override
                    public void onFail(String... errorMessage) {
                        // Both calls share onTaskFail, so the first argument, "taskStart" here, is
                        // what tells the activity which call failed.
                        activity.onTaskFail("taskStart".toString(), errorMessage);
                    }
                });
        // A missing list is created on first use, and later calls append to it.
        List<INetUnit> netUnitList = unitsByKey.get("taskStart");
        if (netUnitList == null) {
            netUnitList =  new ArrayList<>();
        }
        netUnitList.add(netUnit);
        unitsByKey.put("taskStart", netUnitList);
        return null;
    }

    @Override
    public Observable<BaseDataBean<String>> endTask(RequestBody taskTypeWithToken) {
        INetUnit netUnit = new RxJavaNetUnit()
                .setObservable(netBuilder.create(LiveTaskService.class)
                .endTask(taskTypeWithToken))
                .request(new BaseObserver<BaseDataBean<String>>() {
                    @Override
                    public void onStart() {

                    }

                    @Override
                    public void onFinished() {

                    }

                    @Override
                    public void onSuc(BaseDataBean<String> response) {
                        activity.onTaskEnd("taskEnd".toString(), response);
                    }

                    @Override
                    public void onFail(String... errorMessage) {
                        // The "taskEnd" key separates this failure from a startTask failure in the
                        // shared handler.
                        activity.onTaskFail("taskEnd".toString(), errorMessage);
                    }
                });
        List<INetUnit> netUnitList = unitsByKey.get("taskEnd");
        if (netUnitList == null) {
            netUnitList =  new ArrayList<>();
        }
        netUnitList.add(netUnit);
        unitsByKey.put("taskEnd", netUnitList);
        // Always null; the outcome reaches the activity only through the callbacks above.
        return null;
    }

}
