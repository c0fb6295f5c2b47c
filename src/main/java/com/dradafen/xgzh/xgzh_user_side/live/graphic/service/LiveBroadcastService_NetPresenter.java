/*
 * Implements the live feed service so that a call starts the request at once and reports back to a
 * LiveBroadcastActivity instead of handing out a stream. Each call builds a Retrofit service
 * through NetManager, wraps its Observable in an RxJavaNetUnit, and files the resulting unit under
 * the method name in a shared map. unbind later walks that map and cancels every stored request
 * whose key is not in the keys array given at construction, so requests under those keys stay
 * alive.
 */
package com.dradafen.xgzh.xgzh_user_side.live.graphic.service;

import com.dradafen.xgzh.xgzh_user_side.live.graphic.LiveBroadcastActivity;
import com.dradafen.xgzh.xgzh_user_side.live.graphic.bean.InformationBean;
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

public class LiveBroadcastService_NetPresenter implements LiveBroadcastService,INetBinder {

    private INetBuilder builder;
    /**
     * Pending units keyed by method name; the LinkedHashMap keeps keys in first-request order, and
     * repeated calls append to the same list.
     */
    Map<String,java.util.List<INetUnit>> units;
    private LiveBroadcastActivity activity;
    /**
     * Method names whose requests unbind leaves running.
     */
    String [] keys;

    /**
     * The activity argument must be a LiveBroadcastActivity, otherwise the cast throws
     * ClassCastException.
     */
    public LiveBroadcastService_NetPresenter(Object activity ,String [] keys) {
        this.activity = (LiveBroadcastActivity) activity;
        this.keys = keys;
        builder = new NetManager();
        units = new LinkedHashMap<>();
    }

    @Override
    public void unbind() {
        // Built from the field before the local below shadows its name; a null keys array makes
        // Arrays.asList throw NullPointerException.
        List<String> list = Arrays.asList(keys);
        Set<String> keys = units.keySet();
        for (String key:keys){
            if(list.contains(key))continue;
            else{
                List<INetUnit> units1 = units.get(key);
                for (INetUnit u:units1){
                    u.cancelRequest();
                }
            }
        }
    }

    @Override
    public Observable<InformationBean> getLiveBroadcast(String mMatchId) {
        // The request is started here; its result reaches the activity only through onSuc or
        // onFail, each tagged with the method name so the activity can tell callers apart.
        INetUnit unit = new RxJavaNetUnit().setObservable(builder.create(LiveBroadcastService.class).getLiveBroadcast(mMatchId)).request(new BaseObserver<InformationBean>() {
            @Override
            public void onStart() {

            }

            @Override
            public void onFinished() {

            }

            @Override
            public void onSuc(InformationBean informationBean) {
                activity.onInformationSuccess("getLiveBroadcast".toString(),informationBean);
            }

            @Override
            public void onFail(String... error) {
                activity.onInformationFail("getLiveBroadcast".toString(),error);
            }
        });
        // The first call creates the list; later calls, such as two refreshes of the same round,
        // add to it so unbind can cancel both.
        List<INetUnit> us = units.get("getLiveBroadcast");
        if (us==null){
            us = new ArrayList<>();
        }
        us.add(unit);
        units.put("getLiveBroadcast",us);
        // Callers receive null rather than the Observable; data flows only through the activity
        // callbacks.
        return null;
    }
}
