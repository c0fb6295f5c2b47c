/*
 * Implements AllMatchesService by starting the request at once through an RxJavaNetUnit, not by
 * handing back an Observable. The result is passed to the host object's callbacks under the tag
 * "getAllMatches". Each call records its unit in unitsByTag, and unbind later cancels the recorded
 * units of every tag not listed in excludedTags. Callers must read results from the host
 * callbacks, because the method itself returns null.
 */
package com.dradafen.xgzh.xgzh_user_side.match.search.service;

import com.dradafen.xgzh.xgzh_user_side.match.activity.AllMatchActivty;
import com.dradafen.xgzh.xgzh_user_side.match.fragment.AllMatchesFragment;
import com.dradafen.xgzh.xgzh_user_side.match.search.SearchMatchActivity;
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

public class AllMatchesService_NetPresenter implements  AllMatchesService,INetBinder {
    /**
     * Tags whose requests unbind leaves running. This must not be null, since unbind wraps it with
     * Arrays.asList.
     */
    String[] excludedTags;

    /**
     * Receives the callbacks. Only AllMatchActivty, SearchMatchActivity and AllMatchesFragment
     * hosts are recognised.
     */
    private Object host;
    private INetBuilder netBuilder;
    /**
     * Maps a tag to every unit started under it; the only key used here is "getAllMatches".
     */
    Map<String, List<INetUnit>> unitsByTag;


    public AllMatchesService_NetPresenter(Object ho, String[] excludedTags) {
        this.host = ho;
        this.excludedTags = excludedTags;
        netBuilder = new NetManager();
        unitsByTag = new LinkedHashMap<>();
    }


    @Override
    public void unbind() {
        // Example: with excludedTags {"getAllMatches"}, the loop skips that tag and unbind cancels
        // nothing. With an empty array, every recorded unit is cancelled. Units stay in the map
        // after being cancelled, so a later unbind calls cancelRequest on them again.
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
    public Observable<AllMatchesBean> loadAllMatches(int page, int limit, String searchStr, String shedId) {
        // netBuilder.create supplies the Retrofit implementation that performs the HTTP call, and
        // the observer given to request receives its outcome.
        INetUnit unit = new RxJavaNetUnit()
                .setObservable(netBuilder.create(AllMatchesService.class).loadAllMatches(page,limit,searchStr,shedId))
                .request(new BaseObserver<AllMatchesBean>() {


                    @Override
                    public void onStart() {

                    }

                    @Override
                    public void onSuc(AllMatchesBean body) {
                        // Dispatch goes by the host's runtime type, checked in this order. A host
                        // of any other type gets no callback, and the body is dropped.
                        if (host instanceof AllMatchActivty) {
                            ((AllMatchActivty) host).onRequestSuccess("getAllMatches".toString(), body);
                        } else if (host instanceof SearchMatchActivity) {
                            ((SearchMatchActivity) host).onRequestSuccess("getAllMatches".toString(), body);
                        } else if (host instanceof AllMatchesFragment){
                            ((AllMatchesFragment) host).onRequestSuccess("getAllMatches".toString(), body);
                        }
                    }

                    @Override
                    public void onFail(String... error) {
                        // The error strings are forwarded unchanged, as the same varargs array.
                        if (host instanceof AllMatchActivty) {
                            ((AllMatchActivty) host).onRequestFail("getAllMatches".toString(), error);
                        } else if (host instanceof SearchMatchActivity) {
                            ((SearchMatchActivity) host).onRequestFail("getAllMatches".toString(), error);
                        }else if (host instanceof AllMatchesFragment){
                            ((AllMatchesFragment) host).onRequestFail("getAllMatches".toString(), error);
                        }
                    }

                    @Override
                    public void onFinished() {
                        if (host instanceof AllMatchActivty) {
                            ((AllMatchActivty) host).onRequestFinish("getAllMatches".toString());
                        } else if (host instanceof SearchMatchActivity) {
                            ((SearchMatchActivity) host).onRequestFinish("getAllMatches".toString());
                        } else if (host instanceof AllMatchesFragment){
                            ((AllMatchesFragment) host).onRequestFinish("getAllMatches".toString());
                        }
                    }

                });

        // Get-or-create: the first call makes a list holding [u1], and a second call appends to
        // get [u1, u2]. The put is only needed for a new list; for an existing one it stores the
        // same reference again.
        List<INetUnit> netUnits = unitsByTag.get("getAllMatches");
        if (netUnits == null) {
            netUnits = new ArrayList<>();
        }
        netUnits.add(unit);
        unitsByTag.put("getAllMatches", netUnits);
        // Always null, so calling a method on the return value throws NullPointerException.
        return null;
    }
}
