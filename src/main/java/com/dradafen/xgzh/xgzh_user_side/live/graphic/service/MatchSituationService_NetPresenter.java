/*
 * Implements the match situation service by firing each request immediately and reporting the
 * outcome to a MatchSituationFragment rather than to the caller. A call creates the Retrofit
 * service via NetManager, runs its Observable inside an RxJavaNetUnit, and stores that unit in a
 * map under the method name. When unbind runs, it cancels all stored units except those whose key
 * appears in the keys array passed to the constructor.
 */
package com.dradafen.xgzh.xgzh_user_side.live.graphic.service;

import com.dradafen.xgzh.xgzh_user_side.live.graphic.bean.MatchSituationBean;
import com.dradafen.xgzh.xgzh_user_side.live.graphic.fragment.MatchSituationFragment;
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

public class MatchSituationService_NetPresenter implements MatchSituationService,INetBinder {

    private INetBuilder builder;
    /**
     * Maps a method name to every unit started under it, in insertion order.
     */
    Map<String,java.util.List<INetUnit>> units;
    private MatchSituationFragment fragment;
    /**
     * Keys exempt from cancellation in unbind.
     */
    String [] keys;

    /**
     * The fragment argument must be a MatchSituationFragment, or the cast throws
     * ClassCastException.
     */
    public MatchSituationService_NetPresenter(Object fragment ,String [] keys) {
        this.fragment = (MatchSituationFragment) fragment;
        this.keys = keys;
        builder = new NetManager();
        units = new LinkedHashMap<>();
    }

    @Override
    public void unbind() {
        // Uses the field array, since the local set named keys is declared only on the next line;
        // a null array throws NullPointerException here.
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
    public Observable<MatchSituationBean> getMatchSituation(String mMatchID) {
        // Success and failure are forwarded to the fragment with the method name as a tag, so one
        // fragment can route several request types.
        INetUnit unit = new RxJavaNetUnit().setObservable(builder.create(MatchSituationService.class).getMatchSituation(mMatchID)).request(new BaseObserver<MatchSituationBean>() {
            @Override
            public void onStart() {

            }

            @Override
            public void onFinished() {

            }

            @Override
            public void onSuc(MatchSituationBean matchSituationBean) {
                fragment.onMatchInfoLoaded("getMatchSituation".toString(),matchSituationBean);
            }

            @Override
            public void onFail(String... error) {
                fragment.onMatchInfoFailed("getMatchSituation".toString(),error);
            }
        });
        // Repeated calls accumulate units in one list, e.g. three loads leave three entries for
        // unbind to cancel.
        List<INetUnit> us = units.get("getMatchSituation");
        if (us==null){
            us = new ArrayList<>();
        }
        us.add(unit);
        units.put("getMatchSituation",us);
        // Returns null; results arrive only through the fragment callbacks.
        return null;
    }
}
