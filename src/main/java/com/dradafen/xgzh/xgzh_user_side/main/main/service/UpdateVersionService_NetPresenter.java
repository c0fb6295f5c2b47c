/*
 * Implements UpdateVersionService by starting the version query at once and delivering its result
 * to the screen that owns this object. It accepts any target and picks MainActivity or
 * SettingAboutAppActivity by runtime type. Each call's network unit is recorded under the tag
 * getUpdateInfo, so unbind can cancel it unless that tag is listed in excludedKeys.
 */
package com.dradafen.xgzh.xgzh_user_side.main.main.service;

import com.dradafen.xgzh.xgzh_user_side.main.MainActivity;
import com.dradafen.xgzh.xgzh_user_side.main.main.bean.UpdateInfo;
import com.dradafen.xgzh.xgzh_user_side.main.my.behavior.setting.about.SettingAboutAppActivity;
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

public class UpdateVersionService_NetPresenter implements UpdateVersionService, INetBinder {
    /**
     * Declared as Object so one class can serve two activity types. A target of any other type
     * receives no callbacks.
     */
    private Object target;
    private INetBuilder netBuilder;
    Map<String, List<INetUnit>> netUnits;
    String[] excludedKeys;

    public UpdateVersionService_NetPresenter(Object o, String[] s) {
        target = o;
        excludedKeys = s;
        netBuilder = new NetManager();
        netUnits = new LinkedHashMap<>();
    }

    //获取app版本信息
    @Override
    public Observable<UpdateInfo> queryUpdateInfo(String type, String version) {
        INetUnit iNetUnit = new RxJavaNetUnit()
                .setObservable(netBuilder.create(UpdateVersionService.class).queryUpdateInfo(type, version))
                .request(new BaseObserver<UpdateInfo>() {
                    @Override
                    public void onSuc(UpdateInfo updateInfo) {
                        // Runtime type checks pick the callback owner. If the target is neither
                        // activity, the result is dropped without notice.
                        if (target instanceof MainActivity) {
                            ((MainActivity) target).onUpdateInfoSuccess("getUpdateInfo".toString(), updateInfo);
                        } else if (target instanceof SettingAboutAppActivity) {
                            ((SettingAboutAppActivity) target).onUpdateInfoSuccess("getUpdateInfo".toString(), updateInfo);
                        }
                    }

                    @Override
                    public void onFail(String... error) {
                        // Failures are routed the same way, and the error strings are passed
                        // through unchanged.
                        if (target instanceof MainActivity) {
                            ((MainActivity) target).onUpdateInfoFailed("getUpdateInfo".toString(), error);
                        } else if (target instanceof SettingAboutAppActivity) {
                            ((SettingAboutAppActivity) target).onUpdateInfoFailed("getUpdateInfo".toString(), error);
                        }
                    }

                    @Override
                    public void onStart() {

                    }

                    @Override
                    public void onFinished() {
                    }
                });
        // Repeated checks add up: two calls leave two units under getUpdateInfo, and one unbind
        // cancels both.
        List<INetUnit> iNetUnitList = netUnits.get("getUpdateInfo");
        if (iNetUnitList == null) {
            iNetUnitList = new ArrayList<>();
        }
        iNetUnitList.add(iNetUnit);
        netUnits.put("getUpdateInfo", iNetUnitList);
        // Returns null, so callers read the outcome only from onUpdateInfoSuccess or
        // onUpdateInfoFailed.
        return null;
    }


    @Override
    public void unbind() {
        // Tags listed in excludedKeys are skipped. If getUpdateInfo is listed, a version check in
        // flight keeps running after the screen unbinds.
        List<String> stringList = Arrays.asList(excludedKeys);
        for (String key : netUnits.keySet()) {
            if (stringList.contains(key)) {
                continue;
            }
            List<INetUnit> iNetUnitList = netUnits.get(key);
            for (INetUnit iNetUnit : iNetUnitList) {
                iNetUnit.cancelRequest();
            }
        }
    }
}
