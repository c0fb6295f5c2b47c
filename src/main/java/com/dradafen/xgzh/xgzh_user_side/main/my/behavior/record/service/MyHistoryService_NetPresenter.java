/*
 * Serves MyHistoryFragment by starting each browsing-history request through an RxJavaNetUnit and
 * forwarding its outcome to the fragment's onNetSuccess or onNetFail with a tag: getMyHistory for
 * the list, getMyClearHistory for the cancel. Every started unit is kept in pendingUnits under its
 * tag. When unbind runs, it cancels the units of every tag not named in keepKeys. Neither request
 * method returns an Observable to its caller; both return null.
 */
package com.dradafen.xgzh.xgzh_user_side.main.my.behavior.record.service;

import com.dradafen.xgzh.xgzh_user_side.base.bean.BaseResponseBean;
import com.dradafen.xgzh.xgzh_user_side.main.my.behavior.record.bean.MyInteractionBean;
import com.dradafen.xgzh.xgzh_user_side.main.my.behavior.record.fragments.MyHistoryFragment;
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

import okhttp3.RequestBody;

public class MyHistoryService_NetPresenter implements MyHistoryService, INetBinder {

    private INetBuilder netBuilder;
    /**
     * LinkedHashMap from tag to units, whose insertion order decides which tag's units unbind
     * cancels first. Repeated calls accumulate, so three list calls file three units under
     * getMyHistory.
     */
    Map<String, List<INetUnit>> pendingUnits;
    /**
     * Tags to spare on unbind. The array must be non-null when unbind runs, and its entries must
     * spell the tags exactly as used below.
     */
    String[] keepKeys;

    private MyHistoryFragment fragment;

    public MyHistoryService_NetPresenter(Object o,
                                         String[] keepKeys) {
        // This cast fails with ClassCastException unless the object is a MyHistoryFragment.
        fragment = (MyHistoryFragment) o;
        this.keepKeys = keepKeys;
        netBuilder = new NetManager();

        pendingUnits = new LinkedHashMap<>();
    }

    @Override
    public void unbind() {

        List<String> keeps = Arrays.asList(keepKeys);
        for (String key : pendingUnits.keySet()) {
            if (keeps.contains(key)) {
                continue;
            }
            // Units are not removed when their request completes, so this loop also reaches units
            // of requests that have already finished.
            List<INetUnit> units = pendingUnits.get(key);
            for (INetUnit u : units) {
                u.cancelRequest();
            }
        }
    }

    @Override
    public Observable<MyInteractionBean> getBrowsingHistory(String memberId, int page, int limit) {

        INetUnit u = new RxJavaNetUnit()
                .setObservable(netBuilder.create(MyHistoryService.class).getBrowsingHistory(memberId, page, limit))
                .request(new BaseObserver<MyInteractionBean>() {

                    @Override
                    public void onStart() {

                    }

                    @Override
                    public void onSuc(MyInteractionBean result_) {
                        // The tag marks this as the history list result, because the fragment
                        // receives the outcomes of both requests through one pair of callbacks.
                        String result = "getMyHistory".toString();
                        fragment.onNetSuccess(result, result_);
                    }

                    @Override
                    public void onFail(String... error_) {
                        String result = "getMyHistory".toString();
                        fragment.onNetFail(result, error_);
                    }

                    @Override
                    public void onFinished() {

                    }
                });

        // This uses the same tag as the callbacks, so putting getMyHistory in keepKeys spares list
        // loads but not cancel requests.
        String key = "getMyHistory".toString();
        List<INetUnit> keyList = pendingUnits.get(key);
        if (keyList == null) {
            keyList = new ArrayList<>();
        }
        keyList.add(u);

        pendingUnits.put(key, keyList);

        return null;
    }

    @Override
    public Observable<BaseResponseBean> cancelBrowsingHistory(RequestBody requestBody) {

        INetUnit u = new RxJavaNetUnit()
                .setObservable(netBuilder.create(MyHistoryService.class).cancelBrowsingHistory(requestBody))
                .request(new BaseObserver<BaseResponseBean>() {

                    @Override
                    public void onStart() {

                    }

                    @Override
                    public void onSuc(BaseResponseBean result_) {
                        String result = "getMyClearHistory".toString();
                        fragment.onNetSuccess(result, result_);
                    }

                    @Override
                    public void onFail(String... error_) {
                        String result = "getMyClearHistory".toString();
                        fragment.onNetFail(result, error_);
                    }

                    @Override
                    public void onFinished() {

                    }
                });

        String key = "getMyClearHistory".toString();
        List<INetUnit> keyList = pendingUnits.get(key);
        if (keyList == null) {
            keyList = new ArrayList<>();
        }
        keyList.add(u);

        pendingUnits.put(key, keyList);

        return null;
    }
}
