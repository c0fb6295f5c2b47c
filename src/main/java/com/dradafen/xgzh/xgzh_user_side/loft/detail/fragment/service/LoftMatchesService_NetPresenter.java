/*
 * Implements the matches endpoint by delivering the response to a match fragment instead of
 * returning it. Each call builds an RxJava request unit from a NetManager-created service and
 * subscribes an observer that forwards success or failure to the fragment under the key
 * "getLoftMatches". The unit is then filed in a map grouped by that key. unbind() walks the map
 * and cancels every unit whose key is not listed in keepKeys, so requests tracked here can be
 * dropped together.
 */
package com.dradafen.xgzh.xgzh_user_side.loft.detail.fragment.service;

import com.dradafen.xgzh.xgzh_user_side.base.bean.BaseDataBean;
import com.dradafen.xgzh.xgzh_user_side.loft.detail.fragment.LoftDetailMatchFragment;
import com.dradafen.xgzh.xgzh_user_side.loft.detail.fragment.bean.LoftMatchesBean;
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

public class LoftMatchesService_NetPresenter implements LoftMatchesService, INetBinder {
    private LoftDetailMatchFragment fragment;
    /**
     * Keys whose requests unbind() leaves running; passing {"getLoftMatches"} would keep every
     * match request alive.
     */
    String[] keepKeys;
    private INetBuilder netBuilder;
    /**
     * Request units grouped by callback key; LinkedHashMap makes unbind() visit the groups in the
     * order their first request was made.
     */
    Map<String, List<INetUnit>> netUnits;

    public LoftMatchesService_NetPresenter(Object fragment, String[] keepKeys) {
        // The cast throws ClassCastException at construction if the object passed in is not a
        // LoftDetailMatchFragment.
        this.fragment = (LoftDetailMatchFragment) fragment;
        this.keepKeys = keepKeys;
        netBuilder = new NetManager();
        netUnits = new LinkedHashMap<>();
    }

    @Override
    public void unbind() {
        // Arrays.asList throws NullPointerException if keepKeys is null, so the constructor needs
        // a non-null array even when nothing is kept.
        List<String> keepKeysList = Arrays.asList(keepKeys);
        for (String key : netUnits.keySet()) {
            if (keepKeysList.contains(key))
                continue;
            List<INetUnit> cur = netUnits.get(key);
            for (INetUnit unit : cur) {
                unit.cancelRequest();
            }
        }

    }

    @Override
    public Observable<BaseDataBean<LoftMatchesBean>> getPreviousMatches(int pageNo, int pageSize, String shedId){
        // The observer is created per call, so each request reports to the fragment independently
        // of earlier ones.
        INetUnit netUnit = new RxJavaNetUnit().setObservable(netBuilder.create(LoftMatchesService.class).getPreviousMatches(pageNo,pageSize,shedId)).request(new BaseObserver<BaseDataBean<LoftMatchesBean>>() {
            @Override
            public void onStart() {

            }

            @Override
            public void onSuc(BaseDataBean<LoftMatchesBean> body) {
                // The key lets the fragment tell this response apart from results of other
                // requests it handles through the same onSuccess/onFail methods.
                fragment.onSuccess("getLoftMatches".toString(), body);
            }

            @Override
            public void onFail(String... error) {
                fragment.onFail("getLoftMatches".toString(), error);
            }

            @Override
            public void onFinished() {

            }
        });
        // The list is created on the first call for the key and appended to afterwards, so after
        // three calls unbind() cancels all three units.
        List<INetUnit> netUnitList = netUnits.get("getLoftMatches");
        if (netUnitList == null)
            netUnitList = new ArrayList<>();
        netUnitList.add(netUnit);
        netUnits.put("getLoftMatches", netUnitList);
        // Callers get null back; the response reaches them only through the fragment's callbacks.
        return null;
    }
}
