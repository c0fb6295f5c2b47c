/*
 * Implements the district shed-list request for a LoftDistrictFragment. Each call builds a network
 * unit from a service proxy created by NetManager and reports success or failure back to the
 * fragment. It then files the unit under a callback key so unbind can cancel it later. The caller
 * gets no Observable back; results reach the fragment only through its onDistrictsLoaded and
 * onDistrictsFailed methods. unbind cancels every stored unit except those whose key appears in
 * excludedKeys.
 */
package com.dradafen.xgzh.xgzh_user_side.loft.district.service;

import com.dradafen.xgzh.xgzh_user_side.loft.district.LoftDistrictFragment;
import com.dradafen.xgzh.xgzh_user_side.loft.district.bean.RegionalSearchResult;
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
 * 文件描述：区县接口
 */
public class LoftDistrictService_NetPresenter implements LoftDistrictService, INetBinder {

    /**
     * Receives every success and failure callback; set once in the constructor.
     */
    private LoftDistrictFragment fragment;//页面的引用
    private INetBuilder netBuilder;//构建
    /**
     * Keys whose units unbind leaves running; compared against the keys used in requestUnits.
     */
    String[] excludedKeys;//排除绑定的关键词
    /**
     * Maps a callback key to every unit started under it, in insertion order; units stay in the
     * map after being cancelled.
     */
    Map<String, List<INetUnit>> requestUnits;//请求的网络对象缓存
    /**
     * 确定绑定的页面对象
     */
    public LoftDistrictService_NetPresenter(Object object, String[] excludedKeys) {
        // The bound object must be a LoftDistrictFragment, or this cast throws ClassCastException.
        fragment = (LoftDistrictFragment) object;//页面的引用
        this.excludedKeys = excludedKeys;
        netBuilder = new NetManager();//构建
        requestUnits = new LinkedHashMap<>();
    }

    @Override
    public void unbind() {
        // excludedKeys must be non-null, since Arrays.asList throws on a null array.
        List ekList = Arrays.asList(excludedKeys);
        for (String key : requestUnits.keySet()) {
            if (ekList.contains(key)) {
                continue;
            }
            // Every unit stored under a non-excluded key is cancelled, however many calls created
            // them.
            for (INetUnit unit : requestUnits.get(key)) {
                unit.cancelRequest();//释放该数组里所有对象
            }
        }
    }

    @Override
    public Observable<RegionalSearchResult> getShedListByArea(String memberId, String province) {
        INetUnit unit = new RxJavaNetUnit()//构建网络请求单元
                .setObservable(
                        netBuilder//构建
                                .create(LoftDistrictService.class)//构建配置Service
                                .getShedListByArea(memberId, province))//设置被观察者
                .request(new BaseObserver<RegionalSearchResult>() {

                    @Override
                    public void onSuc(RegionalSearchResult bean) {
                        // The same tag is used as the requestUnits key, so excludedKeys must
                        // contain "getRegionalSearchResult" to keep these requests alive through
                        // unbind.
                        fragment.onDistrictsLoaded("getRegionalSearchResult".toString(), bean);
                    }

                    @Override
                    public void onFail(String... msg) {
                        fragment.onDistrictsFailed("getRegionalSearchResult".toString(), msg);
                    }

                    @Override
                    public void onFinished() {

                    }

                    @Override
                    public void onStart() {

                    }

                });//设置观察者订阅请求，取决于网络请求中的返回格式

        // Get-or-create the list for this key; three calls leave three units under it, and all are
        // cancelled together.
        List<INetUnit> units = requestUnits.get("getRegionalSearchResult");
        if (units == null) {
            units = new ArrayList<>();
        }
        units.add(unit);
        requestUnits.put("getRegionalSearchResult", units);
        // Always null; callers must rely on the fragment callbacks, not the return value.
        return null;
    }
}
