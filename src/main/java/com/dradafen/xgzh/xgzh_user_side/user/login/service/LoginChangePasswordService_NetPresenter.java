/*
 * Implements LoginChangePasswordService by starting each request at once and storing the started
 * unit by key instead of returning an Observable. Results go to the target's onNetSuccess or
 * onNetFailure, but only when the target is a LoginForgetPasswordActivity or a
 * LoginVerificationCodeActivity. changePassword is keyed "getModifiedPasswordInformation" rather
 * than by its method name, and checkCode is keyed "checkCode". unbind() cancels the units under
 * every key that keepNames does not contain.
 */
package com.dradafen.xgzh.xgzh_user_side.user.login.service;

import com.dradafen.xgzh.xgzh_user_side.common.baseBean.RequestReturnResult;
import com.dradafen.xgzh.xgzh_user_side.netpresenter.NetManager;
import com.dradafen.xgzh.xgzh_user_side.netpresenter.rxjava.BaseObserver;
import com.dradafen.xgzh.xgzh_user_side.netpresenter.rxjava.RxJavaNetUnit;
import com.dradafen.xgzh.xgzh_user_side.user.login.activity.LoginForgetPasswordActivity;
import com.dradafen.xgzh.xgzh_user_side.user.login.activity.LoginVerificationCodeActivity;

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

public class LoginChangePasswordService_NetPresenter implements LoginChangePasswordService, INetBinder {
    /**
     * Keys to keep on unbind(). To protect changePassword requests, this must hold
     * "getModifiedPasswordInformation", not "changePassword".
     */
    String[] keepNames;
    /**
     * Started units per key, kept in insertion order; the lists only grow.
     */
    Map<String, List<INetUnit>> unitsByName;
    /**
     * Checked with instanceof on every callback, testing LoginForgetPasswordActivity before
     * LoginVerificationCodeActivity; a target of any other type gets no callback.
     */
    private Object target;
    private INetBuilder netBuilder;

    public LoginChangePasswordService_NetPresenter(Object target, String[] keepNames) {
        this.target = target;
        this.keepNames = keepNames;
        netBuilder = new NetManager();
        unitsByName = new LinkedHashMap<String, List<INetUnit>>();
    }

    /**
     * Example: with keepNames {"checkCode"}, the units filed under getModifiedPasswordInformation
     * are cancelled and the checkCode units keep running.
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
    public Observable<RequestReturnResult> changePassword(RequestBody requestBody) {
        // Subscribes at once; the callbacks report under "getModifiedPasswordInformation", so the
        // target's onNetSuccess must branch on that key.
        INetUnit iNetUnit = new RxJavaNetUnit().setObservable(netBuilder.create(LoginChangePasswordService.class).changePassword(requestBody)).request(new BaseObserver<RequestReturnResult>() {

            @Override
            public void onSuc(RequestReturnResult result) {
                if (target instanceof LoginForgetPasswordActivity) ((LoginForgetPasswordActivity)target).onNetSuccess("getModifiedPasswordInformation".toString(), result);
                else if (target instanceof LoginVerificationCodeActivity) ((LoginVerificationCodeActivity)target).onNetSuccess("getModifiedPasswordInformation".toString(), result);
            }

            @Override
            public void onStart() {
            }

            @Override
            public void onFinished() {
            }

            @Override
            public void onFail(String... errorMsg) {
                if (target instanceof LoginForgetPasswordActivity) ((LoginForgetPasswordActivity)target).onNetFailure("getModifiedPasswordInformation".toString(), errorMsg);
                else if (target instanceof LoginVerificationCodeActivity) ((LoginVerificationCodeActivity)target).onNetFailure("getModifiedPasswordInformation".toString(), errorMsg);
            }
        });

        // Adds this unit to any earlier ones under the same key, so repeated changePassword calls
        // are all cancelled together by unbind().
        List<INetUnit> netUnits = unitsByName.get("getModifiedPasswordInformation");
        if(netUnits == null) netUnits = new ArrayList<>();
        netUnits.add(iNetUnit);
        unitsByName.put("getModifiedPasswordInformation", netUnits);
        // Returns null; the outcome arrives only through the target's onNetSuccess or
        // onNetFailure.
        return null;
    }

    @Override
    public Observable<RequestReturnResult> checkCode(RequestBody requestBody) {
        // Same pattern as changePassword but keyed "checkCode"; the error-message varargs are
        // forwarded to onNetFailure unchanged.
        INetUnit iNetUnit = new RxJavaNetUnit().setObservable(netBuilder.create(LoginChangePasswordService.class).checkCode(requestBody)).request(new BaseObserver<RequestReturnResult>() {

                    @Override
                    public void onSuc(RequestReturnResult result) {
                        if (target instanceof LoginForgetPasswordActivity) ((LoginForgetPasswordActivity)target).onNetSuccess("checkCode".toString(), result);
                        else if (target instanceof LoginVerificationCodeActivity) ((LoginVerificationCodeActivity)target).onNetSuccess("checkCode".toString(), result);
                    }

                    @Override
                    public void onStart() {
                    }

                    @Override
                    public void onFinished() {
                    }

                    @Override
                    public void onFail(String... errorMsg) {
                        if (target instanceof LoginForgetPasswordActivity) ((LoginForgetPasswordActivity)target).onNetFailure("checkCode".toString(), errorMsg);
                        else if (target instanceof LoginVerificationCodeActivity) ((LoginVerificationCodeActivity)target).onNetFailure("checkCode".toString(), errorMsg);
                    }
        });
        List<INetUnit> netUnits = unitsByName.get("checkCode");
        if(netUnits == null) netUnits = new ArrayList<>();
        netUnits.add(iNetUnit);
        unitsByName.put("checkCode", netUnits);
        // Returns null, like changePassword; callers read the result only from the callbacks.
        return null;
    }
}
