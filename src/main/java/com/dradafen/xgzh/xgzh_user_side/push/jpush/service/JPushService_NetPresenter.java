/*
 * Implements JPushService by starting each request at once and routing its result back to the host
 * object, instead of returning an Observable. Each call builds the Retrofit service through
 * NetManager and wraps its Observable in an RxJavaNetUnit with a BaseObserver. It then stores that
 * unit in netUnits under the method name. Later, unbind cancels every stored unit whose key is not
 * in excludedKeys. Callbacks reach the host only when it is a LoginRegisterSetPasswordActivity or
 * the App; any other host hears nothing.
 */
package com.dradafen.xgzh.xgzh_user_side.push.jpush.service;

import com.dradafen.xgzh.xgzh_user_side.App;
import com.dradafen.xgzh.xgzh_user_side.common.baseBean.RequestReturnResult;
import com.dradafen.xgzh.xgzh_user_side.netpresenter.NetManager;
import com.dradafen.xgzh.xgzh_user_side.netpresenter.rxjava.BaseObserver;
import com.dradafen.xgzh.xgzh_user_side.netpresenter.rxjava.RxJavaNetUnit;
import com.dradafen.xgzh.xgzh_user_side.user.login.activity.LoginRegisterSetPasswordActivity;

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

public class JPushService_NetPresenter implements JPushService, INetBinder {
    /**
     * 全局接口构建对象
     */
    private INetBuilder netBuilder;
    /**
     * unbind 时不取消的请求键
     */
    String[] excludedKeys;
    /**
     * excludedKeys must not be null, since unbind hands it to Arrays.asList; pass an empty array
     * to let unbind cancel everything. Each presenter gets its own NetManager and request map.
     */
    public JPushService_NetPresenter(Object host, String[] excludedKeys){
        this.host = host;
        this.excludedKeys = excludedKeys;
        netBuilder = new NetManager();
        netUnits = new LinkedHashMap<>();
    }

    @Override
    public void unbind() {
        // 取消所有未被排除的请求
        List<String> excludedKeysTemp = Arrays.asList(excludedKeys);
        // Cancelled units stay in the map, so a later unbind cancels them again, and each key
        // keeps every unit its method has issued.
        Set<String> keys = netUnits.keySet();//获取所有键
        for (String key : keys) {
            //不取消排除的接口请求
            if (excludedKeysTemp.contains(key)){
                continue;
            }
            List<INetUnit> netUnitsTemp = netUnits.get(key);
            for (INetUnit netUnit : netUnitsTemp) {
                // 取消请求
                netUnit.cancelRequest();
            }
        }
    }

    // 请求实体对象
    private Object host;
    @Override
    public Observable<RequestReturnResult> regDevice(RequestBody body) {
        // 发起网络请求
        INetUnit netUnit = new RxJavaNetUnit().setObservable(netBuilder.create(JPushService.class).regDevice(body)
        ).request(new BaseObserver<RequestReturnResult>() {
            @Override
            public void onStart() {

            }

            @Override
            public void onSuc(RequestReturnResult result) {
                // The method name is passed as the key so a host handling several requests can
                // tell which one answered.
                if (host instanceof LoginRegisterSetPasswordActivity) {
                    ((LoginRegisterSetPasswordActivity) host).onNetSuccess("regDevice".toString(), result);
                } else if (host instanceof App) {
                    ((App) host).onNetSuccess("regDevice".toString(), result);
                }
            }

            @Override
            public void onFail(String... error) {
                if (host instanceof LoginRegisterSetPasswordActivity) {
                    ((LoginRegisterSetPasswordActivity) host).onNetFailure("regDevice".toString(), error);
                } else if (host instanceof App) {
                    ((App) host).onNetFailure("regDevice".toString(), error);
                }
            }

            @Override
            public void onFinished() {

            }
        });
        // 请求入栈
        List<INetUnit> units = netUnits.get("regDevice");
        // Units are grouped by method name. The first regDevice call creates the list and a second
        // call appends to it, giving a list of two that unbind cancels together unless "regDevice"
        // is excluded.
        if (units == null) units = new ArrayList<>();
        // 添加入集合
        units.add(netUnit);
        netUnits.put("regDevice", units);
        // The request is already running, so callers must rely on the host callbacks and not on
        // this return value, which is always null.
        return null;
    }

    @Override
    public Observable<RequestReturnResult> bindMember(String token, RequestBody body) {
        // 发起网络请求
        INetUnit netUnit = new RxJavaNetUnit().setObservable(netBuilder.create(JPushService.class).bindMember(token,body)
        ).request(new BaseObserver<RequestReturnResult>() {
            @Override
            public void onStart() {

            }

            @Override
            public void onSuc(RequestReturnResult result) {
                if (host instanceof LoginRegisterSetPasswordActivity) {
                    ((LoginRegisterSetPasswordActivity) host).onNetSuccess("bindMember".toString(), result);
                } else if (host instanceof App) {
                    ((App) host).onNetSuccess("bindMember".toString(), result);
                }
            }

            @Override
            public void onFail(String... error) {
                if (host instanceof LoginRegisterSetPasswordActivity) {
                    ((LoginRegisterSetPasswordActivity) host).onNetFailure("bindMember".toString(), error);
                } else if (host instanceof App) {
                    ((App) host).onNetFailure("bindMember".toString(), error);
                }
            }

            @Override
            public void onFinished() {

            }
        });
        // 请求入栈
        List<INetUnit> units = netUnits.get("bindMember");
        // Same grouping as regDevice, under the key "bindMember".
        if (units == null) units = new ArrayList<>();
        // 添加入集合
        units.add(netUnit);
        netUnits.put("bindMember", units);
        return null;
    }

    /**
     * 请求集合
     */
    Map<String, List<INetUnit>> netUnits;
}
