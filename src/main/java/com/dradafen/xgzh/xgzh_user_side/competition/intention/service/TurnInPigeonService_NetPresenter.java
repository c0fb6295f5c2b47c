/*
 * Implements the match-query service for TurnInPigeonActivity. Each call builds a Retrofit proxy
 * from NetManager and wraps its Observable in an RxJavaNetUnit. The outcome goes to the activity's
 * onNetSuccess or onNetFail under the key getTurnInPigeon. Every unit started is filed in
 * requestUnits under that key. unbind later cancels all filed units except those whose key appears
 * in keepKeys. Results reach the caller only through those activity callbacks, not through the
 * method's return value.
 */
package com.dradafen.xgzh.xgzh_user_side.competition.intention.service;

import com.dradafen.xgzh.xgzh_user_side.competition.intention.TurnInPigeonActivity;
import com.dradafen.xgzh.xgzh_user_side.competition.intention.bean.TurnInPigeonBean;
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

public class TurnInPigeonService_NetPresenter implements TurnInPigeonService, INetBinder {
    /**
     * Started units grouped by callback key; entries are never removed, so a key's list holds
     * every call made since construction.
     */
    Map<String,List<INetUnit>> requestUnits;
    private INetBuilder netBuilder;

    private TurnInPigeonActivity activity;


    /**
     * Keys whose units unbind leaves running, matched by exact string equality.
     */
    String[] keepKeys;
    public TurnInPigeonService_NetPresenter(Object activity, String[] keepKeys) {
        // The cast throws ClassCastException at construction if the object is any other type.
        this.activity=(TurnInPigeonActivity) activity;
        this.keepKeys = keepKeys;
        netBuilder = new NetManager();
        requestUnits = new LinkedHashMap<>();
    }

    @Override
    public void unbind() {
        List<String> ignoreCancelKeyList= Arrays.asList(keepKeys);
        for (String key : requestUnits.keySet()) {
            if(ignoreCancelKeyList.contains(key)) {
                continue;
            }
            List<INetUnit> queueTmps=requestUnits.get(key);
            for (INetUnit iNetUnit : queueTmps) {
                iNetUnit.cancelRequest();
            }
        }
    }

    @Override
    public Observable<TurnInPigeonBean> getDealPigeonMatch(String matchId) {
        INetUnit unit = new RxJavaNetUnit()
                .setObservable(netBuilder.create(TurnInPigeonService.class).getDealPigeonMatch(matchId))
                .request(new BaseObserver<TurnInPigeonBean>() {
                    @Override
                    public void onSuc(TurnInPigeonBean turnInPigeonBean) {
                        activity.onNetSuccess("getTurnInPigeon",turnInPigeonBean);
                    }

                    @Override
                    public void onFail(String... fails) {
                        activity.onNetFail("getTurnInPigeon",fails);
                    }

                    @Override
                    public void onStart() {

                    }

                    @Override
                    public void onFinished() {

                    }
                });
        // Gets or creates this key's list. The put is needed because a freshly made list is not
        // yet in the map. After two calls, two units sit under getTurnInPigeon.
        List<INetUnit> rList=requestUnits.get("getTurnInPigeon");
        if(rList==null){
            rList=new ArrayList<>();
        }
        rList.add(unit);
        requestUnits.put("getTurnInPigeon",rList);
        return null;
    }
}
