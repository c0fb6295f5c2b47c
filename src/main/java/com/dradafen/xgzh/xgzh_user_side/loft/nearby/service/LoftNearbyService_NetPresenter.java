/*
 * Implements LoftNearbyService by sending the request and handing the result to a
 * LoftNearbyFragment instead of returning it. Each call builds the Retrofit service through
 * NetManager and wraps its Observable in an RxJavaNetUnit. That unit's observer forwards finish,
 * failure and success to the fragment under the key getNearbyPublicShedResult, and the unit is
 * stored under the same key. unbind later cancels every stored unit whose key is not in keepKeys.
 */
package com.dradafen.xgzh.xgzh_user_side.loft.nearby.service;

import com.dradafen.xgzh.xgzh_user_side.loft.bean.FocusNearbyRecommedResult;
import com.dradafen.xgzh.xgzh_user_side.loft.nearby.LoftNearbyFragment;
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

public class LoftNearbyService_NetPresenter implements LoftNearbyService, INetBinder {

    private LoftNearbyFragment fragment;
    /**
     * Maps a result key to every unfinished unit started under it; a stored list is never null.
     */
    Map<String, List<INetUnit>> units;
    String[] keepKeys;
    private INetBuilder builder;

    public LoftNearbyService_NetPresenter(Object context, String[] keepNames){
        // The context must be a LoftNearbyFragment, or this cast throws ClassCastException.
        fragment = (LoftNearbyFragment)context;
        keepKeys = keepNames;
        builder = new NetManager();
        units = new LinkedHashMap<>();
    }


    @Override
    public void unbind() {
        // keepKeys must not be null here, because Arrays.asList on a null array throws
        // NullPointerException; units under kept keys are left running.
        List<String> keepList = Arrays.asList(keepKeys);
        for (String key : units.keySet()) {
            if (keepList.contains(key)) {
                continue;
            }
            for (INetUnit unit : units.get(key))
                unit.cancelRequest();
        }
    }

    @Override
    public Observable<FocusNearbyRecommedResult> getShedsByDistance(String token, String memberId,String lon, String lat, int page, int limit) {
        final INetUnit[] started = new INetUnit[1];
        INetUnit unit = new RxJavaNetUnit().setObservable(
                builder.create(LoftNearbyService.class).getShedsByDistance(token,memberId,lon,lat,page,limit))
                .request(new BaseObserver<FocusNearbyRecommedResult>() {
                    @Override
                    public void onStart() {
                    }

                    @Override
                    public void onFinished() {
                        units.get("getNearbyPublicShedResult").remove(started[0]);
                        fragment.onRequestFinished("getNearbyPublicShedResult".toString());
                    }

                    @Override
                    public void onFail(String... msg) {
                        fragment.onRequestFail("getNearbyPublicShedResult".toString(), msg);
                    }

                    @Override
                    public void onSuc(FocusNearbyRecommedResult result) {
                        fragment.onRequestSuccess("getNearbyPublicShedResult".toString(),result);
                    }
                });
        // Every call appends to the same list, so unbind cancels all earlier unfinished units too
        // unless the key is kept.
        started[0] = unit;
        List<INetUnit> iNetUnits = units.get("getNearbyPublicShedResult");
        if(iNetUnits==null) iNetUnits = new ArrayList<>();
        iNetUnits.add(unit);
        units.put("getNearbyPublicShedResult",iNetUnits);
        // Always returns null; the data reaches callers only through the fragment's
        // onRequestSuccess.
        return null;
    }

}
