/*
 * Issues the pigeon add, edit and detail requests for a PigeonOpActivity and reports each outcome
 * to it under a string tag. Each request method builds a Retrofit call through NetManager, hands
 * it to an RxJavaNetUnit with an observer, and files the unit under its tag in pendingUnits. The
 * activity gets the tag with every success or failure, so these tag strings must match what the
 * activity checks. unbind cancels every filed unit except those whose tag is listed in keepKeys.
 */
package com.dradafen.xgzh.xgzh_user_side.merchantFunction.service;

import com.dradafen.xgzh.xgzh_user_side.base.bean.BaseDataBean;
import com.dradafen.xgzh.xgzh_user_side.merchantFunction.activity.PigeonOpActivity;
import com.dradafen.xgzh.xgzh_user_side.merchantFunction.bean.PigeonDetailBean;
import com.dradafen.xgzh.xgzh_user_side.merchantFunction.bean.PigeonManageBean;
import com.dradafen.xgzh.xgzh_user_side.netpresenter.NetManager;
import com.dradafen.xgzh.xgzh_user_side.netpresenter.rxjava.BaseObserver;
import com.dradafen.xgzh.xgzh_user_side.netpresenter.rxjava.RxJavaNetUnit;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import netpresenter.iface.INetBinder;
import netpresenter.iface.INetBuilder;
import netpresenter.iface.INetUnit;

import okhttp3.RequestBody;

public class PigeonOpService_NetPresenter implements PigeonOpService,INetBinder {
    /**
     * The activity arrives as Object and is cast at once, so passing anything other than a
     * PigeonOpActivity fails here with ClassCastException rather than later in a callback.
     */
    public PigeonOpService_NetPresenter(Object activity, String[] keepKeys) {
        this.activity = (PigeonOpActivity) activity;
        this.keepKeys = keepKeys;
        netBuilder = new NetManager();
        pendingUnits = new LinkedHashMap<>();
    }

    private PigeonOpActivity activity;
    /**
     * Tags whose requests unbind leaves running; must be non-null because unbind wraps it with
     * Arrays.asList.
     */
    String[] keepKeys;

    /**
     * Maps a tag to every unit started under it; LinkedHashMap keeps tags in first-use order,
     * which is the order unbind cancels them in.
     */
    Map<String, List<INetUnit>> pendingUnits;
    private INetBuilder netBuilder;

    // 取消除保留标签以外的所有请求
    @Override
    @SuppressWarnings({"unchecked"})
    public void unbind() {
        // Example: keepKeys {"getPigeonDetail"} with addPigeon holding [u1, u2] and
        // getPigeonDetail holding [u3] cancels u1 then u2 and leaves u3 running.
        List<String> keepList = Arrays.asList(this.keepKeys);
        Iterator keyIterator = this.pendingUnits.keySet().iterator();

        // The inner do-while skips kept tags and returns as soon as the keys run out, so an empty
        // map, or one whose tags are all kept, cancels nothing.
        while (true) {
            String key;
            do {
                if (!keyIterator.hasNext()) {
                    return;
                }

                key = (String) keyIterator.next();
            } while (keepList.contains(key));

            for (INetUnit iNetUnit : this.pendingUnits.get(key)) {
                iNetUnit.cancelRequest();
            }
        }
    }

//添加鸽
    @Override
    public Observable<BaseDataBean<PigeonManageBean>> addPigeon(RequestBody body) {
        // The observer passes only success and failure to the activity, tagged "addPigeon"; start
        // and finish do nothing.
        INetUnit unit = new RxJavaNetUnit()
                .setObservable(this.netBuilder.create(PigeonOpService.class).addPigeon(body))
                .request(new BaseObserver<BaseDataBean<PigeonManageBean>>() {
                    @Override
                    public void onStart() {

                    }

                    @Override
                    public void onSuc(BaseDataBean<PigeonManageBean> bean) {
                        PigeonOpService_NetPresenter.this.activity.onRequestSuccess("addPigeon".toString(), bean);
                    }

                    @Override
                    public void onFail(String... messages) {
                        PigeonOpService_NetPresenter.this.activity.onRequestFail("addPigeon".toString(), messages);
                    }

                    @Override
                    public void onFinished() {

                    }
                });
        // The first unit under a tag creates its list and later ones append, so units from several
        // calls stay cancellable together.
        List<INetUnit> units = this.pendingUnits.get("addPigeon");
        if (units == null) {
            units = new ArrayList<>();
        }

        units.add(unit);
        this.pendingUnits.put("addPigeon", units);
        // The result reaches the caller only through the activity callbacks; the return value is
        // null, so callers must not use it.
        return null;
    }

    //    编辑鸽
    @Override
    public Observable<BaseDataBean<String>> editPigeon(RequestBody body) {
        // Same flow as addPigeon under the tag "editPigeon"; the success payload is a BaseDataBean
        // of String.
        INetUnit unit = new RxJavaNetUnit()
                .setObservable(this.netBuilder.create(PigeonOpService.class).editPigeon(body))
                .request(new BaseObserver<BaseDataBean<String>>() {
                    @Override
                    public void onStart() {

                    }

                    @Override
                    public void onSuc(BaseDataBean<String> bean) {
                        PigeonOpService_NetPresenter.this.activity.onRequestSuccess("editPigeon".toString(), bean);
                    }

                    @Override
                    public void onFail(String... messages) {
                        PigeonOpService_NetPresenter.this.activity.onRequestFail("editPigeon".toString(), messages);
                    }

                    @Override
                    public void onFinished() {

                    }
                });
        List<INetUnit> units = this.pendingUnits.get("editPigeon");
        if (units == null) {
            units = new ArrayList<>();
        }

        units.add(unit);
        this.pendingUnits.put("editPigeon", units);
        return null;
    }
//获取鸽详情
    @Override
    public Observable<BaseDataBean<PigeonDetailBean>> getPigeonDetail(long mingeId) {
        // mingeId is sent as the mingeId query parameter; results come back under the tag
        // "getPigeonDetail".
        INetUnit unit = new RxJavaNetUnit()
                .setObservable(this.netBuilder.create(PigeonOpService.class).getPigeonDetail(mingeId))
                .request(new BaseObserver<BaseDataBean<PigeonDetailBean>>() {
                    @Override
                    public void onStart() {

                    }

                    @Override
                    public void onSuc(BaseDataBean<PigeonDetailBean> bean) {
                        PigeonOpService_NetPresenter.this.activity.onRequestSuccess("getPigeonDetail".toString(), bean);
                    }

                    @Override
                    public void onFail(String... messages) {
                        PigeonOpService_NetPresenter.this.activity.onRequestFail("getPigeonDetail".toString(), messages);
                    }

                    @Override
                    public void onFinished() {

                    }
                });
        List<INetUnit> units = this.pendingUnits.get("getPigeonDetail");
        if (units == null) {
            units = new ArrayList<>();
        }

        units.add(unit);
        this.pendingUnits.put("getPigeonDetail", units);
        return null;
    }
}
