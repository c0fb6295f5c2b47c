/*
 * Implements the Retrofit interface by starting each request through an RxJava net unit and
 * passing the outcome to a LoftFilterActivity instead of returning it. Each started unit is stored
 * in a list under a fixed string tag. unbind later cancels every unit whose tag is not in the keys
 * array given at construction. Callers get results only through the activity's onListLoaded and
 * onListFailed callbacks, because the interface method returns null.
 */
package com.dradafen.xgzh.xgzh_user_side.loft.filter.service;

import com.dradafen.xgzh.xgzh_user_side.loft.bean.FocusNearbyRecommedResult;
import com.dradafen.xgzh.xgzh_user_side.loft.filter.LoftFilterActivity;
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

public class LoftFilterService_NetPresenter implements LoftFilterService, INetBinder {

    private LoftFilterActivity activity;
    private INetBuilder netBuilder;
    String[] keys;
    Map<String, List<INetUnit>> netUnitsByTag;

    /**
     * object must be a LoftFilterActivity, or the cast throws ClassCastException. keys lists the
     * tags whose requests unbind leaves running.
     */
    public LoftFilterService_NetPresenter(Object object, String[] keys) {
        this.activity = (LoftFilterActivity) object;
        this.keys = keys;
        netBuilder = new NetManager();
        netUnitsByTag = new LinkedHashMap<>();
    }

    /**
     * Tags found in keys are skipped, so their requests outlive unbind. Every unit under any other
     * tag is cancelled.
     */
    @Override
    public void unbind() {
        List<String> keyList = Arrays.asList(keys);
        for (String s : netUnitsByTag.keySet()) {
            if (!keyList.contains(s)) {
                for (INetUnit unit : netUnitsByTag.get(s)) {
                    unit.cancelRequest();
                }
            }
        }
    }

    @Override
    public Observable<FocusNearbyRecommedResult> getShedListByCondition(String memberId, String type, String area, String fee, String searchStr, int page, int size) {
        // The request starts here. Success and failure both report under the tag
        // getLoftFilterSearchResult, the same tag the unit is filed under below.
        INetUnit netUnit = new RxJavaNetUnit().setObservable(netBuilder.create(LoftFilterService.class).getShedListByCondition(memberId, type, area, fee, searchStr, page, size))
                .request(new BaseObserver<FocusNearbyRecommedResult>() {
                    @Override
                    public void onSuc(FocusNearbyRecommedResult suc) {
                        LoftFilterService_NetPresenter.this.activity.onListLoaded("getLoftFilterSearchResult".toString(), suc);
                    }

                    @Override
                    public void onFail(String... msg) {
                        LoftFilterService_NetPresenter.this.activity.onListFailed("getLoftFilterSearchResult".toString(), msg);
                    }

                    @Override
                    public void onFinished() {
                    }

                    @Override
                    public void onStart() {
                    }
                });
        // Units build up per tag and nothing here removes them, so each call adds one more unit
        // for unbind to cancel.
        List<INetUnit> netUnits = netUnitsByTag.get("getLoftFilterSearchResult");
        if (netUnits == null) {
            netUnits = new ArrayList<>();
        }
        netUnits.add(netUnit);
        netUnitsByTag.put("getLoftFilterSearchResult", netUnits);
        return null;
    }
}
