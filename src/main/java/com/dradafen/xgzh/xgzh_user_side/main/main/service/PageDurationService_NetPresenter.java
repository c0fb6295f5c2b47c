/*
 * Implements PageDurationService by sending each request at once and sending the outcome to
 * MainActivity callbacks instead of returning a stream. Each call builds a network unit from
 * NetManager's service, subscribes it, and files it in netUnits under a fixed tag:
 * getPageDurationStart or getPageDurationEnd. Later, unbind walks that map and cancels every
 * stored unit whose tag is not listed in excludedKeys. Requests under an excluded tag keep running
 * after unbinding.
 */
package com.dradafen.xgzh.xgzh_user_side.main.main.service;

import com.dradafen.xgzh.xgzh_user_side.base.bean.BaseResponseBean;
import com.dradafen.xgzh.xgzh_user_side.main.MainActivity;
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

public class PageDurationService_NetPresenter implements PageDurationService, INetBinder {
    private MainActivity activity;
    private INetBuilder netBuilder;
    /**
     * Holds one list per request tag, and every call adds to it. LinkedHashMap keeps the tags in
     * first-use order for unbind to walk.
     */
    Map<String, List<INetUnit>> netUnits;
    String[] excludedKeys;

    /**
     * The first argument must be a MainActivity, or the cast throws ClassCastException. The array
     * names the tags that unbind must leave running.
     */
    public PageDurationService_NetPresenter(Object o, String[] s) {
        activity = (MainActivity) o;
        excludedKeys = s;
        netBuilder = new NetManager();
        netUnits = new LinkedHashMap<>();
    }

    //开始记录页面停留时间
    @Override
    public Observable<BaseResponseBean> beginTask(RequestBody requestBody) {
        // The request starts here. The observer passes success and failure to the activity,
        // labelled with the tag getPageDurationStart.
        INetUnit iNetUnit = new RxJavaNetUnit()
                .setObservable(netBuilder.create(PageDurationService.class).beginTask(requestBody))
                .request(new BaseObserver<BaseResponseBean>() {
                    @Override
                    public void onSuc(BaseResponseBean baseResponseBean) {
                        activity.onUpdateInfoSuccess("getPageDurationStart".toString(), baseResponseBean);
                    }

                    @Override
                    public void onFail(String... error) {
                        // Failures go to onUpdateInfoFailed, the same activity callback the
                        // version check uses. The tag string tells the two sources apart.
                        activity.onUpdateInfoFailed("getPageDurationStart".toString(), error);
                    }

                    @Override
                    public void onStart() {

                    }

                    @Override
                    public void onFinished() {

                    }
                });
        // Gets or creates the list for this tag, so repeated begin calls add up. For example,
        // three calls leave three units under getPageDurationStart, and one unbind cancels all
        // three.
        List<INetUnit> iNetUnitList = netUnits.get("getPageDurationStart");
        if (iNetUnitList == null) {
            iNetUnitList = new ArrayList<>();
        }
        iNetUnitList.add(iNetUnit);
        netUnits.put("getPageDurationStart", iNetUnitList);
        // Always returns null. Results arrive only through the activity callbacks, so callers must
        // not subscribe to the return value.
        return null;
    }

    //停止记录页面停留时间
    @Override
    public Observable<BaseResponseBean> endTask(RequestBody requestBody) {
        // Follows the same flow as beginTask, but calls the end endpoint and files the unit under
        // getPageDurationEnd.
        INetUnit iNetUnit = new RxJavaNetUnit()
                .setObservable(netBuilder.create(PageDurationService.class).endTask(requestBody))
                .request(new BaseObserver<BaseResponseBean>() {
                    @Override
                    public void onSuc(BaseResponseBean baseResponseBean) {
                        activity.onUpdateInfoSuccess("getPageDurationEnd".toString(), baseResponseBean);
                    }

                    @Override
                    public void onFail(String... error) {
                        activity.onUpdateInfoFailed("getPageDurationEnd".toString(), error);
                    }

                    @Override
                    public void onStart() {
                    }

                    @Override
                    public void onFinished() {
                    }
                });
        List<INetUnit> iNetUnitList = netUnits.get("getPageDurationEnd");
        if (iNetUnitList == null) {
            iNetUnitList = new ArrayList<>();
        }
        iNetUnitList.add(iNetUnit);
        netUnits.put("getPageDurationEnd", iNetUnitList);
        return null;
    }


    @Override
    public void unbind() {
        // If excludedKeys is {"getPageDurationEnd"}, the loop below cancels every start unit and
        // lets any pending end requests finish.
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
