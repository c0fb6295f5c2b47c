/*
 * Implements the follow-list interface by wrapping each call's Observable in an RxJavaNetUnit and
 * reporting the outcome to the owning MyCollectFragment through onNetSuccess and onNetFail. Each
 * outcome carries a string tag that tells the fragment which request finished. Each started unit
 * is filed under that same tag in pendingUnits, and unbind later cancels every filed unit whose
 * tag is not in keepKeys. Callers receive results only through the fragment callbacks, because the
 * returned Observable is null.
 */
package com.dradafen.xgzh.xgzh_user_side.main.my.behavior.record.service;

import com.dradafen.xgzh.xgzh_user_side.base.bean.BaseResponseBean;
import com.dradafen.xgzh.xgzh_user_side.main.my.behavior.record.bean.MyInteractionBean;
import com.dradafen.xgzh.xgzh_user_side.main.my.behavior.record.fragments.MyCollectFragment;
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

public class MyCollectionService_NetPresenter implements MyCollectionService, INetBinder {

    private INetBuilder netBuilder;
    /**
     * Units are grouped by tag in a LinkedHashMap, so unbind visits tags in the order each was
     * first used. Repeated calls append to the same list; for example, two list loads leave two
     * units under getMyCollection.
     */
    Map<String, List<INetUnit>> pendingUnits;
    /**
     * Tags whose units survive unbind. Entries must match the tags used below exactly, and the
     * array must be non-null when unbind runs, because Arrays.asList rejects a null array.
     */
    String[] keepKeys;

    private MyCollectFragment fragment;

    public MyCollectionService_NetPresenter(Object o,
                                            String[] keepKeys) {
        // The binding object must be a MyCollectFragment, otherwise this cast throws
        // ClassCastException.
        fragment = (MyCollectFragment) o;
        this.keepKeys = keepKeys;
        netBuilder = new NetManager();

        pendingUnits = new LinkedHashMap<>();
    }

    @Override
    public void unbind() {

        // Example: with keepKeys {"getMyCollection"}, pending list loads keep running while any
        // units filed under getMyClearCollection are cancelled.
        List<String> keeps = Arrays.asList(keepKeys);
        for (String key : pendingUnits.keySet()) {
            if (keeps.contains(key)) {
                continue;
            }
            List<INetUnit> units = pendingUnits.get(key);
            for (INetUnit u : units) {
                u.cancelRequest();
            }
        }
    }

    @Override
    public Observable<MyInteractionBean> getAdviceAttentionList(int page, int limit, String memberId) {

        INetUnit u = new RxJavaNetUnit()
                .setObservable(netBuilder.create(MyCollectionService.class).getAdviceAttentionList(page, limit, memberId))
                .request(new BaseObserver<MyInteractionBean>() {

                    @Override
                    public void onStart() {

                    }

                    @Override
                    public void onSuc(MyInteractionBean result_) {
                        // The tag lets the fragment tell this list result apart from the cancel
                        // result, which arrives through the same callback.
                        String result = "getMyCollection".toString();
                        fragment.onNetSuccess(result, result_);
                    }

                    @Override
                    public void onFail(String... error_) {
                        String result = "getMyCollection".toString();
                        fragment.onNetFail(result, error_);
                    }

                    @Override
                    public void onFinished() {

                    }
                });

        // The unit is filed under the same tag the callbacks use, so a keepKeys entry names the
        // same string the fragment sees.
        String key = "getMyCollection".toString();
        List<INetUnit> keyList = pendingUnits.get(key);
        if (keyList == null) {
            keyList = new ArrayList<>();
        }
        keyList.add(u);

        pendingUnits.put(key, keyList);

        return null;
    }

    @Override
    public Observable<BaseResponseBean> cancelAdviceAttention(RequestBody requestBody) {

        INetUnit u = new RxJavaNetUnit()
                .setObservable(netBuilder.create(MyCollectionService.class).cancelAdviceAttention(requestBody))
                .request(new BaseObserver<BaseResponseBean>() {

                    @Override
                    public void onStart() {

                    }

                    @Override
                    public void onSuc(BaseResponseBean result_) {
                        String result = "getMyClearCollection".toString();
                        fragment.onNetSuccess(result, result_);
                    }

                    @Override
                    public void onFail(String... error_) {
                        String result = "getMyClearCollection".toString();
                        fragment.onNetFail(result, error_);
                    }

                    @Override
                    public void onFinished() {

                    }
                });

        String key = "getMyClearCollection".toString();
        List<INetUnit> keyList = pendingUnits.get(key);
        if (keyList == null) {
            keyList = new ArrayList<>();
        }
        keyList.add(u);

        pendingUnits.put(key, keyList);

        return null;
    }
}
