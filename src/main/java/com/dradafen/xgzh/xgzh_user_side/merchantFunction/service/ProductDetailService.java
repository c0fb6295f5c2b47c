/*
 * Declares one Retrofit GET that fetches a goods record by its int id from shop/api/goods/detail,
 * sending the id as the goodsId query parameter with no token header.
 */
package com.dradafen.xgzh.xgzh_user_side.merchantFunction.service;

import com.dradafen.xgzh.xgzh_user_side.base.bean.BaseDataBean;
import com.dradafen.xgzh.xgzh_user_side.merchantFunction.bean.ProductDetailBean;

import io.reactivex.Observable;

import retrofit2.http.GET;
import retrofit2.http.Query;

public interface ProductDetailService {

    @GET("shop/api/goods/detail")
    Observable<BaseDataBean<ProductDetailBean>> getProductDetail(@Query("goodsId") int goodsId);

}
