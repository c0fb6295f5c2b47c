/*
 * Implements LoginRegisterService for a single LoginRegisterSetPasswordActivity. register starts
 * the request at once through NetManager and an RxJavaNetUnit. The outcome goes to the activity's
 * onNetSuccess or onNetFailure under the key "getRegisteredAccountResults". The started unit is
 * stored under that key so that unbind() can cancel it unless keepNames lists the key.
 */
package com.dradafen.xgzh.xgzh_user_side.user.login.service;

import com.dradafen.xgzh.xgzh_user_side.netpresenter.NetManager;
import com.dradafen.xgzh.xgzh_user_side.netpresenter.rxjava.BaseObserver;
import com.dradafen.xgzh.xgzh_user_side.netpresenter.rxjava.RxJavaNetUnit;
import com.dradafen.xgzh.xgzh_user_side.user.login.activity.LoginRegisterSetPasswordActivity;
import com.dradafen.xgzh.xgzh_user_side.user.login.bean.LoginMessageDown;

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

public class LoginRegisterService_NetPresenter implements LoginRegisterService, INetBinder {
    String[] keepNames;
    Map<String, List<INetUnit>> unitsByName;
    /**
     * Typed field set once in the constructor, so the callbacks call the activity directly without
     * instanceof checks.
     */
    private LoginRegisterSetPasswordActivity activity;
    private INetBuilder netBuilder;

    public LoginRegisterService_NetPresenter(Object activity, String[] keepNames) {
        // Precondition: the argument must be a LoginRegisterSetPasswordActivity, or this cast
        // throws ClassCastException during construction.
        this.activity = (LoginRegisterSetPasswordActivity) activity;
        this.keepNames = keepNames;
        netBuilder = new NetManager();
        unitsByName = new LinkedHashMap<String, List<INetUnit>>();
    }

    /**
     * Cancels the register units unless keepNames contains "getRegisteredAccountResults", the only
     * key this class uses.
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
    public Observable<LoginMessageDown> register(RequestBody requestBody) {
        INetUnit iNetUnit = new RxJavaNetUnit().setObservable(netBuilder.create(LoginRegisterService.class).register(requestBody)).request(new BaseObserver<LoginMessageDown>() {

            @Override
            public void onSuc(LoginMessageDown registerResult) {
                activity.onNetSuccess("getRegisteredAccountResults".toString(), registerResult);
            }

            @Override
            public void onStart() {
            }

            @Override
            public void onFinished() {
            }

            @Override
            public void onFail(String... errorMsg) {
                activity.onNetFailure("getRegisteredAccountResults".toString(), errorMsg);
            }
        });

        // Each register call adds its unit to the same list, so unbind() cancels every register
        // request started so far.
        List<INetUnit> netUnits = unitsByName.get("getRegisteredAccountResults");
        if(netUnits == null) netUnits = new ArrayList<>();
        netUnits.add(iNetUnit);
        unitsByName.put("getRegisteredAccountResults", netUnits);
        // Returns null; the registration result reaches the activity only through its onNetSuccess
        // or onNetFailure.
        return null;
    }
}
