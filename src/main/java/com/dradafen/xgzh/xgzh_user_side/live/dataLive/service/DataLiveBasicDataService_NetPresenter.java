/*
 * Implements the basic-information service by starting the request and reporting its progress to a
 * DataLiveActivity, instead of handing back a stream. Each call builds the Retrofit service
 * through NetManager and gives its Observable to an RxJavaNetUnit. The unit's observer forwards
 * start, finish, failure and success to the activity under the key "getBasicData". The unit is
 * then filed under that same key in a map. unbind walks that map and cancels every unit whose key
 * is not in the keys array given to the constructor.
 */
package com.dradafen.xgzh.xgzh_user_side.live.dataLive.service;

import com.dradafen.xgzh.xgzh_user_side.base.bean.BaseDataBean;
import com.dradafen.xgzh.xgzh_user_side.live.dataLive.activity.DataLiveActivity;
import com.dradafen.xgzh.xgzh_user_side.live.dataLive.bean.DataLiveBasicDataBean;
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

public class DataLiveBasicDataService_NetPresenter implements DataLiveBasicDataService, INetBinder {
    private DataLiveActivity activity;
    private INetBuilder builder;
    /**
     * Maps a request key to every unit started under it; LinkedHashMap keeps keys in first-request
     * order, which is the order unbind cancels them in.
     */
    Map<String, List<INetUnit>> map;
    String[] keys; // unbind()时不取消请求的key

    /**
     * The owner is cast to DataLiveActivity, so passing any other object throws ClassCastException
     * here.
     */
    public DataLiveBasicDataService_NetPresenter(Object $activity, String[] keys) {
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
        // Example: with keys {"getBasicData"} nothing is cancelled; with an empty array every unit
        // under every key is cancelled.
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
    public Observable<BaseDataBean<DataLiveBasicDataBean>> getBasicInfo(String roundId) {
        // Every callback names "getBasicData", the same key used in the map below, so the
        // activity's handlers and unbind refer to one request type.
        INetUnit netUnit = new RxJavaNetUnit()
                .setObservable(builder.create(DataLiveBasicDataService.class).getBasicInfo(roundId))
                .request(new BaseObserver<BaseDataBean<DataLiveBasicDataBean>>() {
                    @Override
                    public void onStart() {
                        activity.onNetStart("getBasicData".toString());
                    }

                    @Override
                    public void onFinished() {
                        activity.onNetFinish("getBasicData".toString());
                    }

                    @Override
                    public void onFail(String... args) {
                        activity.onNetFail("getBasicData".toString(), args);
                    }

                    @Override
                    public void onSuc(BaseDataBean<DataLiveBasicDataBean> bean) {
                        activity.onNetSuccess("getBasicData".toString(), bean);
                    }
                });
        // Calls made before unbind share one list; two calls leave two units under the key, and
        // unbind cancels both.
        List<INetUnit> units = map.get("getBasicData");
        if (units == null)
            units = new ArrayList<>();
        units.add(netUnit);
        map.put("getBasicData", units);
        // Returns null, so callers must not use the return value; the result reaches the activity
        // only through the callbacks above.
        return null;
    }
}
