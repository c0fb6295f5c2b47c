/*
 * Implements the live-score service for a MatchScoreFragment: each call starts the paged score
 * request and reports its outcome to the fragment instead of returning a stream. The Retrofit
 * service comes from NetManager, and its Observable is wrapped in an RxJavaNetUnit. That unit's
 * observer sends finish, failure and success to the fragment under the key "getMatchScore", and
 * the same key files the unit in a map. unbind cancels every recorded unit whose key is not in the
 * keys array passed to the constructor.
 */
package com.dradafen.xgzh.xgzh_user_side.live.dataLive.service;

import com.dradafen.xgzh.xgzh_user_side.base.bean.BaseContentBean;
import com.dradafen.xgzh.xgzh_user_side.base.bean.BasePageListBean;
import com.dradafen.xgzh.xgzh_user_side.live.graphic.bean.MatchScoreBean;
import com.dradafen.xgzh.xgzh_user_side.live.graphic.fragment.MatchScoreFragment;
import com.dradafen.xgzh.xgzh_user_side.netpresenter.NetManager;
import com.dradafen.xgzh.xgzh_user_side.netpresenter.rxjava.BaseObserver;
import com.dradafen.xgzh.xgzh_user_side.netpresenter.rxjava.RxJavaNetUnit;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import netpresenter.iface.INetBinder;
import netpresenter.iface.INetBuilder;
import netpresenter.iface.INetUnit;

public class DataLiveScoreService_NetPresenter implements DataLiveScoreService, INetBinder {
    /**
     * The owner must be a MatchScoreFragment, not an activity; the constructor's cast throws
     * ClassCastException for anything else.
     */
    private MatchScoreFragment fragment;
    private INetBuilder builder;
    Map<String, List<INetUnit>> map;
    String[] keys; // unbind()时不取消请求的key

    public DataLiveScoreService_NetPresenter(Object $fragment, String[] keys) {
        fragment = (MatchScoreFragment) $fragment;
        this.keys = keys;
        builder = new NetManager();
        map = new LinkedHashMap<>();
    }

    /**
     * 解除绑定，即取消请求
     */
    @Override
    public void unbind() {
        // Keys listed at construction survive unbind; for example, with keys {"getMatchScore"} the
        // score requests keep running.
        List keysList = Arrays.asList(keys);
        Iterator iterator = map.keySet().iterator();
        while (iterator.hasNext()) {
            String key = (String) iterator.next();
            if (keysList.contains(key)) continue;
            List<INetUnit> unitList = map.get(key);
            for (INetUnit unit : unitList) unit.cancelRequest();
        }
    }

    @Override
    public Observable<BasePageListBean<BaseContentBean<MatchScoreBean>>> getRoundLiveScore(
            String roundId,// 轮次id
            String isPerson,// 是否是个人赛
            String isAsc,//是否正序排序
            int index, // 页数
            int pageSize,// 每页总数
            String searchStr,// 搜索词
            String memberId// 会员id
    ){
        // The seven arguments are passed through in the interface's order; swapping two String
        // parameters would still compile but send the wrong query values.
        INetUnit netUnit = new RxJavaNetUnit()
                .setObservable(builder.create(DataLiveScoreService.class)
                        .getRoundLiveScore(roundId,isPerson,isAsc,index,pageSize,searchStr,memberId))
                .request(new BaseObserver<BasePageListBean<BaseContentBean<MatchScoreBean>>>() {
                    // Start is not reported, so the fragment hears only finish, failure or
                    // success.
                    @Override
                    public void onStart() {
                    }

                    @Override
                    public void onFinished() {
                        // Uses the fragment's onRequest* callbacks under "getMatchScore", the same
                        // key under which the unit is filed below.
                        fragment.onRequestFinish("getMatchScore".toString());
                    }

                    @Override
                    public void onFail(String... args) {
                        fragment.onRequestFailure("getMatchScore".toString(), args);
                    }

                    @Override
                    public void onSuc(BasePageListBean<BaseContentBean<MatchScoreBean>> bean) {
                        fragment.onRequestSuccess("getMatchScore".toString(), bean);
                    }
                });
        // Each page request adds another unit to this one list, so loading three pages before
        // unbind leaves three units to cancel.
        List<INetUnit> units = map.get("getMatchScore");
        if (units == null)
            units = new ArrayList<>();
        units.add(netUnit);
        map.put("getMatchScore", units);
        // Returns null; page data reaches the fragment only through onRequestSuccess.
        return null;
    }
}
