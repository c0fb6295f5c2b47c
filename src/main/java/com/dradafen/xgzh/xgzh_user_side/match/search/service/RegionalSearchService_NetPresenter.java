/*
 * Starts the regional shed-list request at once through an RxJavaNetUnit and reports the outcome
 * to a RegionalSearchActivity under the tag "getRegionalSearch". Unlike the other presenters it
 * calls onSuccess and onFailure, and it sends no finish callback. Each call records its unit in
 * unitsByTag, and unbind cancels the units of every tag not in excludedTags.
 */
package com.dradafen.xgzh.xgzh_user_side.match.search.service;

import com.dradafen.xgzh.xgzh_user_side.match.search.RegionalSearchActivity;
import com.dradafen.xgzh.xgzh_user_side.match.search.bean.RegionalSearchBean;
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

public class RegionalSearchService_NetPresenter implements RegionalSearchService,INetBinder  {
    String[] excludedTags;

    private RegionalSearchActivity activity;
    private INetBuilder netBuilder;
    Map<String, List<INetUnit>> unitsByTag;


    public RegionalSearchService_NetPresenter(Object activity, String[] excludedTags) {
        // Casting here makes a host of any other type throw ClassCastException at construction. A
        // null host passes the cast and fails later, in the callbacks.
        this.activity = (RegionalSearchActivity) activity;
        this.excludedTags = excludedTags;
        netBuilder = new NetManager();
        unitsByTag = new LinkedHashMap<>();
    }


    @Override
    public void unbind() {
        // Same cancellation rule as the other presenters: excludedTags must be non-null, excluded
        // tags are skipped, and cancelled units stay recorded.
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
    public Observable<RegionalSearchBean> loadRegionalSearch(String memberId, String province) {
        INetUnit unit = new RxJavaNetUnit()
                .setObservable(netBuilder.create(RegionalSearchService.class).loadRegionalSearch(memberId,province))
                .request(new BaseObserver<RegionalSearchBean>() {


                    @Override
                    public void onStart() {

                    }

                    // Success and failure go to onSuccess and onFailure, not the onRequest*
                    // methods the other hosts implement.
                    @Override
                    public void onSuc(RegionalSearchBean body) {
                        activity.onSuccess("getRegionalSearch".toString(), body);
                    }

                    @Override
                    public void onFail(String... error) {
                        activity.onFailure("getRegionalSearch".toString(), error);
                    }

                    // Does nothing, so the activity gets no finish signal. Any end-of-request work
                    // has to run from onSuccess or onFailure.
                    @Override
                    public void onFinished() {
                    }

                });

        // Get-or-create: the first call stores a one-unit list, and later calls append, so unbind
        // sees every request made so far.
        List<INetUnit> netUnits = unitsByTag.get("getRegionalSearch");
        if (netUnits == null) {
            netUnits = new ArrayList<>();
        }
        netUnits.add(unit);
        unitsByTag.put("getRegionalSearch", netUnits);
        // Always null; the activity callbacks are the only way to get the result.
        return null;
    }
}
