/*
 * Wraps MatchCardService so that calling getMatchCardList fires the request immediately and hands
 * the MatchCardBean or the error messages to a MatchCardActivity under the key getMatchCardList.
 * Each started RxJavaNetUnit is stored in netUnits by method name, and unbind walks that map to
 * cancel requests whose names are absent from tags. The object passed to the constructor must be a
 * MatchCardActivity.
 */
package com.dradafen.xgzh.xgzh_user_side.main.my.behavior.card.service;

import com.dradafen.xgzh.xgzh_user_side.main.my.behavior.card.MatchCardActivity;
import com.dradafen.xgzh.xgzh_user_side.main.my.behavior.card.bean.MatchCardBean;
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

public class MatchCardService_NetPresenter implements MatchCardService, INetBinder {
    /**
     * Insertion-ordered, so unbind cancels the groups in the order their methods were first
     * called.
     */
    Map<String, List<INetUnit>> netUnits;
    private INetBuilder netBuilder;
    private MatchCardActivity activity;
    String[] tags;

    public MatchCardService_NetPresenter(Object obj, String[] tags) {
        activity = (MatchCardActivity) obj;
        this.tags = tags;
        netBuilder = new NetManager();
        netUnits = new LinkedHashMap<>();
    }

    @Override
    public void unbind() {
        List<String> list = Arrays.asList(tags);
        for (String key : netUnits.keySet()) {
            // A method name listed in tags is skipped, which leaves its requests alive.
            if (list.contains(key)) continue;
            for (INetUnit unit : netUnits.get(key)) {
                unit.cancelRequest();
            }
        }
    }

    @Override
    public Observable<MatchCardBean> getMatchCardList() {
        INetUnit unit = new RxJavaNetUnit().setObservable(netBuilder.create(MatchCardService.class).getMatchCardList()).request(new BaseObserver<MatchCardBean>() {
            @Override
            public void onSuc(MatchCardBean o) {
                activity.onSuccess("getMatchCardList".toString(), o);
            }

            @Override
            public void onFail(String... msg) {
                activity.onFailure("getMatchCardList".toString(), msg);
            }

            @Override
            public void onFinished() {
            }

            @Override
            public void onStart() {
            }
        });
        // The first call finds no list and starts one; later calls append to it, so two calls
        // leave two units under getMatchCardList.
        List<INetUnit> list = netUnits.get("getMatchCardList");
        if (list == null) {
            list = new ArrayList<>();
        }
        list.add(unit);
        netUnits.put("getMatchCardList", list);
        // Always null; callers must rely on the activity callbacks.
        return null;
    }
}
