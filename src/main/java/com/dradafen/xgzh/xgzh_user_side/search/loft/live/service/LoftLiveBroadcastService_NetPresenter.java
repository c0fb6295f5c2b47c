/*
 * Implements the live-broadcast service by running each call as an RxJavaNetUnit against a
 * Retrofit proxy from NetManager. Results reach the bound LoftSearchLiveBroadcastFragment rather
 * than the return value, which is always null. Each outcome calls the fragment's onSuccess, onFail
 * or onFinish with a fixed tag per endpoint, getLiveBroadcastListResult or
 * getQuitLiveBroadcastResult. Started units are kept in pendingUnits under that tag, and unbind
 * cancels those whose tag is not listed in keepKeys.
 */
package com.dradafen.xgzh.xgzh_user_side.search.loft.live.service;

import com.dradafen.xgzh.xgzh_user_side.common.baseBean.RequestReturnResult;
import com.dradafen.xgzh.xgzh_user_side.netpresenter.NetManager;
import com.dradafen.xgzh.xgzh_user_side.netpresenter.rxjava.BaseObserver;
import com.dradafen.xgzh.xgzh_user_side.netpresenter.rxjava.RxJavaNetUnit;
import com.dradafen.xgzh.xgzh_user_side.search.loft.live.LoftSearchLiveBroadcastFragment;
import com.dradafen.xgzh.xgzh_user_side.search.loft.live.bean.LiveBroadcastResult;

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

public class LoftLiveBroadcastService_NetPresenter implements LoftLiveBroadcastService, INetBinder {

    /**
     * Receives every callback; it is set by casting the constructor's target, so a target of any
     * other type fails with ClassCastException at construction.
     */
    private LoftSearchLiveBroadcastFragment fragment;
    private INetBuilder netBuilder;

    /**
     * Tags whose units survive unbind; this must be non-null, because unbind passes it to
     * Arrays.asList.
     */
    String[] keepKeys;
    /**
     * Maps each tag to its started units in tag insertion order; a list is created on first use
     * and reused by later calls with the same tag.
     */
    Map<String, List<INetUnit>> pendingUnits;

    public LoftLiveBroadcastService_NetPresenter(Object target,String[] keepKeys) {
        fragment = (LoftSearchLiveBroadcastFragment) target;
        this.keepKeys = keepKeys;
        this.netBuilder = new NetManager();
        this.pendingUnits = new LinkedHashMap<String, List<INetUnit>>();
    }

    @Override
    public void unbind() {
        // Cancels every pending unit except those filed under a kept tag, so with keepKeys
        // {getQuitLiveBroadcastResult} only list requests are cancelled. The map itself is left
        // unchanged, so cancelled units stay listed.
        List arr = Arrays.asList(keepKeys);
        for (String key : pendingUnits.keySet()) {
            if(arr.contains(key)) {
                continue;
            }
            for (INetUnit netUnit : pendingUnits.get(key)) {
                netUnit.cancelRequest();
            }
        }
    }

    @Override
    public Observable<LiveBroadcastResult> getLiveBroadcastList(int page, int limit, int bigType,String searchStr,String type,String shedId) {
        // One-slot holder that lets the anonymous observer reach a unit that is only assigned
        // after request returns; onFinished uses it to remove exactly this unit from the tag's
        // list.
        final INetUnit[] unitRef = new INetUnit[1];
        INetUnit unit = unitRef[0] = new RxJavaNetUnit()
                .setObservable(netBuilder.create(LoftLiveBroadcastService.class)
                        .getLiveBroadcastList(page, limit,bigType,searchStr,type,shedId))
                .request(new BaseObserver< LiveBroadcastResult >() {
                    @Override
                    public void onSuc(LiveBroadcastResult data) {
                        fragment.onSuccess("getLiveBroadcastListResult".toString(), data);
                    }

                    @Override
                    public void onStart() {

                    }

                    @Override
                    public void onFail(String... data) {
                        fragment.onFail("getLiveBroadcastListResult".toString(), data);
                    }

                    @Override
                    public void onFinished() {
                        fragment.onFinish("getLiveBroadcastListResult".toString());
                        List< INetUnit > finished = pendingUnits.get("getLiveBroadcastListResult");
                        if (finished != null) {
                            finished.remove(unitRef[0]);
                        }
                    }
                });
        // Units are kept under one tag until they finish or unbind cancels them.
        List< INetUnit > list =  pendingUnits.get("getLiveBroadcastListResult") ;
        if (null == list){
            list =  new ArrayList<>();
        }
        list.add(unit);
        pendingUnits.put("getLiveBroadcastListResult", list );
        // The fetched data never comes back here; it reaches the fragment only through onSuccess.
        return null;
    }

    @Override
    public Observable<RequestReturnResult> quitLiveBroadcast(RequestBody roomId) {
        INetUnit unit = new RxJavaNetUnit()
                .setObservable(netBuilder.create(LoftLiveBroadcastService.class)
                        .quitLiveBroadcast(roomId))
                .request(new BaseObserver< RequestReturnResult >() {
                    @Override
                    public void onSuc(RequestReturnResult data) {
                        fragment.onSuccess("getQuitLiveBroadcastResult".toString(), data);
                    }

                    @Override
                    public void onStart() {

                    }

                    @Override
                    public void onFail(String... data) {
                        fragment.onFail("getQuitLiveBroadcastResult".toString(), data);
                    }

                    // Unlike the list call, finishing leaves this unit in pendingUnits, so a later
                    // unbind can still call cancelRequest on it.
                    @Override
                    public void onFinished() {
                        fragment.onFinish("getQuitLiveBroadcastResult".toString());
                    }
                });
        List< INetUnit > list =  pendingUnits.get("getQuitLiveBroadcastResult") ;
        if (null == list){
            list =  new ArrayList<>();
        }
        list.add(unit);
        pendingUnits.put("getQuitLiveBroadcastResult", list );
        return null;
    }
}
