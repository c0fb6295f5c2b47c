/*
 * Wraps MatchCardDetailsService so that a call starts its request at once and reports the result
 * to a MatchCardDetailsActivity, rather than handing back a stream. Each call builds the Retrofit
 * service through NetManager, runs it in an RxJavaNetUnit, and files that unit in netUnits under
 * the method name. unbind later cancels every filed unit whose name is not listed in tags. The
 * constructor must receive a MatchCardDetailsActivity, or the cast fails.
 */
package com.dradafen.xgzh.xgzh_user_side.main.my.behavior.card.service;

import com.dradafen.xgzh.xgzh_user_side.main.my.behavior.card.MatchCardDetailsActivity;
import com.dradafen.xgzh.xgzh_user_side.main.my.behavior.card.bean.MatchCardDetailsBean;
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

public class MatchCardDetailsService_NetPresenter implements MatchCardDetailsService, INetBinder {
    /**
     * Maps a method name to every unit started under it; units are appended and never removed
     * here, so repeated calls grow the list.
     */
    Map<String, List<INetUnit>> netUnits;
    private INetBuilder netBuilder;
    private MatchCardDetailsActivity activity;
    String[] tags;

    public MatchCardDetailsService_NetPresenter(Object obj, String[] tags) {
        activity = (MatchCardDetailsActivity) obj;
        this.tags = tags;
        netBuilder = new NetManager();
        netUnits = new LinkedHashMap<>();
    }

    @Override
    public void unbind() {
        List<String> list = Arrays.asList(tags);
        for (String key : netUnits.keySet()) {
            // Names listed in tags are exempt, so their requests keep running after unbind.
            if (list.contains(key)) continue;
            for (INetUnit unit : netUnits.get(key)) {
                unit.cancelRequest();
            }
        }
    }

    @Override
    public Observable<MatchCardDetailsBean> getMatchCardDetails(String matchId) {
        INetUnit unit = new RxJavaNetUnit().setObservable(netBuilder.create(MatchCardDetailsService.class).getMatchCardDetails(matchId)).request(new BaseObserver<MatchCardDetailsBean>() {
            @Override
            public void onSuc(MatchCardDetailsBean o) {
                activity.onSuccess("getMatchCardDetails".toString(), o);
            }

            @Override
            public void onFail(String... msg) {
                activity.onFailure("getMatchCardDetails".toString(), msg);
            }

            @Override
            public void onFinished() {
            }

            @Override
            public void onStart() {
            }
        });
        List<INetUnit> list = netUnits.get("getMatchCardDetails");
        if (list == null) {
            list = new ArrayList<>();
        }
        list.add(unit);
        netUnits.put("getMatchCardDetails", list);
        // Always null; the outcome arrives only through onSuccess or onFailure with the key
        // getMatchCardDetails.
        return null;
    }
}
