/*
 * Implements FeedBackService by starting the request through NetManager and RxJavaNetUnit, then
 * reporting success or failure to a FeedBackActivity under the key getFeedBackResult. Every
 * started unit is recorded in netUnits under that key, so unbind can later cancel it unless that
 * key appears in keepKeys.
 */
package com.dradafen.xgzh.xgzh_user_side.user.feedback.service;

import com.dradafen.xgzh.xgzh_user_side.common.baseBean.RequestReturnResult;
import com.dradafen.xgzh.xgzh_user_side.netpresenter.NetManager;
import com.dradafen.xgzh.xgzh_user_side.netpresenter.rxjava.BaseObserver;
import com.dradafen.xgzh.xgzh_user_side.netpresenter.rxjava.RxJavaNetUnit;
import com.dradafen.xgzh.xgzh_user_side.user.feedback.FeedBackActivity;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import netpresenter.iface.INetBinder;
import netpresenter.iface.INetBuilder;
import netpresenter.iface.INetUnit;

import okhttp3.RequestBody;

public class FeedBackService_NetPresenter implements FeedBackService, INetBinder {
    private FeedBackActivity activity;
    String[] keepKeys;
    private INetBuilder netBuilder;
    /**
     * Maps each request key to every unit started under it; the LinkedHashMap keeps the keys in
     * insertion order for unbind.
     */
    Map<String, List<INetUnit>> netUnits;

    /**
     * The activity argument must be a FeedBackActivity or the cast throws ClassCastException, and
     * keepKeys must be non-null because unbind wraps it with Arrays.asList.
     */
    public FeedBackService_NetPresenter(Object activity, String[] keepKeys) {
        this.activity = (FeedBackActivity) activity;
        this.keepKeys = keepKeys;
        this.netBuilder = new NetManager();
        this.netUnits = new LinkedHashMap<>();
    }

    // Cancels every pending request except those whose key is kept.
    @Override
    public void unbind() {
        List<String> keepKeyList = Arrays.asList(this.keepKeys);
        for (String key : this.netUnits.keySet()) {
            if (!keepKeyList.contains(key)) {
                for (INetUnit netUnit : this.netUnits.get(key)) {
                    netUnit.cancelRequest();
                }
            }
        }
    }

    // Results are delivered to the activity; the returned observable is unused.
    @Override
    public Observable<RequestReturnResult> sendFeedBack(RequestBody param) {
        INetUnit netUnit = new RxJavaNetUnit().setObservable(this.netBuilder.create(FeedBackService.class).sendFeedBack(param)).request(new BaseObserver<RequestReturnResult>() {
            @Override
            public void onStart() {
            }

            @Override
            public void onFinished() {
            }

            @Override
            public void onSuc(RequestReturnResult successBean) {
                // The same key string is used for both callbacks and for the netUnits entry, which
                // lets the activity tell which request answered.
                FeedBackService_NetPresenter.this.activity.onNetSuccess("getFeedBackResult".toString(), successBean);
            }

            @Override
            public void onFail(String... errorMessage) {
                FeedBackService_NetPresenter.this.activity.onNetFail("getFeedBackResult".toString(), errorMessage);
            }
        });
        // Units are only ever appended, so repeated calls grow this list, and unbind calls
        // cancelRequest on every entry in it.
        List<INetUnit> netUnitList = this.netUnits.get("getFeedBackResult");
        if (netUnitList == null) {
            netUnitList = new ArrayList<>();
        }
        netUnitList.add(netUnit);
        this.netUnits.put("getFeedBackResult", netUnitList);
        return null;
    }
}
