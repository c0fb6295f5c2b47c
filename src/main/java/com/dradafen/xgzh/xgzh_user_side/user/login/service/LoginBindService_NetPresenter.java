/*
 * Implements LoginBindService by starting each request at once instead of returning an Observable.
 * Each call builds the Retrofit service through NetManager and subscribes an RxJavaNetUnit with a
 * BaseObserver. The observer routes success or failure to the target's onNetSuccess or
 * onNetFailure along with a fixed key. Every started unit is filed under its key in unitsByName,
 * and unbind() cancels the units under each key that keepNames does not list.
 */
package com.dradafen.xgzh.xgzh_user_side.user.login.service;

import com.dradafen.xgzh.xgzh_user_side.common.baseBean.RequestReturnResult;
import com.dradafen.xgzh.xgzh_user_side.netpresenter.NetManager;
import com.dradafen.xgzh.xgzh_user_side.netpresenter.rxjava.BaseObserver;
import com.dradafen.xgzh.xgzh_user_side.netpresenter.rxjava.RxJavaNetUnit;
import com.dradafen.xgzh.xgzh_user_side.user.login.activity.LoginActivity;
import com.dradafen.xgzh.xgzh_user_side.user.login.activity.LoginVerificationCodeActivity;
import com.dradafen.xgzh.xgzh_user_side.user.login.bean.wechat.WechatBindMobileBean;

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

public class LoginBindService_NetPresenter implements LoginBindService, INetBinder {
    /**
     * Keys whose requests survive unbind(); they must match the key strings used below,
     * "bindMember" and "bindMobile".
     */
    String[] keepNames;
    /**
     * Every started unit, grouped by key in insertion order; each call adds to its key's list, and
     * nothing in this class removes entries.
     */
    Map<String, List<INetUnit>> unitsByName;
    /**
     * Receives the callbacks only if it is a LoginActivity or a LoginVerificationCodeActivity,
     * checked with instanceof on each callback; any other object gets no callback.
     */
    private Object target;
    private INetBuilder netBuilder;

    public LoginBindService_NetPresenter(Object target, String[] keepNames) {
        this.target = target;
        this.keepNames = keepNames;
        netBuilder = new NetManager();
        unitsByName = new LinkedHashMap<String, List<INetUnit>>();
    }

    /**
     * Example: with keepNames {"bindMobile"} and both keys present, every bindMember unit is
     * cancelled and the bindMobile units keep running. Keys that were never used are simply absent
     * from the map.
     */
    @Override
    public void unbind() {
        List<String> names = Arrays.asList(keepNames);
        for (String name : unitsByName.keySet()) {
            //如果不在白名单内，则断开
            if (!names.contains(name)) {
                List<INetUnit> netUnits = unitsByName.get(name);
                for (INetUnit netUnit : netUnits) {
                    netUnit.cancelRequest();
                }
            }
        }
    }

    @Override
    public Observable<RequestReturnResult> bindMember(String token, RequestBody body) {
        // Each callback passes the key "bindMember", so the target can tell this result apart from
        // a bindMobile one.
        INetUnit iNetUnit = new RxJavaNetUnit().setObservable(netBuilder.create(LoginBindService.class).bindMember(token, body)).request(new BaseObserver<RequestReturnResult>() {

            @Override
            public void onSuc(RequestReturnResult result) {
                if (target instanceof LoginActivity) ((LoginActivity)target).onNetSuccess("bindMember".toString(), result);
                else if (target instanceof LoginVerificationCodeActivity) ((LoginVerificationCodeActivity)target).onNetSuccess("bindMember".toString(), result);
            }

            @Override
            public void onStart() {
            }

            @Override
            public void onFinished() {
            }

            @Override
            public void onFail(String... errorMsg) {
                if (target instanceof LoginActivity) ((LoginActivity)target).onNetFailure("bindMember".toString(), errorMsg);
                else if (target instanceof LoginVerificationCodeActivity) ((LoginVerificationCodeActivity)target).onNetFailure("bindMember".toString(), errorMsg);
            }
        });

        // Appends to the key's list instead of replacing it, so two bindMember calls leave two
        // units, and unbind() cancels both unless the key is kept.
        List<INetUnit> netUnits = unitsByName.get("bindMember");
        if(netUnits == null) netUnits = new ArrayList<>();
        netUnits.add(iNetUnit);
        unitsByName.put("bindMember", netUnits);
        // Returns null, because the result reaches the caller only through the target's callbacks,
        // so callers must not chain on the return value.
        return null;
    }

    @Override
    public Observable<WechatBindMobileBean> bindMobile(RequestBody requestBody) {
        // Same flow as bindMember but keyed "bindMobile"; onFail forwards the error-message
        // varargs unchanged.
        INetUnit iNetUnit = new RxJavaNetUnit().setObservable(netBuilder.create(LoginBindService.class).bindMobile(requestBody)).request(new BaseObserver<WechatBindMobileBean>() {

                    @Override
                    public void onSuc(WechatBindMobileBean wechatBindMobileBean) {
                        if (target instanceof LoginActivity) ((LoginActivity)target).onNetSuccess("bindMobile".toString(), wechatBindMobileBean);
                        else if (target instanceof LoginVerificationCodeActivity) ((LoginVerificationCodeActivity)target).onNetSuccess("bindMobile".toString(), wechatBindMobileBean);
                    }

                    @Override
                    public void onStart() {
                    }

                    @Override
                    public void onFinished() {
                    }

                    @Override
                    public void onFail(String... errorMsg) {
                        if (target instanceof LoginActivity) ((LoginActivity)target).onNetFailure("bindMobile".toString(), errorMsg);
                        else if (target instanceof LoginVerificationCodeActivity) ((LoginVerificationCodeActivity)target).onNetFailure("bindMobile".toString(), errorMsg);
                    }
                });
        List<INetUnit> netUnits = unitsByName.get("bindMobile");
        if(netUnits == null) netUnits = new ArrayList<>();
        netUnits.add(iNetUnit);
        unitsByName.put("bindMobile", netUnits);
        return null;
    }
}
