/*
 * Implements PigeonSubmitCompleteService for a CompletePigeonDeliveryFragment. Each call starts
 * the Retrofit request and hands the outcome to the fragment's onSubmitCompleteSuccess or
 * onSubmitCompleteFail. Each unit is filed under getPigeonSubmitComplete so unbind can cancel it,
 * unless keepNames holds that name. The fragment sees results only through those callbacks; the
 * method returns null.
 */
package com.dradafen.xgzh.xgzh_user_side.competition.intention.successful.service;

import com.dradafen.xgzh.xgzh_user_side.competition.intention.successful.bean.PigeonSubmitCompleteBean;
import com.dradafen.xgzh.xgzh_user_side.competition.intention.successful.fragment.CompletePigeonDeliveryFragment;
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

public class PigeonSubmitCompleteService_NetPresenter implements PigeonSubmitCompleteService, INetBinder {
    /**
     * Request name to every unit started under it, kept in the order names were first used.
     */
    Map<String, List<INetUnit>> unitsByName;
    private INetBuilder netBuilder;
    /**
     * Names whose requests unbind leaves running.
     */
    String[] keepNames;
    private CompletePigeonDeliveryFragment fragment;

    public PigeonSubmitCompleteService_NetPresenter(Object obj, String[] keepNames) {
        // Throws ClassCastException unless the owner is a CompletePigeonDeliveryFragment.
        fragment = (CompletePigeonDeliveryFragment) obj;
        this.keepNames = keepNames;
        netBuilder = new NetManager();
        unitsByName = new LinkedHashMap<>();
    }

    @Override
    public void unbind() {
        List keepApiNames = Arrays.asList(keepNames);
        for (String apiName : unitsByName.keySet()) {
            // A kept name's units are skipped, not cancelled.
            if (keepApiNames.contains(apiName)) {
                continue;
            }
            List<INetUnit> units = unitsByName.get(apiName);
            for (INetUnit unit : units) {
                unit.cancelRequest();
            }
        }
    }

    @Override
    public Observable<PigeonSubmitCompleteBean> fetchPigeonSubmitComplete() {
        // The Retrofit service comes from netBuilder; the observer below forwards the outcome to
        // the fragment.
        INetUnit netUnit = new RxJavaNetUnit()
                .setObservable(netBuilder.create(PigeonSubmitCompleteService.class).fetchPigeonSubmitComplete())
                .request(new BaseObserver<PigeonSubmitCompleteBean>() {
                    @Override
                    public void onStart() {

                    }

                    @Override
                    public void onSuc(PigeonSubmitCompleteBean data) {
                        fragment.onSubmitCompleteSuccess("getPigeonSubmitComplete".toString(), data);
                    }

                    @Override
                    public void onFail(String... msgs) {
                        fragment.onSubmitCompleteFail("getPigeonSubmitComplete".toString(), msgs);
                    }

                    @Override
                    public void onFinished() {

                    }
                });


        // Each call adds one unit under the same name, so unbind cancels every request started so
        // far.
        List<INetUnit> units = unitsByName.get("getPigeonSubmitComplete");
        if (units == null) {
            units = new ArrayList<>();
        }
        units.add(netUnit);
        unitsByName.put("getPigeonSubmitComplete", units);

        return null;
    }
}
