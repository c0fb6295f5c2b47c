/*
 * Implements LoftRecommendService as a binder for LoftRecommendFragment. Each call builds the real
 * request through NetManager and subscribes a BaseObserver. That observer forwards success,
 * failure and finish to the fragment under the fixed key "getRecommendedPublicShedResult", and the
 * request unit is recorded under that same key. unbind() later cancels every recorded unit whose
 * key is not in the excluded list. The Observable return value is always null, so results reach
 * the fragment only through its onSuccess, onFailure and onFinish callbacks.
 */
package com.dradafen.xgzh.xgzh_user_side.loft.recommed.service;

import com.dradafen.xgzh.xgzh_user_side.loft.recommed.LoftRecommendFragment;
import com.dradafen.xgzh.xgzh_user_side.loft.recommed.bean.LoftRecommedResult;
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

/**
 * @ describe NetPresenter接口实现类
 */
public class LoftRecommendService_NetPresenter implements LoftRecommendService, INetBinder {

    private INetBuilder netBuilder; // 网络处理中心
    private LoftRecommendFragment fragment; // 需要处理回调的界面
    /**
     * Keyed by the callback method name. A LinkedHashMap keeps the keys in the order of their
     * first request, so unbind cancels them in that order.
     */
    Map<String, List<INetUnit>> pendingUnits; // 被挂起的任务单元集合，释放时根据 key 取消对应任务
    String[] excludedKeys; // 被排除不被取消的方法

    /**
     * @ param target 被插桩的宿主类（此处为LoftRecommendFragment）
     * @ param excussiveTasks 被排除不被取消的方法
     */
    public LoftRecommendService_NetPresenter(Object target, String[] excussiveTasks) {

        // The target must be a LoftRecommendFragment, or construction fails with a
        // ClassCastException.
        this.fragment = (LoftRecommendFragment) target;
        this.excludedKeys = excussiveTasks;
        this.netBuilder = new NetManager();
        this.pendingUnits = new LinkedHashMap<>();

    }

    /**
     * @ describe 释放管理的任务
     */
    @Override
    public void unbind() {

        // excludedKeys must be non-null here. A key such as "getRecommendedPublicShedResult"
        // listed in it keeps all of its requests running after unbind.
        List<String> excludedKeyList = Arrays.asList(excludedKeys);

        for (String key : pendingUnits.keySet()) {

            if (excludedKeyList.contains(key)) {

                continue;

            }
            for (INetUnit unit : pendingUnits.get(key)) {

                unit.cancelRequest();

            }
        }
    }

    /**
     * @ describe 推荐loft公开列表
     */
    @Override
    public Observable<LoftRecommedResult> getRecommendShedList(String token, String memberId, int page, int limit) {

        INetUnit unit = new RxJavaNetUnit().setObservable(netBuilder
                .create(LoftRecommendService.class)
                .getRecommendShedList(token, memberId, page, limit))
                .request(new BaseObserver<LoftRecommedResult>() {
                    @Override
                    public void onSuc(LoftRecommedResult result) {

                        fragment.onSuccess("getRecommendedPublicShedResult".toString(), result);

                    }

                    @Override
                    public void onFail(String... strings) {

                        fragment.onFailure("getRecommendedPublicShedResult".toString(), strings);

                    }

                    @Override
                    public void onStart() {

                    }

                    @Override
                    public void onFinished() {

                        fragment.onFinish("getRecommendedPublicShedResult".toString());

                    }
                });

        // Get-or-create the list for this key. Every call appends, so several in-flight page
        // requests all stay cancellable.
        List<INetUnit> pending = pendingUnits.get("getRecommendedPublicShedResult");
        if (pending == null) {
            pending = new ArrayList<INetUnit>();
        }
        pending.add(unit);
        pendingUnits.put("getRecommendedPublicShedResult", pending);

        return null;
    }
}
