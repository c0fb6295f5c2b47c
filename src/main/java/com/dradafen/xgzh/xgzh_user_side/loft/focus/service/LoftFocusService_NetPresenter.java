/*
 * Wraps LoftFocusService so that each call runs through an RxJava net unit and reports its outcome
 * to a LoftFocusFragment instead of returning it. Each unit is kept until it finishes in a map keyed by a
 * request name. unbind cancels all units whose name is not among the keys passed at construction.
 */
package com.dradafen.xgzh.xgzh_user_side.loft.focus.service;

import com.dradafen.xgzh.xgzh_user_side.loft.bean.FocusNearbyRecommedResult;
import com.dradafen.xgzh.xgzh_user_side.loft.focus.LoftFocusFragment;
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

public class LoftFocusService_NetPresenter implements LoftFocusService, INetBinder {
    private LoftFocusFragment fragment;
    private INetBuilder builder;
    String[] keepKeys;
    Map<String,List<INetUnit>> requestUnits;

    public LoftFocusService_NetPresenter(Object object, String[] lockRequest) {
        // The object must be a LoftFocusFragment, or this cast throws ClassCastException.
        fragment = (LoftFocusFragment) object;
        // Request names listed here survive unbind, and all others are cancelled.
        keepKeys = lockRequest;
        builder = new NetManager();
        requestUnits = new LinkedHashMap();
    }

    @Override
    public void unbind() {
        List list = Arrays.asList(keepKeys);
        // Cancels every unit stored under a name absent from keepKeys, and leaves the map itself
        // unchanged.
        for(String funcName: requestUnits.keySet()){
            if(!list.contains(funcName)){
                for(INetUnit unit:requestUnits.get(funcName)){
                    unit.cancelRequest();
                }
            }
        }
    }

    @Override
    public Observable<FocusNearbyRecommedResult> loadFocusShedList(String apptoken, String memberId, int page, int limit) {
		// Builds the Retrofit call through the NetManager builder and subscribes with an observer.
		// The observer forwards finish, failure and success to the fragment under the key
		// "getConcernedPublicShedResult".
		final INetUnit[] self = new INetUnit[1];
		INetUnit unit = new RxJavaNetUnit().setObservable(
            	((LoftFocusService)builder.create(LoftFocusService.class)).loadFocusShedList(apptoken,memberId,page,limit)
                
            ).request(
            		new BaseObserver<FocusNearbyRecommedResult>() {
                        @Override
                        public void onStart() {

                        }

                        @Override
                        public void onFinished() {
                            List<INetUnit> done = requestUnits.get("getConcernedPublicShedResult");
                            if(done != null){
                                done.remove(self[0]);
                            }
                            fragment.onNetFinish("getConcernedPublicShedResult".toString());
                        }

                        @Override
                        public void onFail(String... message) {
                            fragment.onNetFail("getConcernedPublicShedResult".toString(), message);
                        }

                        @Override
                        public void onSuc(FocusNearbyRecommedResult result) {
                            fragment.onNetSuccess("getConcernedPublicShedResult".toString(),result );
                        }
                    }
            	);
        //查看该funcName是否已经有单位，多个单位联合调用
        List<INetUnit> requestList = requestUnits.get("getConcernedPublicShedResult");
        // The first call under this key starts a new list, and later calls append to it so unbind
        // can cancel all of them.
        if(requestList == null){
            requestList = new ArrayList<>();
        }
        self[0] = unit;
        requestList.add(unit);
        requestUnits.put("getConcernedPublicShedResult",requestList);
        // Always returns null, so callers get the result through the fragment callbacks rather
        // than this Observable.
        return null;
    }
}
