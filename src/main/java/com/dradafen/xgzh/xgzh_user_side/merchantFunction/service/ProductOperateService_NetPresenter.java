/*
 * Runs the goods add and edit requests and the promotion-type lookup for a ProductOperateActivity,
 * reporting each outcome to it as a tagged callback. Each method builds its call from
 * ProductOperateService through NetManager, starts it in an RxJavaNetUnit whose observer relays
 * success or failure, and files the unit under its tag so unbind can cancel it later. The tags
 * "getProductOperateEdit", "getProductOperateAdd" and "getPromoteType" tell the activity which
 * request a callback belongs to, and that activity also receives "getProductDetailSuc" from
 * ProductDetailService_NetPresenter.
 */
package com.dradafen.xgzh.xgzh_user_side.merchantFunction.service;

import com.dradafen.xgzh.xgzh_user_side.base.bean.BaseDataBean;
import com.dradafen.xgzh.xgzh_user_side.base.bean.BasePageBean;
import com.dradafen.xgzh.xgzh_user_side.base.bean.BaseResponseBean;
import com.dradafen.xgzh.xgzh_user_side.merchantFunction.activity.ProductOperateActivity;
import com.dradafen.xgzh.xgzh_user_side.merchantFunction.bean.PromoteTypeBean;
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

import okhttp3.RequestBody;

public class ProductOperateService_NetPresenter implements ProductOperateService, INetBinder {
    public ProductOperateService_NetPresenter(Object activity, String[] keepKeys) {
        // The cast fails at construction with ClassCastException unless the caller passes a
        // ProductOperateActivity.
        this.activity = (ProductOperateActivity) activity;
        this.keepKeys = keepKeys;
        netBuilder = new NetManager();
        pendingUnits = new LinkedHashMap();
    }

    private ProductOperateActivity activity;
    /**
     * Tags exempt from unbind; a null value here makes unbind throw in Arrays.asList.
     */
    String[] keepKeys;

    /**
     * Shared by all three request methods and by unbind; iteration follows the order in which each
     * tag was first used.
     */
    Map<String, List<INetUnit>> pendingUnits;
    private INetBuilder netBuilder;

    // 取消除保留标签以外的所有请求
    @Override
    @SuppressWarnings({"unchecked"})
    public void unbind() {
        // Example: keepKeys {"getPromoteType"} after one add and one promotion lookup cancels only
        // the add unit; the promotion request continues and may still call the activity.
        List<String> keepList = Arrays.asList(this.keepKeys);
        Iterator keyIterator = this.pendingUnits.keySet().iterator();

        while (true) {
            String key;
            // This loop skips kept tags and ends the method once no keys remain.
            do {
                if (!keyIterator.hasNext()) {
                    return;
                }

                key = (String) keyIterator.next();
            } while (keepList.contains(key));

            // Cancellation is per unit, so a tag holding several calls has each of them cancelled.
            for (INetUnit iNetUnit : this.pendingUnits.get(key)) {
                iNetUnit.cancelRequest();
            }
        }
    }

    //    编辑商品
    @Override
    public Observable<BaseResponseBean> editProduct(RequestBody body) {
        // The edit body is posted as given; success and failure both report under
        // "getProductOperateEdit".
        INetUnit unit = new RxJavaNetUnit()
                .setObservable(this.netBuilder.create(ProductOperateService.class).editProduct(body))
                .request(new BaseObserver<BaseResponseBean>() {
                    @Override
                    public void onStart() {

                    }

                    @Override
                    public void onSuc(BaseResponseBean bean) {
                        ProductOperateService_NetPresenter.this.activity.onRequestSuccess("getProductOperateEdit".toString(), bean);
                    }

                    @Override
                    public void onFail(String... messages) {
                        ProductOperateService_NetPresenter.this.activity.onRequestFail("getProductOperateEdit".toString(), messages);
                    }

                    @Override
                    public void onFinished() {

                    }
                });
        // Creates the tag's list on first use and appends afterwards; put stores the same list
        // again, which leaves the map unchanged after the first call.
        List<INetUnit> units = this.pendingUnits.get("getProductOperateEdit");
        if (units == null) {
            units = new ArrayList<>();
        }

        units.add(unit);
        this.pendingUnits.put("getProductOperateEdit", units);
        // The result is delivered only through the activity, so callers must not use the null
        // return.
        return null;
    }

    //    添加商品
    @Override
    public Observable<BaseResponseBean> addProduct(RequestBody body) {
        // Mirrors editProduct but posts to the add route and tags results "getProductOperateAdd".
        INetUnit unit = new RxJavaNetUnit()
                .setObservable(this.netBuilder.create(ProductOperateService.class).addProduct(body))
                .request(new BaseObserver<BaseResponseBean>() {
                    @Override
                    public void onStart() {

                    }

                    @Override
                    public void onSuc(BaseResponseBean bean) {
                        ProductOperateService_NetPresenter.this.activity.onRequestSuccess("getProductOperateAdd".toString(), bean);
                    }

                    @Override
                    public void onFail(String... messages) {
                        ProductOperateService_NetPresenter.this.activity.onRequestFail("getProductOperateAdd".toString(), messages);
                    }

                    @Override
                    public void onFinished() {

                    }
                });
        List<INetUnit> units = this.pendingUnits.get("getProductOperateAdd");
        if (units == null) {
            units = new ArrayList<>();
        }

        units.add(unit);
        this.pendingUnits.put("getProductOperateAdd", units);
        return null;
    }

    //推广产品获取
    @Override
    public Observable<BaseDataBean<BasePageBean<PromoteTypeBean>>> getPromoteTypes() {
        // Takes no arguments; the paged list of promotion types reaches the activity under
        // "getPromoteType".
        INetUnit unit = new RxJavaNetUnit()
                .setObservable(this.netBuilder.create(ProductOperateService.class).getPromoteTypes())
                .request(new BaseObserver<BaseDataBean<BasePageBean<PromoteTypeBean>>>() {
                    @Override
                    public void onStart() {

                    }

                    @Override
                    public void onSuc(BaseDataBean<BasePageBean<PromoteTypeBean>> bean) {
                        ProductOperateService_NetPresenter.this.activity.onRequestSuccess("getPromoteType".toString(), bean);
                    }

                    @Override
                    public void onFail(String... messages) {
                        ProductOperateService_NetPresenter.this.activity.onRequestFail("getPromoteType".toString(), messages);
                    }

                    @Override
                    public void onFinished() {

                    }
                });
        // Repeated lookups accumulate under one tag, so a single unbind cancels all of them unless
        // the tag is kept.
        List<INetUnit> units = this.pendingUnits.get("getPromoteType");
        if (units == null) {
            units = new ArrayList<>();
        }

        units.add(unit);
        this.pendingUnits.put("getPromoteType", units);
        return null;
    }
}
