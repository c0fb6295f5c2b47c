/*
 * Runs the password-change POST through an RxJava request unit. Success or failure goes to
 * ChangePasswordActivity callbacks, both tagged with the same literal key. Every unit is recorded
 * under that key so that unbind can cancel it later. The constructor must run first, and unbind is
 * meant as the teardown call.
 */
package com.dradafen.xgzh.xgzh_user_side.main.my.behavior.setting.about.service;

import com.dradafen.xgzh.xgzh_user_side.base.bean.BaseResponseBean;
import com.dradafen.xgzh.xgzh_user_side.main.my.behavior.setting.about.ChangePasswordActivity;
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

import okhttp3.RequestBody;

public class ChangePasswordService_NetPresenter implements ChangePasswordService, INetBinder {

    private INetBuilder netBuilder;
    private ChangePasswordActivity activity;
    /**
     * Units per callback key, in first-use order. Only one key is ever written here, so this holds
     * every password request made so far.
     */
    Map<String, List<INetUnit>> netUnits;
    /**
     * Keys exempt from cancellation. A null array makes unbind throw inside Arrays.asList.
     */
    String[] keepKeys;

    public ChangePasswordService_NetPresenter(Object presenterClass, String[] keepKeys) {
        // The cast ties this presenter to ChangePasswordActivity; any other object throws
        // ClassCastException.
        activity = (ChangePasswordActivity) presenterClass;
        this.keepKeys = keepKeys;
        netBuilder = new NetManager();
        netUnits = new LinkedHashMap<>();
    }

    @Override
    public void unbind() {
        List keepKeysTmpList = Arrays.asList(keepKeys);
        Set<String> keys = netUnits.keySet();

        for (String key : keys) {
            // A kept key is skipped entirely, so none of its units are cancelled and its late
            // responses still reach the activity.
            if (keepKeysTmpList.contains(key)) {
                continue;
            }
            List<INetUnit> iNetUnits = netUnits.get(key);
            for (INetUnit iNetUnit : iNetUnits) {
                iNetUnit.cancelRequest();
            }
        }
    }

    @Override
    public Observable<BaseResponseBean> changePassword(RequestBody body) {
        INetUnit iNetUnit = new RxJavaNetUnit()
                .setObservable(netBuilder.create(ChangePasswordService.class)
                        .changePassword(body)
                ).request(new BaseObserver<BaseResponseBean>() {
                    @Override
                    public void onStart() {
                    }

                    @Override
                    public void onSuc(BaseResponseBean bean) {
                        // The key given to the activity is the same string used as the map key
                        // below.
                        activity.onRequestSuccess("getChangeThePassword".toString(), bean);
                    }

                    @Override
                    public void onFail(String... error) {
                        activity.onRequestFail("getChangeThePassword".toString(), error);
                    }

                    @Override
                    public void onFinished() {
                    }
                });

        // The list is created on first use and reused afterwards. After three submissions, unbind
        // cancels three units unless this key is kept.
        List<INetUnit> iNetUnits = netUnits.get("getChangeThePassword");
        if (iNetUnits == null) {
            iNetUnits = new ArrayList<>();
        }
        iNetUnits.add(iNetUnit);
        netUnits.put("getChangeThePassword", iNetUnits);
        // Always returns null. The response is delivered only through onRequestSuccess or
        // onRequestFail.
        return null;
    }
}
