/*
 * Implements VideoDetailService for a VideoDetailsActivity. Each call gets the real Retrofit
 * service from NetManager, wraps the call in an RxJavaNetUnit, and passes an observer that
 * forwards success or failure to the activity's onNetSuccess or onNetFailure under a fixed string
 * key for that endpoint. The interface methods return null, so results reach the caller only
 * through those activity callbacks. Each unit is stored in pendingUnits under the same key. unbind
 * then cancels every stored unit whose key is not listed in keepKeys.
 */
package com.dradafen.xgzh.xgzh_user_side.information.video.service;

import com.dradafen.xgzh.xgzh_user_side.common.baseBean.RequestReturnResult;
import com.dradafen.xgzh.xgzh_user_side.information.video.VideoDetailsActivity;
import com.dradafen.xgzh.xgzh_user_side.information.video.service.bean.VideoDetailsResult;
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

import okhttp3.RequestBody;

public class VideoDetailService_NetPresenter implements VideoDetailService, INetBinder {

    /**
     * Units issued so far, grouped by the same key the activity receives. The LinkedHashMap keeps
     * the keys in first-request order, which is the order unbind visits them.
     */
    Map<String, List<INetUnit>> pendingUnits;
    /**
     * Receives every result and failure. It is set by casting the target, so a target of any other
     * type throws ClassCastException in the constructor.
     */
    private VideoDetailsActivity activity;
    /**
     * Keys whose units unbind leaves running. It must not be null, because unbind wraps it with
     * Arrays.asList.
     */
    String[] keepKeys;
    /**
     * Source of the Retrofit implementation. create is called again on every request rather than
     * cached.
     */
    private INetBuilder netBuilder;

    public VideoDetailService_NetPresenter(Object target, String[] keepKeys) {
        activity = (VideoDetailsActivity) target;
        this.keepKeys = keepKeys;
        netBuilder = new NetManager();
        pendingUnits = new LinkedHashMap<>();
    }

    @Override
    public Observable<RequestReturnResult> postAttention(String token, RequestBody jsonStr) {
        // The activity hears this request's outcome under the key getAttentionResults.
        INetUnit unit = new RxJavaNetUnit()
                .setObservable(netBuilder.create(VideoDetailService.class).postAttention(token, jsonStr))
                .request(new BaseObserver<RequestReturnResult>() {
                    // onStart and onFinished do nothing here; only onSuc and onFail notify the
                    // activity.
                    @Override
                    public void onStart() {
                    }

                    @Override
                    public void onFinished() {
                    }

                    @Override
                    public void onSuc(RequestReturnResult result) {
                        activity.onNetSuccess("getAttentionResults".toString(), result);
                    }

                    @Override
                    public void onFail(String... params) {
                        activity.onNetFailure("getAttentionResults".toString(), params);
                    }
                });
        // Adds the unit to the list for its key, creating the list on first use. Repeated calls
        // pile up in the list, so unbind can cancel each of them.
        List<INetUnit> units = pendingUnits.get("getAttentionResults");
        if (units == null) {
            units = new ArrayList<>();
        }
        units.add(unit);
        pendingUnits.put("getAttentionResults", units);
        // Returns null instead of the Observable; the response is delivered only through the
        // activity callbacks.
        return null;
    }

    @Override
    public Observable<RequestReturnResult> postLike(String token, RequestBody jsonStr) {
        // Same pattern as postAttention, reported under the key getLikeResults.
        INetUnit unit = new RxJavaNetUnit()
                .setObservable(netBuilder.create(VideoDetailService.class).postLike(token, jsonStr))
                .request(new BaseObserver<RequestReturnResult>() {
                    @Override
                    public void onStart() {
                    }

                    @Override
                    public void onFinished() {
                    }

                    @Override
                    public void onSuc(RequestReturnResult result) {
                        activity.onNetSuccess("getLikeResults".toString(), result);
                    }

                    @Override
                    public void onFail(String... params) {
                        activity.onNetFailure("getLikeResults".toString(), params);
                    }
                });
        // Like requests accumulate under getLikeResults, one entry per call.
        List<INetUnit> units = pendingUnits.get("getLikeResults");
        if (units == null) {
            units = new ArrayList<>();
        }
        units.add(unit);
        pendingUnits.put("getLikeResults", units);
        return null;
    }

    @Override
    public void unbind() {
        // cancel every pending request except those whose key is to be kept
        List<String> keepLists = Arrays.asList(keepKeys);
        // Example: with keepKeys {"getVideoDetailsResult"} and units stored under that key and
        // under getLikeResults, only the like units are cancelled.
        for (String key : pendingUnits.keySet()) {
            if (keepLists.contains(key)) {
                continue;
            }
            List<INetUnit> units = pendingUnits.get(key);
            for (INetUnit unit : units) {
                unit.cancelRequest();
            }
        }
    }

    @Override
    public Observable<VideoDetailsResult> getVideoDetails(
                                                        String videoId,
                                                      String memberId,
                                                      String token) {
        // Fetches the video details and reports them under the key getVideoDetailsResult. Listing
        // that key in keepKeys lets this request survive unbind.
        INetUnit unit = new RxJavaNetUnit()
                .setObservable(netBuilder.create(VideoDetailService.class).getVideoDetails(videoId, memberId, token))
                .request(new BaseObserver<VideoDetailsResult>() {
                    @Override
                    public void onStart() {
                    }

                    @Override
                    public void onFinished() {
                    }

                    @Override
                    public void onSuc(VideoDetailsResult result) {
                        activity.onNetSuccess("getVideoDetailsResult".toString(), result);
                    }

                    @Override
                    public void onFail(String... params) {
                        activity.onNetFailure("getVideoDetailsResult".toString(), params);
                    }
                });
        List<INetUnit> units = pendingUnits.get("getVideoDetailsResult");
        if (units == null) {
            units = new ArrayList<>();
        }
        units.add(unit);
        pendingUnits.put("getVideoDetailsResult", units);
        // Returns null; the VideoDetailsResult reaches the activity through onNetSuccess.
        return null;
    }


    @Override
    public Observable<RequestReturnResult> postInform(String token, RequestBody jsonStr) {
        // Report requests are tracked and delivered under the key getInformResults.
        INetUnit unit = new RxJavaNetUnit()
                .setObservable(netBuilder.create(VideoDetailService.class).postInform(token, jsonStr))
                .request(new BaseObserver<RequestReturnResult>() {
                    @Override
                    public void onStart() {
                    }

                    @Override
                    public void onFinished() {
                    }

                    @Override
                    public void onSuc(RequestReturnResult result) {
                        activity.onNetSuccess("getInformResults".toString(), result);
                    }

                    @Override
                    public void onFail(String... params) {
                        activity.onNetFailure("getInformResults".toString(), params);
                    }
                });
        List<INetUnit> units = pendingUnits.get("getInformResults");
        if (units == null) {
            units = new ArrayList<>();
        }
        units.add(unit);
        pendingUnits.put("getInformResults", units);
        return null;
    }

}
