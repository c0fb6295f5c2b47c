/*
 * Implements IntentionResultService for either a SuccessfulPigeonsActivity or a
 * PigeonIntentionFragment. Each call starts the Retrofit request and passes the result to the
 * owner's onIntentionResultSuccess or onIntentionResultFail, after checking the owner's type.
 * Units are filed under getIntentionResult, so unbind cancels them unless that name is in
 * keepNames. Callers get the result only through those callbacks; the method returns null.
 */
package com.dradafen.xgzh.xgzh_user_side.competition.intention.successful.service;

import com.dradafen.xgzh.xgzh_user_side.competition.intention.successful.SuccessfulPigeonsActivity;
import com.dradafen.xgzh.xgzh_user_side.competition.intention.successful.bean.IntentionResultBean;
import com.dradafen.xgzh.xgzh_user_side.competition.intention.successful.fragment.PigeonIntentionFragment;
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

public class IntentionResultService_NetPresenter implements IntentionResultService, INetBinder {

    /**
     * Request name to the units started under it, in the order the names were first used.
     */
    Map<String, List<INetUnit>> unitsByName;
    private INetBuilder netBuilder;
    /**
     * Request names that unbind skips, so their requests keep running.
     */
    String[] keepNames;
    /**
     * Held as Object with no cast, so any owner is accepted; an owner of neither checked type gets
     * no callback at all.
     */
    private Object target;

    public IntentionResultService_NetPresenter(Object obj, String[] keepNames) {
        target = obj;
        this.keepNames = keepNames;
        netBuilder = new NetManager();
        unitsByName = new LinkedHashMap<>();
    }

    @Override
    public void unbind() {
        List keepApiNames = Arrays.asList(keepNames);
        for (String apiName : unitsByName.keySet()) {
            // Units under a kept name are not cancelled.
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
    public Observable<IntentionResultBean> fetchIntentionResult(int identification) {
        // The Retrofit service comes from netBuilder, and the observer below receives the
        // response.
        INetUnit netUnit = new RxJavaNetUnit()
                .setObservable(netBuilder.create(IntentionResultService.class).fetchIntentionResult(identification))
                .request(new BaseObserver<IntentionResultBean>() {
                    @Override
                    public void onStart() {

                    }

                    @Override
                    public void onSuc(IntentionResultBean data) {
                        // the same service feeds both the activity and the fragment
                        if (target instanceof SuccessfulPigeonsActivity) {
                            ((SuccessfulPigeonsActivity) target).onIntentionResultSuccess("getIntentionResult".toString(), data);
                        } else if (target instanceof PigeonIntentionFragment) {
                            ((PigeonIntentionFragment) target).onIntentionResultSuccess("getIntentionResult".toString(), data);
                        }
                    }

                    @Override
                    public void onFail(String... msgs) {
                        // Failures follow the same type check as successes, so they reach the same
                        // owner.
                        if (target instanceof SuccessfulPigeonsActivity) {
                            ((SuccessfulPigeonsActivity) target).onIntentionResultFail("getIntentionResult".toString(), msgs);
                        } else if (target instanceof PigeonIntentionFragment) {
                            ((PigeonIntentionFragment) target).onIntentionResultFail("getIntentionResult".toString(), msgs);
                        }
                    }

                    @Override
                    public void onFinished() {

                    }
                });

        // The list grows by one unit per call; with three calls, unbind cancels three units.
        List<INetUnit> units = unitsByName.get("getIntentionResult");
        if (units == null) {
            units = new ArrayList<>();
        }
        units.add(netUnit);
        unitsByName.put("getIntentionResult", units);

        return null;
    }
}
