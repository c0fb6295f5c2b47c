/*
 * Implements LiveOrganizerService by running fetchLiveOrganizer right away. It builds the Retrofit
 * Observable through NetManager and wraps it in an RxJavaNetUnit whose observer forwards success
 * or failure to the LiveOrganizerFragment, tagged "getLiveOrganizerMsg". Each unit is filed in
 * unitsByKey under that key, and unbind later cancels the filed units whose key is not in
 * excludedKeys.
 */
package com.dradafen.xgzh.xgzh_user_side.information.live.detail.service;

import com.dradafen.xgzh.xgzh_user_side.base.bean.BaseDataBean;
import com.dradafen.xgzh.xgzh_user_side.information.live.detail.bean.LiveOrganizerBean;
import com.dradafen.xgzh.xgzh_user_side.information.live.detail.fragment.LiveOrganizerFragment;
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

public class LiveOrganizerService_NetPresenter implements LiveOrganizerService, INetBinder {

    Map<String, List<INetUnit>> unitsByKey;
    String[] excludedKeys;
    private LiveOrganizerFragment fragment;
    private INetBuilder netBuilder;

    /**
     * target must be a LiveOrganizerFragment or the cast throws ClassCastException; excludedKeys
     * must not be null, since unbind hands it to Arrays.asList.
     */
    public LiveOrganizerService_NetPresenter(Object target, String[] excludedKeys) {
        this.fragment = (LiveOrganizerFragment) target;
        this.excludedKeys = excludedKeys;

        netBuilder = new NetManager();
        unitsByKey = new LinkedHashMap<>();
    }

    @Override
    public void unbind() {
        List<String> excludedKeyList = Arrays.asList(excludedKeys);
        Set<String> keys = unitsByKey.keySet();
        // Keys listed in excludedKeys keep their requests alive; for example, excluding
        // "getLiveOrganizerMsg" makes unbind cancel nothing here.
        for (String key : keys) {
            if(!excludedKeyList.contains(key)) {
                List<INetUnit> netUnits = unitsByKey.get(key);
                for (INetUnit netUnit : netUnits) {
                    netUnit.cancelRequest();
                }
            }
        }
    }

    @Override
    public Observable<BaseDataBean<LiveOrganizerBean>> fetchLiveOrganizer(String url) {
        INetUnit netUnit = new RxJavaNetUnit()
                .setObservable(netBuilder.create(LiveOrganizerService.class).fetchLiveOrganizer(url))
               .request(new BaseObserver<BaseDataBean<LiveOrganizerBean>>() {
            @Override
            public void onStart() {

            }

            @Override
            public void onFinished() {

            }

            @Override
            public void onSuc(BaseDataBean<LiveOrganizerBean> response) {
                fragment.onOrganizerMsgSuccess("getLiveOrganizerMsg".toString(), response);
            }

            @Override
            public void onFail(String... errorMessage) {
                fragment.onOrganizerMsgFail("getLiveOrganizerMsg".toString(), errorMessage);
            }
        });
        // Each call adds one more unit under the same key, so three fetches leave three units for
        // unbind to cancel.
        List<INetUnit> netUnitList = unitsByKey.get("getLiveOrganizerMsg");
        if (netUnitList == null) {
            netUnitList =  new ArrayList<>();
        }
        netUnitList.add(netUnit);
        unitsByKey.put("getLiveOrganizerMsg", netUnitList);
        // Always null; callers get the result through onOrganizerMsgSuccess or onOrganizerMsgFail.
        return null;
    }

}
