/*
 * Adapts the comment interface for MyCommentFragment. Each method builds the request with
 * netBuilder, hands its Observable to an RxJavaNetUnit, and routes success or failure back to the
 * fragment under a fixed tag: getMyCommentMsg for loading and getClearMyCommentMsg for deletion.
 * The started unit is recorded in pendingUnits under that tag so that unbind can cancel it.
 * Results come only through the fragment callbacks, because each method returns null.
 */
package com.dradafen.xgzh.xgzh_user_side.main.my.behavior.record.service;

import com.dradafen.xgzh.xgzh_user_side.base.bean.BaseResponseBean;
import com.dradafen.xgzh.xgzh_user_side.main.my.behavior.record.bean.MyCommentBean;
import com.dradafen.xgzh.xgzh_user_side.main.my.behavior.record.fragments.MyCommentFragment;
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

public class MyCommentService_NetPresenter implements MyCommentService, INetBinder {

    private INetBuilder netBuilder;
    /**
     * Maps each tag to every unit started under it. A tag's list is created on its first call and
     * extended on later ones, so three page loads leave three units under getMyCommentMsg.
     */
    Map<String, List<INetUnit>> pendingUnits;
    /**
     * Tags exempt from cancellation in unbind, compared by exact string equality against the tags
     * used below.
     */
    String[] keepKeys;

    private MyCommentFragment fragment;

    public MyCommentService_NetPresenter(Object o, String[] keepKeys) {

        // Throws ClassCastException unless the binding object is a MyCommentFragment.
        fragment = (MyCommentFragment) o;
        this.keepKeys = keepKeys;
        netBuilder = new NetManager();

        pendingUnits = new LinkedHashMap<>();
    }

    @Override
    public void unbind() {

        // A null keepKeys makes Arrays.asList throw here, while an empty array cancels every
        // recorded unit.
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
    public Observable<MyCommentBean> getMyComments(int page, int limit) {
        INetUnit u = new RxJavaNetUnit()
                .setObservable(netBuilder.create(MyCommentService.class).getMyComments(page, limit))
                .request(new BaseObserver<MyCommentBean>() {

                    @Override
                    public void onStart() {

                    }

                    @Override
                    public void onSuc(MyCommentBean result_) {
                        // The same fragment callback serves both requests, so this tag is what
                        // distinguishes a comment page from a deletion result.
                        String result = "getMyCommentMsg".toString();
                        fragment.onNetSuccess(result, result_);
                    }

                    @Override
                    public void onFail(String... error_) {
                        String result = "getMyCommentMsg".toString();
                        fragment.onNetFail(result, error_);
                    }

                    @Override
                    public void onFinished() {

                    }
                });

        String key = "getMyCommentMsg".toString();
        List<INetUnit> keyList = pendingUnits.get(key);
        // The first call for a tag starts a new list. The put that follows stores it, and on later
        // calls it simply stores the same list again.
        if (keyList == null) {
            keyList = new ArrayList<>();
        }
        keyList.add(u);

        pendingUnits.put(key, keyList);
        return null;
    }

    @Override
    public Observable<BaseResponseBean> deleteComment(RequestBody requestBody) {

        INetUnit u = new RxJavaNetUnit()
                .setObservable(netBuilder.create(MyCommentService.class).deleteComment(requestBody))
                .request(new BaseObserver<BaseResponseBean>() {

                    @Override
                    public void onStart() {

                    }

                    @Override
                    public void onSuc(BaseResponseBean result_) {
                        // Deletion results get their own tag, so keepKeys can keep a delete
                        // running while page loads are cancelled, or the reverse.
                        String result = "getClearMyCommentMsg".toString();
                        fragment.onNetSuccess(result, result_);
                    }

                    @Override
                    public void onFail(String... error_) {
                        String result = "getClearMyCommentMsg".toString();
                        fragment.onNetFail(result, error_);
                    }

                    @Override
                    public void onFinished() {

                    }
                });

        String key = "getClearMyCommentMsg".toString();
        List<INetUnit> keyList = pendingUnits.get(key);
        if (keyList == null) {
            keyList = new ArrayList<>();
        }
        keyList.add(u);

        pendingUnits.put(key, keyList);

        return null;
    }
}
