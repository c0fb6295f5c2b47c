/*
 * Implements the paged score service for a DataLiveActivity by starting the request and reporting
 * only its failure or success. Each call builds the Retrofit service through NetManager and wraps
 * its Observable in an RxJavaNetUnit. The unit's observer calls the activity's onScoreFail or
 * onScoreSuccess under the key "getMathScoreData". This callback pair is separate from the onNet*
 * handlers used by the basic and cycle requests. The unit is filed under the same key in a map,
 * and unbind cancels every unit whose key is not in the keys array given at construction.
 */
package com.dradafen.xgzh.xgzh_user_side.live.dataLive.service;

import com.dradafen.xgzh.xgzh_user_side.base.bean.BaseDataBean;
import com.dradafen.xgzh.xgzh_user_side.base.bean.BaseDataPageBean;
import com.dradafen.xgzh.xgzh_user_side.live.dataLive.activity.DataLiveActivity;
import com.dradafen.xgzh.xgzh_user_side.live.dataLive.bean.MatchNewScoreBean;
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

public class DataNewLiveScoreService_NetPresenter implements DataNewLiveScoreService, INetBinder {
    private DataLiveActivity activity;
    private INetBuilder builder;
    Map<String, List<INetUnit>> map;
    String[] keys; // unbind()时不取消请求的key

    /**
     * The owner is cast to DataLiveActivity, so any other object throws ClassCastException here.
     */
    public DataNewLiveScoreService_NetPresenter(Object $activity, String[] keys) {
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
        // For example, with keys {"getMathScoreData"} unbind leaves the score-page requests
        // running and cancels nothing else, because no other key is ever recorded here.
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
    public Observable<BaseDataBean<BaseDataPageBean<MatchNewScoreBean>>> getHomingDataPage(
            String roundId,// 轮次id
            String sortOrder,// 排序
            int pageNo, // 页数
            int pageSize,// 每页总数
            String keyword//搜索词
    ){
        // Arguments are forwarded in the interface's order, so pageNo and pageSize must not be
        // swapped; both are ints and would still compile.
        INetUnit netUnit = new RxJavaNetUnit()
                .setObservable(builder.create(DataNewLiveScoreService.class)
                        .getHomingDataPage(roundId,sortOrder,pageNo,pageSize,keyword))
                .request(new BaseObserver<BaseDataBean<BaseDataPageBean<MatchNewScoreBean>>>() {
                    // Start and finish are both left empty, so the activity gets no loading
                    // notices for score pages, only the result or the failure.
                    @Override
                    public void onStart() {
                    }

                    @Override
                    public void onFinished() {
                    }

                    @Override
                    public void onFail(String... args) {
                        // The key is spelled "getMathScoreData", and the map below uses the same
                        // spelling; any handler matching on it must match this exact string.
                        activity.onScoreFail("getMathScoreData".toString(), args);
                    }

                    @Override
                    public void onSuc(BaseDataBean<BaseDataPageBean<MatchNewScoreBean>> bean) {
                        activity.onScoreSuccess("getMathScoreData".toString(), bean);
                    }
                });
        // Each page request appends a unit to this list, so every page started before unbind can
        // be cancelled.
        List<INetUnit> units = map.get("getMathScoreData");
        if (units == null)
            units = new ArrayList<>();
        units.add(netUnit);
        map.put("getMathScoreData", units);
        // Returns null; results come back only through onScoreSuccess.
        return null;
    }
}
