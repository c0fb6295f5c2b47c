/*
 * Starts the hot-match request at once through an RxJavaNetUnit and reports success, failure and
 * finish to a SearchMatchActivity under the tag "getHotMatch". Each call records its unit in
 * unitsByTag, and unbind cancels the units of every tag not in excludedTags. The host is cast to
 * SearchMatchActivity in the constructor, so any other host type fails at construction.
 */
package com.dradafen.xgzh.xgzh_user_side.match.search.service;

import com.dradafen.xgzh.xgzh_user_side.match.search.SearchMatchActivity;
import com.dradafen.xgzh.xgzh_user_side.match.search.bean.HotMatchBean;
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

public class HotMatchService_NetPresenter implements HotMatchService,INetBinder {
    String[] excludedTags;

    private SearchMatchActivity activity;
    private INetBuilder netBuilder;
    Map<String, List<INetUnit>> unitsByTag;


    /**
     * The cast throws ClassCastException for any other type. A null host passes the cast, but the
     * callbacks then throw NullPointerException when they call it.
     */
    public HotMatchService_NetPresenter(Object activity, String[] excludedTags) {
        this.activity = (SearchMatchActivity) activity;
        this.excludedTags = excludedTags;
        netBuilder = new NetManager();
        unitsByTag = new LinkedHashMap<>();
    }


    @Override
    public void unbind() {
        // excludedTags must be non-null here. Units of excluded tags keep running, the rest are
        // cancelled, and every unit stays in the map afterwards.
        List<String> list = Arrays.asList(excludedTags);
        Set<String> stringSet = unitsByTag.keySet();
        for (String tag : stringSet) {
            if (list.contains(tag)) {
                continue;
            }
            List<INetUnit> netUnits = unitsByTag.get(tag);
            for (INetUnit unit : netUnits) {
                unit.cancelRequest();
            }
        }
    }


    @Override
    public Observable<HotMatchBean> loadHotMatch(int count) {
        INetUnit unit = new RxJavaNetUnit()
                .setObservable(netBuilder.create(HotMatchService.class).loadHotMatch(count))
                .request(new BaseObserver<HotMatchBean>() {


                    @Override
                    public void onStart() {

                    }

                    // All three callbacks pass the same tag string, which is how the activity
                    // identifies this request among its other ones.
                    @Override
                    public void onSuc(HotMatchBean body) {
                        activity.onRequestSuccess("getHotMatch".toString(), body);
                    }

                    @Override
                    public void onFail(String... error) {
                        activity.onRequestFail("getHotMatch".toString(), error);
                    }

                    @Override
                    public void onFinished() {
                        activity.onRequestFinish("getHotMatch".toString());
                    }

                });

        // Get-or-create: the first call stores a new one-unit list, and later calls append to it;
        // putting an existing list again changes nothing.
        List<INetUnit> netUnits = unitsByTag.get("getHotMatch");
        if (netUnits == null) {
            netUnits = new ArrayList<>();
        }
        netUnits.add(unit);
        unitsByTag.put("getHotMatch", netUnits);
        // Always null; results arrive only through the activity callbacks.
        return null;
    }
}
