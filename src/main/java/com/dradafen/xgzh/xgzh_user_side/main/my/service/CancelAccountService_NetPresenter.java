/*
 * Implements CancelAccountService by sending the log-off request through an RxJava net unit built
 * from NetManager's Retrofit proxy. It hands the outcome to the bound CancelAccountActivity's
 * callbacks under the key "loginOff". Each started request is stored in requests under that key so
 * unbind can cancel it later. Keys listed in keepKeys survive unbind, and every other key's units
 * are cancelled.
 */
package com.dradafen.xgzh.xgzh_user_side.main.my.service;

import com.dradafen.xgzh.xgzh_user_side.base.bean.BaseDataBean;
import com.dradafen.xgzh.xgzh_user_side.main.my.activity.CancelAccountActivity;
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

public class CancelAccountService_NetPresenter implements CancelAccountService, INetBinder {
    private CancelAccountActivity activity;
    private INetBuilder netBuilder;
    String[] keepKeys;
    /**
     * Per-key lists of started units. Repeated calls append to the same list, so unbind cancels
     * all of them.
     */
    Map<String, List<INetUnit>> requests;

    public CancelAccountService_NetPresenter(Object obj, String[] keepKeys) {
        // obj must be a CancelAccountActivity; any other type fails this cast with
        // ClassCastException.
        this.activity = (CancelAccountActivity) obj;
        this.keepKeys = keepKeys;
        this.netBuilder = new NetManager();
        requests = new LinkedHashMap<>();
    }

    @Override
    public void unbind() {
        final List<String> strings = Arrays.asList(keepKeys);
        Set<String> tempKeys = requests.keySet();
        for (String key : tempKeys) {
            // Kept keys are skipped; for example, keepKeys {"loginOff"} leaves the log-off request
            // running.
            if (strings.contains(key)) continue;
            List<INetUnit> requestList = requests.get(key);
            for (INetUnit unit : requestList) {
                unit.cancelRequest();
            }
        }
    }

    @Override
    public Observable<BaseDataBean<String>> logOff() {
        INetUnit unit = new RxJavaNetUnit<>()
                .setObservable(netBuilder.create(CancelAccountService.class).logOff())
                .request(new BaseObserver<BaseDataBean<String>>() {
                    @Override
                    public void onSuc(BaseDataBean<String> baseDataBean) {
                        activity.onCancelSuccess("loginOff".toString(), baseDataBean);
                    }

                    @Override
                    public void onFail(String... message) {
                        activity.onCancelFailed("loginOff".toString(), message);
                    }

                    @Override
                    public void onFinished() {

                    }

                    @Override
                    public void onStart() {

                    }
                });
        // Append to the existing list for the key, creating it on first use.
        List<INetUnit> requestList = requests.get("loginOff");
        if (requestList == null) requestList = new ArrayList<>();
        requestList.add(unit);
        requests.put("loginOff", requestList);

        return null;
    }
}
