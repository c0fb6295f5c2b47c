/*
 * Implements the competition service by asking a NetManager-built proxy for each call and wrapping
 * it in an RxJavaNetUnit. The unit's start, success, failure and finish hooks go to a
 * CompetitionNewFragment under a string key. Every unit is filed in netUnits under that key, so
 * unbind can cancel the requests of every key not named in keepKeys. Each fetch method returns
 * null, and results reach the caller only through the fragment callbacks. The keys are
 * getTodayData, getRefreshData, getLoacl and getHisData.
 */
package com.dradafen.xgzh.xgzh_user_side.competition.main.service;

import com.dradafen.xgzh.xgzh_user_side.base.bean.BaseDataBean;
import com.dradafen.xgzh.xgzh_user_side.base.bean.BasePageBean;
import com.dradafen.xgzh.xgzh_user_side.competition.main.bean.CompetitionLoaclBean;
import com.dradafen.xgzh.xgzh_user_side.competition.main.bean.CompetitionNewHisBean;
import com.dradafen.xgzh.xgzh_user_side.competition.main.bean.CompetitionNewTodayBean;
import com.dradafen.xgzh.xgzh_user_side.competition.main.fragment.CompetitionNewFragment;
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

public class CompetitonNewService_NetPresenter implements CompetitonNewService, INetBinder {

    private INetBuilder netBuilder;
    /**
     * Maps each request key to every unit started under it; LinkedHashMap keeps keys in first-use
     * order, which is the order unbind walks them.
     */
    Map<String, List<INetUnit>> netUnits;

    /**
     * Request keys whose units unbind leaves uncancelled.
     */
    String[] keepKeys;

    private CompetitionNewFragment fragment;

    public CompetitonNewService_NetPresenter(
            Object environment,
            String[] keepKeys
    ) {
        // The environment must be a CompetitionNewFragment, or this cast throws ClassCastException
        // during construction.
        this.fragment = (CompetitionNewFragment) environment;
        this.keepKeys = keepKeys;
        netBuilder = new NetManager();
        netUnits = new LinkedHashMap<>();
    }

    @Override
    public Observable<BaseDataBean<CompetitionNewTodayBean>> fetchRefreshToday(int matchType, String code) {

        // The hooks call straight into the fragment; unbind is the only place in this class that
        // cancels them.
        INetUnit netUnit = new RxJavaNetUnit()
                .setObservable(netBuilder.create(CompetitonNewService.class).fetchRefreshToday(matchType, code))
                .request(new BaseObserver<BaseDataBean<CompetitionNewTodayBean>>() {

                    @Override
                    public void onStart() {
                        // Calling toString on a string literal returns that same string, so the
                        // key is just the literal.
                        fragment.onNetStart("getRefreshData".toString());
                    }

                    @Override
                    public void onSuc(BaseDataBean<CompetitionNewTodayBean> bean) {
                        fragment.onRefreshDataLoaded("getRefreshData".toString(), bean);
                    }

                    @Override
                    public void onFail(String... msgs) {
                        fragment.onNetFail("getRefreshData".toString(), msgs);
                    }

                    @Override
                    public void onFinished() {
                        fragment.onNetFinish("getRefreshData".toString());
                    }
                });
        // Each call adds a new unit rather than replacing the old one, so two refreshes leave two
        // units under getRefreshData and unbind cancels both.
        List<INetUnit> units = netUnits.get("getRefreshData");
        if (null == units) units = new ArrayList<>();
        units.add(netUnit);
        netUnits.put("getRefreshData", units);
        // Callers get null here and must not chain on the result.
        return null;
    }

    @Override
    public void unbind() {
        // Example: with keepKeys {"getHisData"}, after one today load and two history pages,
        // unbind cancels the getTodayData unit and leaves both getHisData units uncancelled.
        List<String> keyList = Arrays.asList(keepKeys);

        Set<String> keySet = netUnits.keySet();
        for (String key : keySet) {
            if (keyList.contains(key)) continue;
            List<INetUnit> netUnits_ = netUnits.get(key);
            // Entries stay in the map after cancellation, so a later unbind would call
            // cancelRequest on them again.
            for (INetUnit netUnit_ : netUnits_) netUnit_.cancelRequest();
        }
    }

    @Override
    public Observable<BaseDataBean<List<CompetitionLoaclBean>>> fetchLocal(String cityCode, int matchType) {
        INetUnit netUnit = new RxJavaNetUnit()
                .setObservable(netBuilder.create(CompetitonNewService.class).fetchLocal(cityCode, matchType))
                .request(new BaseObserver<BaseDataBean<List<CompetitionLoaclBean>>>() {

                    @Override
                    public void onStart() {
                        // The key spelling getLoacl is what keepKeys must contain to keep these
                        // requests through unbind.
                        fragment.onNetStart("getLoacl".toString());
                    }

                    @Override
                    public void onSuc(BaseDataBean<List<CompetitionLoaclBean>> bean) {
                        fragment.onLocalLoaded("getLoacl".toString(), bean);
                    }

                    @Override
                    public void onFail(String... msgs) {
                        fragment.onNetFail("getLoacl".toString(), msgs);
                    }

                    @Override
                    public void onFinished() {
                        fragment.onNetFinish("getLoacl".toString());
                    }
                });
        List<INetUnit> units = netUnits.get("getLoacl");
        if (null == units) units = new ArrayList<>();
        units.add(netUnit);
        netUnits.put("getLoacl", units);
        return null;
    }

    @Override
    public Observable<BaseDataBean<CompetitionNewTodayBean>> fetchToday(int matchType, String code) {
        // Results go to onTodayDataLoaded under "getTodayData", separate from the refresh path even
        // though the endpoint is the same.
        INetUnit netUnit = new RxJavaNetUnit()
                .setObservable(netBuilder.create(CompetitonNewService.class).fetchToday(matchType, code))
                .request(new BaseObserver<BaseDataBean<CompetitionNewTodayBean>>() {

                    @Override
                    public void onStart() {
                        fragment.onNetStart("getTodayData".toString());
                    }

                    @Override
                    public void onSuc(BaseDataBean<CompetitionNewTodayBean> bean) {
                        // Only this success hook differs from the refresh path; start, failure and
                        // finish go to the same fragment methods under a different key.
                        fragment.onTodayDataLoaded("getTodayData".toString(), bean);
                    }

                    @Override
                    public void onFail(String... msgs) {
                        fragment.onNetFail("getTodayData".toString(), msgs);
                    }

                    @Override
                    public void onFinished() {
                        fragment.onNetFinish("getTodayData".toString());
                    }
                });
        List<INetUnit> units = netUnits.get("getTodayData");
        if (null == units) units = new ArrayList<>();
        units.add(netUnit);
        netUnits.put("getTodayData", units);
        return null;
    }

    @Override
    public Observable<BaseDataBean<BasePageBean<CompetitionNewHisBean>>> fetchHistory(int matchType,
                                                                                     String cityCode,
                                                                                     int pageNo,
                                                                                     int pageSize) {
        INetUnit netUnit = new RxJavaNetUnit()
                .setObservable(netBuilder.create(CompetitonNewService.class).fetchHistory(matchType, cityCode, pageNo, pageSize))
                .request(new BaseObserver<BaseDataBean<BasePageBean<CompetitionNewHisBean>>>() {

                    @Override
                    public void onStart() {
                        fragment.onNetStart("getHisData".toString());
                    }

                    @Override
                    public void onSuc(BaseDataBean<BasePageBean<CompetitionNewHisBean>> bean) {
                        // The paged result goes to onHisDataLoaded; this class does not store
                        // pageNo or pageSize.
                        fragment.onHisDataLoaded("getHisData".toString(), bean);
                    }

                    @Override
                    public void onFail(String... msgs) {
                        fragment.onNetFail("getHisData".toString(), msgs);
                    }

                    @Override
                    public void onFinished() {
                        fragment.onNetFinish("getHisData".toString());
                    }
                });
        // History calls add up here as well, one unit for each page request.
        List<INetUnit> units = netUnits.get("getHisData");
        if (null == units) units = new ArrayList<>();
        units.add(netUnit);
        netUnits.put("getHisData", units);
        return null;
    }

}
