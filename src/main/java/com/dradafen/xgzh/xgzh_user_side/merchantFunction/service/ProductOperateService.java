/*
 * Declares Retrofit endpoints under shop/api that fetch the list of promotion types and add or
 * edit goods. Add and edit post the given request body and yield a bare BaseResponseBean, while
 * the promotion list comes back as a paged BaseDataBean; no token header is declared.
 */
package com.dradafen.xgzh.xgzh_user_side.merchantFunction.service;

import com.dradafen.xgzh.xgzh_user_side.base.bean.BaseDataBean;
import com.dradafen.xgzh.xgzh_user_side.base.bean.BasePageBean;
import com.dradafen.xgzh.xgzh_user_side.base.bean.BaseResponseBean;
import com.dradafen.xgzh.xgzh_user_side.merchantFunction.bean.PromoteTypeBean;

import io.reactivex.Observable;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;

public interface ProductOperateService {
    // 推广产品获取 /shop/api/promotion/list
    @GET("shop/api/promotion/list")
    Observable<BaseDataBean<BasePageBean<PromoteTypeBean>>> getPromoteTypes();
    // 添加商品  /shop/api/goods/add
    @POST("shop/api/goods/add")
    Observable<BaseResponseBean> addProduct(@Body RequestBody body);
    // 编辑商品  /shop/api/goods/edit
    @POST("shop/api/goods/edit")
    Observable<BaseResponseBean> editProduct(@Body RequestBody body);

}
