/*
 * Issues the goods-detail request for a ProductOperateActivity and reports the outcome to it under
 * the tag "getProductDetailSuc", which is used for failures as well as successes despite the
 * suffix. The flow matches the other presenters: build the Retrofit call through NetManager, run
 * it in an RxJavaNetUnit, file the unit by tag in pendingUnits, and let unbind cancel every filed
 * unit whose tag is not in keepKeys.
 */
package com.dradafen.xgzh.xgzh_user_side.merchantFunction.service;

import com.dradafen.xgzh.xgzh_user_side.base.bean.BaseDataBean;
import com.dradafen.xgzh.xgzh_user_side.merchantFunction.activity.ProductOperateActivity;
import com.dradafen.xgzh.xgzh_user_side.merchantFunction.bean.ProductDetailBean;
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

public class ProductDetailService_NetPresenter implements ProductDetailService, INetBinder {
    public ProductDetailService_NetPresenter(Object activity, String[] keepKeys) {
        // The cast happens at once, so anything but a ProductOperateActivity throws
        // ClassCastException here. ProductOperateService_NetPresenter reports to the same activity
        // type, so its tags and this one must stay distinct.
        this.activity = (ProductOperateActivity) activity;
        this.keepKeys = keepKeys;
        netBuilder = new NetManager();
        // The raw LinkedHashMap compiles with an unchecked warning; its insertion order sets the
        // order in which unbind cancels tags.
        pendingUnits = new LinkedHashMap();
    }

    private ProductOperateActivity activity;
    String[] keepKeys;

    Map<String, List<INetUnit>> pendingUnits;
    private INetBuilder netBuilder;

    // 取消除保留标签以外的所有请求
    @Override
    @SuppressWarnings({"unchecked"})
    public void unbind() {
        // keepKeys must be non-null or Arrays.asList throws; the loop below returns once the keys
        // run out.
        List<String> keepList = Arrays.asList(this.keepKeys);
        Iterator keyIterator = this.pendingUnits.keySet().iterator();

        while (true) {
            String key;
            do {
                if (!keyIterator.hasNext()) {
                    return;
                }

                key = (String) keyIterator.next();
            } while (keepList.contains(key));

            for (INetUnit iNetUnit : this.pendingUnits.get(key)) {
                iNetUnit.cancelRequest();
            }
        }
    }

    //  获取商品详情
    @Override
    public Observable<BaseDataBean<ProductDetailBean>> getProductDetail(int goodsId) {
        INetUnit unit = new RxJavaNetUnit()
                .setObservable(this.netBuilder.create(ProductDetailService.class).getProductDetail(goodsId))
                .request(new BaseObserver<BaseDataBean<ProductDetailBean>>() {
                    @Override
                    public void onStart() {

                    }

                    @Override
                    public void onSuc(BaseDataBean<ProductDetailBean> bean) {
                        ProductDetailService_NetPresenter.this.activity.onRequestSuccess("getProductDetailSuc".toString(), bean);
                    }

                    @Override
                    public void onFail(String... messages) {
                        ProductDetailService_NetPresenter.this.activity.onRequestFail("getProductDetailSuc".toString(), messages);
                    }

                    @Override
                    public void onFinished() {

                    }
                });
        // Every call appends a new unit under the same tag, so unbind cancels all detail requests
        // started so far together.
        List<INetUnit> units = this.pendingUnits.get("getProductDetailSuc");
        if (units == null) {
            units = new ArrayList<>();
        }

        units.add(unit);
        this.pendingUnits.put("getProductDetailSuc", units);
        // The return is null; the detail arrives only through onRequestSuccess.
        return null;
    }
}
