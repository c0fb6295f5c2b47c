/*
 * Implements the video service by building the real Retrofit request through NetManager, running
 * it at once, and sending its outcome to a LoftSearchVideoFragment under the key
 * "getVideoListResult". Each started request is kept as a unit in a map under that key. A finished
 * request removes its own unit, and unbind() cancels the units still stored except those under
 * excluded keys. Callers get results only through the fragment callbacks, because fetchVideoList
 * returns null rather than the Observable.
 */
package com.dradafen.xgzh.xgzh_user_side.search.loft.video.service;

import com.dradafen.xgzh.xgzh_user_side.netpresenter.NetManager;
import com.dradafen.xgzh.xgzh_user_side.netpresenter.rxjava.BaseObserver;
import com.dradafen.xgzh.xgzh_user_side.netpresenter.rxjava.RxJavaNetUnit;
import com.dradafen.xgzh.xgzh_user_side.search.loft.video.LoftSearchVideoFragment;
import com.dradafen.xgzh.xgzh_user_side.search.loft.video.bean.VideoListResult;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import netpresenter.iface.INetBinder;
import netpresenter.iface.INetBuilder;
import netpresenter.iface.INetUnit;

@SuppressWarnings({"unchecked", "ConstantConditions"})
public class LoftSearchVideoService_NetPresenter implements LoftSearchVideoService, INetBinder
{
    private INetBuilder netBuilder;
    private LoftSearchVideoFragment fragment;
    // Keys whose running units unbind() leaves alone; must not be null, because unbind() wraps it
    // with Arrays.asList.
    String[] excludedKeys;
    // Running request units per callback key; LinkedHashMap keeps the keys in the order they were
    // first added.
    Map<String, List<INetUnit>> unitsByKey;

    // The argument is cast at once, so anything other than a LoftSearchVideoFragment throws
    // ClassCastException here.
    public LoftSearchVideoService_NetPresenter(Object fragment, String[] excludedKeys)
    {
        this.fragment = (LoftSearchVideoFragment) fragment;
        this.excludedKeys = excludedKeys;
        netBuilder = new NetManager();
        unitsByKey = new LinkedHashMap<>();
    }


    @Override
    public void unbind()
    {
        // Excluded keys are skipped, so their requests keep running and still reach the fragment
        // after unbind.
        List excluded = Arrays.asList(excludedKeys);
        for (String key : unitsByKey.keySet()) {
            if (excluded.contains(key))
                continue;
            List<INetUnit> units = unitsByKey.get(key);
            for (INetUnit unit : units)
                unit.cancelRequest();
        }
    }

    @Override
    public io.reactivex.Observable<VideoListResult> fetchVideoList(int page, int limit, String shedId, String memberId, int isAttention, int bigType, String searchStr, String type)
    {
        // A one-element array lets the anonymous observer refer to its own unit, which exists only
        // after request() returns.
        final INetUnit[] unitRef = new INetUnit[1];
        INetUnit unit0 = unitRef[0] = (new RxJavaNetUnit()).setObservable(netBuilder.create(LoftSearchVideoService.class).fetchVideoList(page, limit, shedId, memberId, isAttention, bigType, searchStr, type))
                .request(new BaseObserver<VideoListResult>()
                {
                    @Override
                    public void onFinished() {
                        // The fragment hears that the request ended before the unit leaves the
                        // list.
                        fragment.onRequestFinish("getVideoListResult".toString());
                        // Removal is by this call's unit reference, so other requests under the
                        // same key stay cancellable.
                        List<INetUnit> finished = unitsByKey.get("getVideoListResult");
                        if (finished != null) {
                            finished.remove(unitRef[0]);
                        }
                    }

                    @Override
                    public void onStart() {
                    }

                    @Override
                    public void onSuc(VideoListResult result) {
                        // The parsed result goes to the fragment tagged with the same key used for
                        // the unit list.
                        fragment.onRequestSuccess("getVideoListResult".toString(), result);
                    }

                    @Override
                    public void onFail(String... result) {
                        // Any failure messages are passed through to the fragment as varargs.
                        fragment.onRequestFail("getVideoListResult".toString(), result);
                    }
                });
        // Each call appends a unit under the same key until it finishes, so unbind() can cancel
        // the ones still running.
        List<INetUnit> units0 = unitsByKey.get("getVideoListResult");
        units0 = null == units0 ? new ArrayList<INetUnit>() : units0;
        units0.add(unit0);
        unitsByKey.put("getVideoListResult", units0);
        // The request was already started above, so nothing is returned to the caller.
        return null;
    }
}
