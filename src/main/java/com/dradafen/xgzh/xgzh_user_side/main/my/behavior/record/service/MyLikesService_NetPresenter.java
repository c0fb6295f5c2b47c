/*
 * Connects the likes interface to MyPraiseFragment. Each method obtains the request Observable
 * from netBuilder, runs it through an RxJavaNetUnit, and delivers the outcome to the fragment
 * through onNetSuccess or onNetFail, tagged getMyLikes or getMyClearLikes. The unit is recorded
 * under that tag in pendingUnits, so unbind can cancel every recorded unit except those whose tag
 * appears in keepKeys. The methods return null, so results reach the caller only through the
 * fragment.
 */
package com.dradafen.xgzh.xgzh_user_side.main.my.behavior.record.service;

import com.dradafen.xgzh.xgzh_user_side.base.bean.BaseResponseBean;
import com.dradafen.xgzh.xgzh_user_side.main.my.behavior.record.bean.MyInteractionBean;
import com.dradafen.xgzh.xgzh_user_side.main.my.behavior.record.fragments.MyPraiseFragment;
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

public class MyLikesService_NetPresenter implements MyLikesService, INetBinder {

    private INetBuilder netBuilder;
    /**
     * Tag-to-units map. A second like-list call appends to the existing getMyLikes list rather
     * than replacing it, so unbind cancels both units.
     */
    Map<String, List<INetUnit>> pendingUnits;
    /**
     * Tags left running by unbind. The array must be non-null by then, because Arrays.asList
     * throws on a null array.
     */
    String[] keepKeys;

    private MyPraiseFragment fragment;

    public MyLikesService_NetPresenter(Object o,
                                       String[] keepKeys) {
        // The object must be a MyPraiseFragment, or this cast throws ClassCastException.
        fragment = (MyPraiseFragment) o;
        this.keepKeys = keepKeys;
        netBuilder = new NetManager();

        pendingUnits = new LinkedHashMap<>();
    }

    @Override
    public void unbind() {

        // Example: keepKeys {"getMyClearLikes"} lets pending like cancellations finish while
        // like-list loads are cancelled, and an empty array cancels all units.
        List<String> keeps = Arrays.asList(keepKeys);
        for (String key : pendingUnits.keySet()) {
            if (keeps.contains(key)) {
                continue;
            }
            List<INetUnit> units = pendingUnits.get(key);
            for (INetUnit u : units) {
                u.cancelRequest();
            }
        }
    }

    @Override
    public Observable<MyInteractionBean> getAdviceLikeList(int page, int limit, String memberId) {

        INetUnit u = new RxJavaNetUnit()
                .setObservable(netBuilder.create(MyLikesService.class).getAdviceLikeList(page, limit, memberId))
                .request(new BaseObserver<MyInteractionBean>() {

                    @Override
                    public void onStart() {

                    }

                    @Override
                    public void onSuc(MyInteractionBean result_) {
                        // The fragment receives both requests through the same callbacks, so this
                        // tag is how it tells a like list from a cancel result.
                        String result = "getMyLikes".toString();
                        fragment.onNetSuccess(result, result_);
                    }

                    @Override
                    public void onFail(String... error_) {
                        String result = "getMyLikes".toString();
                        fragment.onNetFail(result, error_);
                    }

                    @Override
                    public void onFinished() {

                    }
                });

        // The callback tag is reused as the map key, so the names in keepKeys are the same strings
        // the fragment sees.
        String key = "getMyLikes".toString();
        List<INetUnit> keyList = pendingUnits.get(key);
        if (keyList == null) {
            keyList = new ArrayList<>();
        }
        keyList.add(u);

        pendingUnits.put(key, keyList);

        return null;
    }

    @Override
    public Observable<BaseResponseBean> cancelLikeAdvice(RequestBody requestBody) {

        INetUnit u = new RxJavaNetUnit()
                .setObservable(netBuilder.create(MyLikesService.class).cancelLikeAdvice(requestBody))
                .request(new BaseObserver<BaseResponseBean>() {

                    @Override
                    public void onStart() {

                    }

                    @Override
                    public void onSuc(BaseResponseBean result_) {
                        String result = "getMyClearLikes".toString();
                        fragment.onNetSuccess(result, result_);
                    }

                    @Override
                    public void onFail(String... error_) {
                        String result = "getMyClearLikes".toString();
                        fragment.onNetFail(result, error_);
                    }

                    @Override
                    public void onFinished() {

                    }
                });

        // Like cancellations are tracked under their own tag, separately from list loads.
        String key = "getMyClearLikes".toString();
        List<INetUnit> keyList = pendingUnits.get(key);
        if (keyList == null) {
            keyList = new ArrayList<>();
        }
        keyList.add(u);

        pendingUnits.put(key, keyList);

        return null;
    }
}
