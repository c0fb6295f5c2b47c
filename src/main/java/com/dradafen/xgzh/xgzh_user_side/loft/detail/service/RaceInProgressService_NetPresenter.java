/*
 * Wraps the match service so that each call sends the real Retrofit request through a net unit and
 * passes the outcome to the loft detail activity's success and failure callbacks. Each issued unit
 * is recorded under a callback key in a map. Later, unbind cancels the units of every key that is
 * not in the keep list.
 */
package com.dradafen.xgzh.xgzh_user_side.loft.detail.service;

import com.dradafen.xgzh.xgzh_user_side.base.bean.BaseDataBean;
import com.dradafen.xgzh.xgzh_user_side.loft.detail.LoftDetailActivity;
import com.dradafen.xgzh.xgzh_user_side.loft.detail.bean.RaceInProgressBean;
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

public class RaceInProgressService_NetPresenter implements RaceInProgressService, INetBinder {
    private LoftDetailActivity activity;
    private INetBuilder netBuilder;
    String[] keepKeys;
    /**
     * Net units grouped by callback key, in insertion order. A key keeps gaining units across
     * calls and is never emptied here.
     */
    Map<String, List<INetUnit>> pendingRequests;

    /**
     * The owner must be a LoftDetailActivity; any other object fails this cast with a
     * ClassCastException.
     */
    public RaceInProgressService_NetPresenter(Object activity, String[] keepKeys) {
        this.activity = (LoftDetailActivity) activity;
        this.keepKeys = keepKeys;
        netBuilder = new NetManager();
        pendingRequests = new LinkedHashMap<>();
    }

    @Override
    public void unbind() {
        // Units under keys listed in keepKeys are left running, so their results still reach the
        // activity after unbind; units under every other key are cancelled.
        List<String> keys = Arrays.asList(keepKeys);
        for (String key : pendingRequests.keySet()) {
            if (keys.contains(key)) {
                continue;
            }
            List<INetUnit> list = pendingRequests.get(key);
            for (INetUnit netUnit : list) {
                netUnit.cancelRequest();
            }
        }
    }

    @Override
    public Observable<BaseDataBean<List<RaceInProgressBean>>> getOngoingMatch(String shedId) {
        // Builds the Retrofit proxy from a new NetManager and gives its Observable, together with
        // an observer, to a fresh net unit.
        INetUnit netUnit = new RxJavaNetUnit()
                .setObservable(netBuilder.create(RaceInProgressService.class).getOngoingMatch(shedId))
                .request(new BaseObserver<BaseDataBean<List<RaceInProgressBean>>>() {
                    @Override
                    public void onStart() {

                    }

                    @Override
                    public void onFinished() {

                    }

                    @Override
                    public void onFail(String... msg) {
                        // Success and failure both report under the same key string, which is also
                        // the map key used below to track the unit.
                        activity.onNetFail("getSearchLoftResult".toString(), msg);
                    }

                    @Override
                    public void onSuc(BaseDataBean<List<RaceInProgressBean>> bean) {
                        activity.onNetSuccess("getSearchLoftResult".toString(), bean);
                    }
                });
        // Fetches the list or creates it, then puts it back. The first call stores a new list, and
        // later calls add to that same list, so two calls leave two units under one key.
        List<INetUnit> pending = pendingRequests.get("getSearchLoftResult");
        if (pending == null) {
            pending = new ArrayList<>();
        }
        pending.add(netUnit);
        pendingRequests.put("getSearchLoftResult", pending);
        // Callers receive the data only through the activity callbacks; the value returned here is
        // null.
        return null;
    }

}
