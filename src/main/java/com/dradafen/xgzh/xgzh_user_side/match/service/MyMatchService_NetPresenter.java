/*
 * Implements MyMatchService by forwarding each call to an implementation of the same interface
 * built by netBuilder. The outcome is delivered through callbacks on the subscriber, not through
 * the returned Observable. Every request handle is filed under the tag "getMyMatch" in
 * requestUnits, and unbind walks that map to cancel every handle whose tag is not in excludedTags.
 * Only a subscriber that is a MyEventCanPayPaybleFragmnet or a MyEventAllFragment receives the
 * success, failure and finished callbacks; any other subscriber receives nothing.
 */
package com.dradafen.xgzh.xgzh_user_side.match.service;

import com.dradafen.xgzh.xgzh_user_side.match.fragment.MyEventAllFragment;
import com.dradafen.xgzh.xgzh_user_side.match.fragment.MyEventCanPayPaybleFragmnet;
import com.dradafen.xgzh.xgzh_user_side.match.search.bean.AllMatchesBean;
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

public class MyMatchService_NetPresenter implements MyMatchService, INetBinder {
    private INetBuilder netBuilder;
    /**
     * Receives the results; it is tested with instanceof on every callback rather than typed, so
     * one presenter class serves both fragments.
     */
    private Object subscriber;
    String[] excludedTags;
    /**
     * Maps each tag to every request unit started under it, in first-insertion order; this class
     * only ever adds to it, so the lists grow with each fetch.
     */
    Map<String, List<INetUnit>> requestUnits;

    /**
     *
     * @param subscriber 接收请求结果的对象
     * @param excludedTags 取消请求时要排除不取消的网络请求
     */
    public MyMatchService_NetPresenter(Object subscriber, String[] excludedTags) {
        this.subscriber = subscriber;
        this.excludedTags = excludedTags;
        this.netBuilder = new NetManager();
        requestUnits = new LinkedHashMap<>();
    }

    @Override
    public void unbind() {
        // A tag listed in excludedTags keeps all its units running; for example, excludedTags
        // {"getMyMatch"} makes unbind cancel nothing here.
        List<String> excluded = Arrays.asList(excludedTags);
        Set<String> keySet = requestUnits.keySet();
        for (String tag : keySet) {
            if (excluded.contains(tag)) {
                continue;
            }
            List<INetUnit> request = requestUnits.get(tag);
            for (INetUnit unit : request) {
                unit.cancelRequest();
            }
        }
    }

    @Override
    public Observable<AllMatchesBean> fetchMyMatch(int page, int limit, int isCanPay) {
        RxJavaNetUnit request = new RxJavaNetUnit();
        request.setObservable(netBuilder.create(MyMatchService.class).fetchMyMatch(page, limit, isCanPay));
        // The returned handle is what unbind later cancels; each callback passes the tag
        // "getMyMatch" so the subscriber can tell which request answered.
        INetUnit getMyMatch = request.request(new BaseObserver<AllMatchesBean>() {
            @Override
            public void onSuc(AllMatchesBean allMatchesBean) {
                if (subscriber instanceof MyEventCanPayPaybleFragmnet) {
                    ((MyEventCanPayPaybleFragmnet) subscriber).onRequestSuccess("getMyMatch".toString(), allMatchesBean);
                } else if (subscriber instanceof MyEventAllFragment) {
                    ((MyEventAllFragment) subscriber).onRequestSuccess("getMyMatch".toString(), allMatchesBean);
                }
            }

            @Override
            public void onFail(String... errmsg) {
                if (subscriber instanceof MyEventCanPayPaybleFragmnet) {
                    ((MyEventCanPayPaybleFragmnet) subscriber).onRequestFailed("getMyMatch".toString(), errmsg);
                } else if (subscriber instanceof MyEventAllFragment) {
                    ((MyEventAllFragment) subscriber).onRequestFailed("getMyMatch".toString(), errmsg);
                }
            }

            @Override
            public void onStart() {

            }

            @Override
            public void onFinished() {
                if (subscriber instanceof MyEventCanPayPaybleFragmnet) {
                    ((MyEventCanPayPaybleFragmnet) subscriber).onRequestFinished("getMyMatch".toString());
                } else if (subscriber instanceof MyEventAllFragment) {
                    ((MyEventAllFragment) subscriber).onRequestFinished("getMyMatch".toString());
                }
            }
        });
        // Calls accumulate under one tag: after two fetches the list holds two units, and unbind
        // cancels both.
        List<INetUnit> request1 = requestUnits.get("getMyMatch");
        if (request1 == null) {
            request1 = new ArrayList<>();
        }
        request1.add(getMyMatch);

        requestUnits.put("getMyMatch", request1);

        // Always null; callers must read the result from the subscriber callbacks.
        return null;
    }
}
