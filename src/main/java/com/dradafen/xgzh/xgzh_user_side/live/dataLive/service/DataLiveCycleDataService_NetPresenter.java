/*
 * Implements the cycle-data service by starting the request and reporting its progress to a
 * DataLiveActivity, instead of handing back a stream. Each call builds the Retrofit service
 * through NetManager and wraps its Observable in an RxJavaNetUnit. The unit's observer forwards
 * start, finish, failure and success to the activity under the key "getCycleData". The unit is
 * then filed under that key in a map. unbind walks the map and cancels each unit whose key is not
 * in the keys array given at construction.
 */
package com.dradafen.xgzh.xgzh_user_side.live.dataLive.service;

import com.dradafen.xgzh.xgzh_user_side.base.bean.BaseDataBean;
import com.dradafen.xgzh.xgzh_user_side.live.dataLive.activity.DataLiveActivity;
import com.dradafen.xgzh.xgzh_user_side.live.dataLive.bean.DataLiveCycleDataBean;
import com.dradafen.xgzh.xgzh_user_side.netpresenter.NetManager;
import com.dradafen.xgzh.xgzh_user_side.netpresenter.rxjava.BaseObserver;
import com.dradafen.xgzh.xgzh_user_side.netpresenter.rxjava.RxJavaNetUnit;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import netpresenter.iface.INetBinder;
import netpresenter.iface.INetBuilder;
import netpresenter.iface.INetUnit;

public class DataLiveCycleDataService_NetPresenter implements DataLiveCycleDataService, INetBinder {
    private DataLiveActivity activity;
    private INetBuilder builder;
    /**
     * Maps a request key to all units started under it, kept in first-request order.
     */
    Map<String, List<INetUnit>> map;
    String[] keys; // unbind()时不取消请求的key

    /**
     * The owner is cast to DataLiveActivity, so any other object throws ClassCastException at
     * construction.
     */
    public DataLiveCycleDataService_NetPresenter(Object $activity, String[] keys) {
        activity = (DataLiveActivity) $activity;
        this.keys = keys;
        builder = new NetManager();
        map = new LinkedHashMap<>();
    }

    /**
     * 解除绑定，即取消请求
     */
    @Override
    public void unbind() {
        // Example: with keys {"getCycleData"} unbind cancels nothing; with an empty array it
        // cancels every unit recorded.
        List keysList = Arrays.asList(keys);
        Iterator iterator = map.keySet().iterator();
        while (iterator.hasNext()) {
            String key = (String) iterator.next();
            if (keysList.contains(key)) continue;
            List<INetUnit> unitList = map.get(key);
            for (INetUnit unit : unitList) unit.cancelRequest();
        }
    }

    @Override
    public Observable<BaseDataBean<DataLiveCycleDataBean>> getHomingData(String roundId) {
        // All four callbacks report under "getCycleData", matching the map key below, so the
        // activity can tell this reply apart from the basic-information one.
        INetUnit netUnit = new RxJavaNetUnit()
                .setObservable(builder.create(DataLiveCycleDataService.class).getHomingData(roundId))
                .request(new BaseObserver<BaseDataBean<DataLiveCycleDataBean>>() {
                    @Override
                    public void onStart() {
                        activity.onNetStart("getCycleData".toString());
                    }

                    @Override
                    public void onFinished() {
                        activity.onNetFinish("getCycleData".toString());
                    }

                    @Override
                    public void onFail(String... args) {
                        activity.onNetFail("getCycleData".toString(), args);
                    }

                    @Override
                    public void onSuc(BaseDataBean<DataLiveCycleDataBean> bean) {
                        activity.onNetSuccess("getCycleData".toString(), bean);
                    }
                });
        // Repeated calls append to the same list, so every started unit stays reachable for
        // cancellation.
        List<INetUnit> units = map.get("getCycleData");
        if (units == null)
            units = new ArrayList<>();
        units.add(netUnit);
        map.put("getCycleData", units);
        // Returns null; the data arrives only through the activity's onNetSuccess callback.
        return null;
    }
}
