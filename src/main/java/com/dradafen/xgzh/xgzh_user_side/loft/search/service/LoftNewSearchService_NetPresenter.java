/*
 * Implements the sponsor page query so that several different screens can share it. The request is
 * built through NetManager and wrapped in an RxJavaNetUnit, and its result is routed back by
 * checking the host's runtime type. Units are stored under the tag "getSearchLoft", which is also
 * passed to each host callback, and unbind cancels them unless that tag is listed in keepKeys. The
 * method returns null, so hosts receive data only through their callbacks.
 */
package com.dradafen.xgzh.xgzh_user_side.loft.search.service;

import com.dradafen.xgzh.xgzh_user_side.loft.search.LoftSearchResultActivity;
import com.dradafen.xgzh.xgzh_user_side.loft.search.bean.ShedMsgBean;
import com.dradafen.xgzh.xgzh_user_side.main.loft.fragment.LoftAssociationFragment;
import com.dradafen.xgzh.xgzh_user_side.main.loft.fragment.LoftClubFragment;
import com.dradafen.xgzh.xgzh_user_side.main.loft.fragment.LoftShedFragment;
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

public class LoftNewSearchService_NetPresenter implements LoftNewSearchService, INetBinder {
    private INetBuilder netBuilder;
    Map<String, List<INetUnit>> netUnits;
    String[] keepKeys;
    /**
     * Kept as Object because four unrelated host types are accepted; the type checks in the
     * observer decide which callback runs.
     */
    private Object host;

    public LoftNewSearchService_NetPresenter(Object host, String[] keepKeys) {
        this.host = host;
        this.keepKeys = keepKeys;
        this.netBuilder = new NetManager();
        this.netUnits = new LinkedHashMap<>();
    }

    @Override
    public Observable<com.dradafen.xgzh.xgzh_user_side.base.bean.BaseDataBean<com.dradafen.xgzh.xgzh_user_side.base.bean.BasePageBean<ShedMsgBean>>> getSponsorPage(int pageNo, int pageSize, String type, String code, String keyword) {
        // Builds the request through an implementation of this interface obtained from netBuilder,
        // passing page number, page size, type, area code and keyword straight through.
        INetUnit netUnit = new RxJavaNetUnit()
                .setObservable(netBuilder.create(LoftNewSearchService.class).getSponsorPage(pageNo, pageSize, type, code, keyword))
                .request(new BaseObserver<com.dradafen.xgzh.xgzh_user_side.base.bean.BaseDataBean<com.dradafen.xgzh.xgzh_user_side.base.bean.BasePageBean<ShedMsgBean>>>() {
                    @Override
                    public void onStart() {}

                    @Override
                    public void onSuc(com.dradafen.xgzh.xgzh_user_side.base.bean.BaseDataBean<com.dradafen.xgzh.xgzh_user_side.base.bean.BasePageBean<ShedMsgBean>> basePageBeanBaseDataBean) {
                        // The first matching type wins, and a host of none of the four types gets
                        // no callback, so the page result is dropped. LoftAssociationFragment
                        // receives the result through onSearchLoaded rather than onSearchSuccess.
                        if (host instanceof LoftSearchResultActivity) {
                            ((LoftSearchResultActivity) host).onSearchSuccess("getSearchLoft".toString(), basePageBeanBaseDataBean);
                        } else if (host instanceof LoftShedFragment) {
                            ((LoftShedFragment) host).onSearchSuccess("getSearchLoft".toString(), basePageBeanBaseDataBean);
                        } else if (host instanceof LoftAssociationFragment) {
                            ((LoftAssociationFragment) host).onSearchLoaded("getSearchLoft".toString(), basePageBeanBaseDataBean);
                        } else if (host instanceof LoftClubFragment) {
                            ((LoftClubFragment) host).onSearchSuccess("getSearchLoft".toString(), basePageBeanBaseDataBean);
                        }
                    }

                    @Override
                    public void onFail(String... s) {
                        // Failure dispatch mirrors the success chain. LoftSearchResultActivity is
                        // called through onSearchFailure, while the three fragments use
                        // onSearchFailed, and a host of any other type hears nothing.
                        if (host instanceof LoftSearchResultActivity) {
                            ((LoftSearchResultActivity) host).onSearchFailure("getSearchLoft".toString(), s);
                        } else if (host instanceof LoftShedFragment) {
                            ((LoftShedFragment) host).onSearchFailed("getSearchLoft".toString(), s);
                        } else if (host instanceof LoftAssociationFragment) {
                            ((LoftAssociationFragment) host).onSearchFailed("getSearchLoft".toString(), s);
                        } else if (host instanceof LoftClubFragment) {
                            ((LoftClubFragment) host).onSearchFailed("getSearchLoft".toString(), s);
                        }
                    }

                    @Override
                    public void onFinished() {}
                });
        // Repeated page loads append to the same "getSearchLoft" list, so one unbind cancels every
        // page request issued since construction unless the tag is kept.
        List<INetUnit> netUnitList = netUnits.get("getSearchLoft");
        if (netUnitList == null) {
            netUnitList = new ArrayList<INetUnit>();
        }
        netUnitList.add(netUnit);
        netUnits.put("getSearchLoft", netUnitList);
        return null;
    }

    @Override
    public void unbind() {
        List<String> list = Arrays.asList(keepKeys);

        // Units under tags named in keepKeys keep running, and all others get cancelRequest. Their
        // lists are not emptied, so the cancelled units stay in the map.
        for (String tag : netUnits.keySet()) {
            if (list.contains(tag)) continue;
            List<INetUnit> netUnitList = netUnits.get(tag);
            for (INetUnit netUnit : netUnitList) netUnit.cancelRequest();
        }
    }
}
