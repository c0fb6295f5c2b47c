/*
 * Implements the search interface without handing back its Observables. Each call builds the real
 * request through NetManager and wraps it in an RxJavaNetUnit, whose observer forwards success or
 * failure to the host activity. The unit is then filed in a map under a fixed tag, and that same
 * tag string is passed to the activity callbacks so the activity can tell which request answered.
 * unbind cancels every stored unit whose tag is not in keepKeys, so chosen requests can outlive
 * the binding.
 */
package com.dradafen.xgzh.xgzh_user_side.loft.search.service;

import com.dradafen.xgzh.xgzh_user_side.loft.bean.FocusNearbyRecommedResult;
import com.dradafen.xgzh.xgzh_user_side.loft.search.LoftListSearchActivity;
import com.dradafen.xgzh.xgzh_user_side.loft.search.bean.SearchPopularResult;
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

public class LoftListSearchService_NetPresenter implements LoftListSearchService, INetBinder {
    private INetBuilder netBuilder;
    /**
     * Maps each tag to every unit started under it. Because it is a LinkedHashMap, unbind walks
     * the tags in the order they were first used.
     */
    Map<String, List<INetUnit>> netUnits;
    /**
     * Tags whose units unbind leaves running. It must be non-null, since unbind wraps it with
     * Arrays.asList.
     */
    String[] keepKeys;
    private LoftListSearchActivity activity;

    public LoftListSearchService_NetPresenter(Object host, String[] keepKeys) {
        // The host must be a LoftListSearchActivity; any other object makes this cast throw
        // ClassCastException at construction.
        this.activity = (LoftListSearchActivity) host;
        this.keepKeys = keepKeys;
        this.netBuilder = new NetManager();
        this.netUnits = new LinkedHashMap<>();
    }

    @Override

    public Observable<FocusNearbyRecommedResult> getFuzzyShedList(int page, int limit, String searchStr, String memberId) {
        // Asks netBuilder for an implementation of this same interface and calls it with the given
        // arguments to get the Observable that the unit runs.
        INetUnit netUnit = new RxJavaNetUnit()
                .setObservable(netBuilder.create(LoftListSearchService.class).getFuzzyShedList(page, limit, searchStr, memberId))
                .request(new BaseObserver<FocusNearbyRecommedResult>() {
                    @Override
                    public void onStart() {}

                    @Override
                    public void onSuc(FocusNearbyRecommedResult loftSearchMsgResult) {
                        activity.onSearchSucceeded("getSearchLoftResult".toString(), loftSearchMsgResult);
                    }

                    @Override
                    public void onFail(String... result) {
                        activity.onSearchFailed("getSearchLoftResult".toString(), result);
                    }

                    @Override
                    public void onFinished() {}
                });
        // Fetches or creates the tag's list and puts it back, so repeated searches accumulate
        // under "getSearchLoftResult" instead of replacing earlier units.
        List<INetUnit> netUnitList = netUnits.get("getSearchLoftResult");
        if (netUnitList == null) {
            netUnitList = new ArrayList<INetUnit>();
        }
        netUnitList.add(netUnit);
        netUnits.put("getSearchLoftResult", netUnitList);
        // Always null: callers get the result only through the activity callbacks, never from the
        // return value.
        return null;
    }

    @Override
    public Observable<SearchPopularResult> getHotShedNames(int count) {
        INetUnit netUnit = new RxJavaNetUnit()
                .setObservable(netBuilder.create(LoftListSearchService.class).getHotShedNames(count))
                .request(new BaseObserver<SearchPopularResult>() {
                    @Override
                    public void onStart() {}

                    @Override
                    public void onSuc(SearchPopularResult searchPopularResult) {
                        activity.onSearchSucceeded("getSearchPopularResult".toString(), searchPopularResult);
                    }

                    @Override
                    public void onFail(String... result) {
                        activity.onSearchFailed("getSearchPopularResult".toString(), result);
                    }

                    @Override
                    public void onFinished() {}
                });
        // Hot-name requests use their own tag. For example, keepKeys = {"getSearchPopularResult"}
        // lets them survive unbind while fuzzy searches are cancelled.
        List<INetUnit> netUnitList = netUnits.get("getSearchPopularResult");
        if (netUnitList == null) {
            netUnitList = new ArrayList<INetUnit>();
        }
        netUnitList.add(netUnit);
        netUnits.put("getSearchPopularResult", netUnitList);
        return null;
    }

    @Override
    public void unbind() {
        List<String> list = Arrays.asList(keepKeys);

        for (String tag : netUnits.keySet()) {
            if (list.contains(tag)) continue;
            List<INetUnit> netUnitList = netUnits.get(tag);
            for (INetUnit netUnit : netUnitList) netUnit.cancelRequest();
        }
    }
}
