/*
 * Stands in for InformationDetailService: each method builds the real Retrofit call through
 * NetManager and wraps it in an RxJavaNetUnit. The unit's BaseObserver reports to the activity's
 * onNetSuccess or onNetFailure under a fixed string key, and the unit is stored in unitMap under
 * that same key. Every method returns null, so results reach the caller only through those
 * activity callbacks. unbind walks unitMap and cancels each stored unit whose key is not in
 * ignoredKeys.
 */
package com.dradafen.xgzh.xgzh_user_side.information.oldinf.service;

import com.dradafen.xgzh.xgzh_user_side.common.baseBean.RequestReturnResult;
import com.dradafen.xgzh.xgzh_user_side.information.oldinf.InformationDetailsActivity;
import com.dradafen.xgzh.xgzh_user_side.main.homepage.bean.HomePageInfoResult;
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

/**
 * 对此接口进行代理
 */
public class InformationDetailService_NetPresenter implements InformationDetailService, INetBinder {
    /**
     * Maps each key to every unit started under it, in first-use order because it is a
     * LinkedHashMap. The lists only grow, so two likeAdvice calls leave two units under
     * getLikeResults.
     */
    Map<String, List<INetUnit>> unitMap;
    private InformationDetailsActivity activity;
    private INetBuilder netBuilder;
    /**
     * 需要忽略的方法key
     */
    String[] ignoredKeys;

    /**
     * The view is cast to InformationDetailsActivity, so any other type throws ClassCastException
     * here. ignoredKeys must not be null, or Arrays.asList in unbind throws NullPointerException.
     */
    public InformationDetailService_NetPresenter(Object view, String[] ingoredKeys) {
        activity = (InformationDetailsActivity) view;
        this.ignoredKeys = ingoredKeys;
        netBuilder = new NetManager();
        unitMap = new LinkedHashMap<>();
    }

    @Override
    public Observable<HomePageInfoResult> getAdviceDetail(
            String token, int page, int limiit, String adviceId, String memberId) {
        // netBuilder.create is called on each request to get the real service, whose
        // getAdviceDetail supplies the Observable handed to the unit.
        INetUnit unit = new RxJavaNetUnit<HomePageInfoResult>()
                .setObservable(netBuilder.create(InformationDetailService.class)
                        .getAdviceDetail(token, page, limiit, adviceId, memberId))
                .request(new BaseObserver<HomePageInfoResult>() {
                    @Override
                    public void onSuc(HomePageInfoResult result) {
                        // The activity tells responses apart by this key, which is
                        // getAdviceDetails with a trailing s rather than the method name; toString
                        // on a literal returns it unchanged.
                        activity.onNetSuccess("getAdviceDetails".toString(), result);
                    }

                    @Override
                    public void onFail(String... params) {
                        // Failure parameters from BaseObserver are passed through to the activity
                        // unchanged.
                        activity.onNetFailure("getAdviceDetails".toString(), params);
                    }

                    @Override
                    public void onFinished() {

                    }

                    @Override
                    public void onStart() {

                    }
                });
        // Uses get-or-create: a fresh list is not in the map until the put below, so the put is
        // needed on the first call for this key.
        List<INetUnit> list = unitMap.get("getAdviceDetails");
        if (list == null) {
            list = new ArrayList<>();
        }
        list.add(unit);
        unitMap.put("getAdviceDetails", list);
        // Callers must not subscribe to the return value; the response comes through
        // activity.onNetSuccess instead.
        return null;
    }

    @Override
    public Observable<RequestReturnResult> informAdvice(String token, RequestBody body) {
        INetUnit unit = new RxJavaNetUnit<RequestReturnResult>()
                .setObservable(netBuilder.create(InformationDetailService.class)
                        .informAdvice(token, body))

                .request(new BaseObserver<RequestReturnResult>() {
                    @Override
                    public void onSuc(RequestReturnResult result) {
                        // Report replies use the key getInformResults for both success and
                        // failure, matching the unitMap key below.
                        activity.onNetSuccess("getInformResults".toString(), result);
                    }

                    @Override
                    public void onFail(String... params) {
                        activity.onNetFailure("getInformResults".toString(), params);
                    }

                    @Override
                    public void onFinished() {

                    }

                    @Override
                    public void onStart() {

                    }
                });
        List<INetUnit> list = unitMap.get("getInformResults");
        if (list == null) {
            list = new ArrayList<>();
        }
        list.add(unit);
        unitMap.put("getInformResults", list);
        return null;
    }

    @Override
    public Observable<RequestReturnResult> attentionAdvice(String token, RequestBody body) {
        INetUnit unit = new RxJavaNetUnit<RequestReturnResult>()
                .setObservable(netBuilder.create(InformationDetailService.class)
                        .attentionAdvice(token, body))
                .request(new BaseObserver<RequestReturnResult>() {
                    @Override
                    public void onSuc(RequestReturnResult result) {
                        // Attention replies and their units share the key getAttentionResults.
                        activity.onNetSuccess("getAttentionResults".toString(), result);
                    }

                    @Override
                    public void onFail(String... params) {
                        activity.onNetFailure("getAttentionResults".toString(), params);
                    }

                    @Override
                    public void onFinished() {

                    }

                    @Override
                    public void onStart() {

                    }
                });
        List<INetUnit> list = unitMap.get("getAttentionResults");
        if (list == null) {
            list = new ArrayList<>();
        }
        list.add(unit);
        unitMap.put("getAttentionResults", list);
        return null;
    }

    @Override
    public Observable<RequestReturnResult> likeAdvice(String token, RequestBody body) {
        INetUnit unit = new RxJavaNetUnit<RequestReturnResult>()
                .setObservable(netBuilder.create(InformationDetailService.class)
                        .likeAdvice(token, body))
                .request(new BaseObserver<RequestReturnResult>() {
                    @Override
                    public void onSuc(RequestReturnResult result) {
                        // Like replies and their units share the key getLikeResults.
                        activity.onNetSuccess("getLikeResults".toString(), result);
                    }

                    @Override
                    public void onFail(String... params) {
                        activity.onNetFailure("getLikeResults".toString(), params);
                    }

                    @Override
                    public void onFinished() {

                    }

                    @Override
                    public void onStart() {

                    }
                });
        List<INetUnit> list = unitMap.get("getLikeResults");
        if (list == null) {
            list = new ArrayList<>();
        }
        list.add(unit);
        unitMap.put("getLikeResults", list);
        return null;
    }

    @Override
    public void unbind() {
        // Ignored keys are matched against unitMap keys, not method names: with ignoredKeys
        // {"getAdviceDetails"}, detail requests keep running while report, attention and like
        // units are cancelled.
        List ignoredKeysList = Arrays.asList(ignoredKeys);
        for (String key : unitMap.keySet()) {
            if (ignoredKeysList.contains(key)) {
                continue;
            }
            // Cancelled units stay in the map, so a second unbind calls cancelRequest on them
            // again.
            for (INetUnit unit : unitMap.get(key)) {
                unit.cancelRequest();
            }
        }
    }
}
