/*
 * Implements the crossing-submission service for TurnInPigeonActivity. It sends the caller's
 * RequestBody through a Retrofit proxy from NetManager inside an RxJavaNetUnit. Success and
 * failure go to the activity's onNetSuccess and onNetFail tagged getTurnInPigeonSub, so the
 * activity tells them apart from the match query by that key. Each started unit is kept in
 * requestUnits, and unbind cancels them unless their key is listed in keepKeys.
 */
package com.dradafen.xgzh.xgzh_user_side.competition.intention.service;

import com.dradafen.xgzh.xgzh_user_side.base.bean.BaseResponseBean;
import com.dradafen.xgzh.xgzh_user_side.competition.intention.TurnInPigeonActivity;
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

public class TurnInPigeonSubService_NetPresenter implements TurnInPigeonSubService, INetBinder {
    /**
     * Insertion-ordered, so unbind visits keys in the order they were first used.
     */
    Map<String,List<INetUnit>> requestUnits;
    private INetBuilder netBuilder;

    private TurnInPigeonActivity activity;


    String[] keepKeys;
    public TurnInPigeonSubService_NetPresenter(Object activity, String[] keepKeys) {
        // Any activity other than TurnInPigeonActivity makes this cast throw ClassCastException.
        this.activity=(TurnInPigeonActivity) activity;
        this.keepKeys = keepKeys;
        netBuilder = new NetManager();
        requestUnits = new LinkedHashMap<>();
    }

    @Override
    public void unbind() {
        // Only keys present in requestUnits are visited; an empty map cancels nothing.
        List<String> ignoreCancelKeyList= Arrays.asList(keepKeys);
        for (String key : requestUnits.keySet()) {
            if(ignoreCancelKeyList.contains(key)) {
                continue;
            }
            List<INetUnit> queueTmps=requestUnits.get(key);
            for (INetUnit iNetUnit : queueTmps) {
                iNetUnit.cancelRequest();
            }
        }
    }

    @Override
    public Observable<BaseResponseBean> submitPigeonCrossing(RequestBody param) {
        INetUnit unit = new RxJavaNetUnit()
                .setObservable(netBuilder.create(TurnInPigeonSubService.class).submitPigeonCrossing(param))
                .request(new BaseObserver<BaseResponseBean>() {
                    @Override
                    public void onSuc(BaseResponseBean baseResponseBean) {
                        activity.onNetSuccess("getTurnInPigeonSub",baseResponseBean);
                    }

                    @Override
                    public void onFail(String... fails) {
                        activity.onNetFail("getTurnInPigeonSub",fails);
                    }

                    @Override
                    public void onStart() {

                    }

                    @Override
                    public void onFinished() {

                    }
                });
        // Appends to the existing list or starts one, then stores it. Repeated submissions
        // therefore accumulate, and each stays cancellable by unbind.
        List<INetUnit> rList=requestUnits.get("getTurnInPigeonSub");
        if(rList==null){
            rList=new ArrayList<>();
        }
        rList.add(unit);
        requestUnits.put("getTurnInPigeonSub",rList);
        return null;
    }
}
