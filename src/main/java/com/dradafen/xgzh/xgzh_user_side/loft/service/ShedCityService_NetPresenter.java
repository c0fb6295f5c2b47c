/*
 * Implements the region statistics call for two hosts, a map activity and a loft fragment. It runs
 * the request inside an RxJavaNetUnit and forwards the result by the host's runtime type under the
 * tag "getShedCity". Each unit removes itself from the tag's list in onFinished, and unbind
 * empties each list after cancelling its units.
 */
package com.dradafen.xgzh.xgzh_user_side.loft.service;

import com.dradafen.xgzh.xgzh_user_side.loft.bean.ShedCityBean;
import com.dradafen.xgzh.xgzh_user_side.loft.map.activity.ShedMapActivity;
import com.dradafen.xgzh.xgzh_user_side.main.loft.LoftNewFragment;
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

public class ShedCityService_NetPresenter implements ShedCityService, INetBinder {
    private INetBuilder netBuilder;
    Map<String, List<INetUnit>> netUnits;
    String[] keepKeys;
    private Object host;

    public ShedCityService_NetPresenter(Object host, String[] keepKeys) {
        this.host = host;
        this.keepKeys = keepKeys;
        this.netBuilder = new NetManager();
        this.netUnits = new LinkedHashMap<>();
    }

    @Override
    public Observable<com.dradafen.xgzh.xgzh_user_side.base.bean.BaseDataBean<List<ShedCityBean>>> getRegionStatistics(String type, String locationCode) {
        // A one-element holder lets the anonymous observer refer to the unit, which does not exist
        // yet when the observer is built; it is filled just after request returns.
        final INetUnit[] unitRef = new INetUnit[1];
        INetUnit netUnit = new RxJavaNetUnit()
                .setObservable(netBuilder.create(ShedCityService.class).getRegionStatistics(type, locationCode))
                .request(new BaseObserver<com.dradafen.xgzh.xgzh_user_side.base.bean.BaseDataBean<List<ShedCityBean>>>() {
                    @Override
                    public void onStart() {}

                    @Override
                    public void onSuc(com.dradafen.xgzh.xgzh_user_side.base.bean.BaseDataBean<List<ShedCityBean>> listBaseDataBean) {
                        // Hosts other than ShedMapActivity and LoftNewFragment get no callback,
                        // and the two hosts use differently named methods for the same result.
                        if (host instanceof ShedMapActivity) {
                            ((ShedMapActivity) host).onCityListLoaded("getShedCity".toString(), listBaseDataBean);
                        } else if (host instanceof LoftNewFragment) {
                            ((LoftNewFragment) host).onShedCityLoaded("getShedCity".toString(), listBaseDataBean);
                        }
                    }

                    @Override
                    public void onFail(String... s) {
                        if (host instanceof ShedMapActivity) {
                            ((ShedMapActivity) host).onCityListFailed("getShedCity".toString(), s);
                        } else if (host instanceof LoftNewFragment) {
                            ((LoftNewFragment) host).onShedCityFailed("getShedCity".toString(), s);
                        }
                    }

                    @Override
                    public void onFinished() {
                        // Looks up the list by tag at finish time; the null check covers a finish
                        // arriving before any list was stored under "getShedCity".
                        List<INetUnit> finishedList = netUnits.get("getShedCity");
                        if (finishedList != null) finishedList.remove(unitRef[0]);
                    }
                });
        // Every request is appended under "getShedCity"; units are removed from the list once they
        // finish.
        unitRef[0] = netUnit;
        List<INetUnit> netUnitList = netUnits.get("getShedCity");
        if (netUnitList == null) {
            netUnitList = new ArrayList<INetUnit>();
        }
        netUnitList.add(netUnit);
        netUnits.put("getShedCity", netUnitList);
        // Always null; the statistics arrive only through the host callbacks.
        return null;
    }

    @Override
    public void unbind() {

        List<String> list = Arrays.asList(keepKeys);

        for (String tag : netUnits.keySet()) {
            // Tags in keepKeys are skipped entirely, so their units are neither cancelled nor
            // removed from the list.
            if (list.contains(tag)) continue;
            List<INetUnit> netUnitList = netUnits.get(tag);
            for (INetUnit netUnit : netUnitList) netUnit.cancelRequest();
            // Clearing after cancelling means a later unbind will not cancel the same units a
            // second time; the tag key itself stays in the map with an empty list.
            netUnitList.clear();
        }
    }
}
