/*
 * Implements the search service for CompetitionSearchActivity. The actual request goes through a
 * service built by NetManager. Instead of handing back an Observable, the class pushes every
 * lifecycle event to activity callbacks tagged "search". Each request unit is recorded under its
 * tag so that unbind can cancel in-flight calls, except those whose tags were listed to be kept.
 */
package com.dradafen.xgzh.xgzh_user_side.competition.search.service;

import com.dradafen.xgzh.xgzh_user_side.base.bean.BaseDataBean;
import com.dradafen.xgzh.xgzh_user_side.base.bean.BasePageBean;
import com.dradafen.xgzh.xgzh_user_side.competition.search.CompetitionSearchActivity;
import com.dradafen.xgzh.xgzh_user_side.competition.search.bean.CompetitionSearchBean;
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

public class CompetitonSearchService_NetPresenter implements CompetitonSearchService, INetBinder {
    private CompetitionSearchActivity activity;
    private INetBuilder mNetBuilder;
    /**
     * Tags map to every unit started under that tag. The LinkedHashMap keeps the tags in insertion
     * order for unbind.
     */
    Map<String, List<INetUnit>> netUnitsByTag;
    /**
     * Requests under these tags survive unbind. Only tags that appear in this array are skipped.
     */
    String[] keepTags;

    public CompetitonSearchService_NetPresenter(Object activity, String[] keepTags) {
        // The constructor takes an Object but casts it right away, so passing anything other than
        // a CompetitionSearchActivity throws ClassCastException here.
        this.activity = (CompetitionSearchActivity) activity;
        this.keepTags = keepTags;
        mNetBuilder = new NetManager();
        netUnitsByTag = new LinkedHashMap<>();
    }

    @Override
    public void unbind() {
        // Cancels every recorded unit whose tag is not in keepTags. The units stay in the map
        // after they are cancelled.
        List<String> keepList = Arrays.asList(keepTags);
        for (String key : netUnitsByTag.keySet()) {
            if (keepList.contains(key)) continue;
            List<INetUnit> netUnits = netUnitsByTag.get(key);
            for (INetUnit netUnit : netUnits) netUnit.cancelRequest();
        }
    }

    @Override
    public Observable<BaseDataBean<BasePageBean<CompetitionSearchBean>>> searchCompetitions(int pagenum, int pagesize, String searchStr) {
        // Builds the Retrofit call, then wraps it in an RxJavaNetUnit and starts it with an
        // observer. The observer forwards start, success, failure and finish to the activity,
        // always with the tag "search".
        INetUnit netUnit = new RxJavaNetUnit().setObservable(mNetBuilder.create(CompetitonSearchService.class).searchCompetitions(pagenum, pagesize, searchStr)).request(new BaseObserver<BaseDataBean<BasePageBean<CompetitionSearchBean>>>() {
            @Override
            public void onStart() {
                activity.onSearchStart("search".toString());
            }

            @Override
            public void onSuc(BaseDataBean<BasePageBean<CompetitionSearchBean>> basePageBeanBaseDataBean) {
                activity.onSearchSuccess("search".toString(), basePageBeanBaseDataBean);
            }

            @Override
            public void onFail(String... erros) {
                activity.onSearchFail("search".toString(), erros);
            }

            @Override
            public void onFinished() {
                activity.onSearchFinish("search".toString());
            }
        });
        List<INetUnit> netUnits = netUnitsByTag.get("search");
        // The first search creates the list. Later searches append to it, so every search call
        // made so far is held and can be cancelled.
        if (netUnits == null) netUnits = new ArrayList<>();
        netUnits.add(netUnit);
        netUnitsByTag.put("search", netUnits);
        // Callers get null rather than an Observable, because results reach them only through the
        // activity callbacks.
        return null;
    }

}
