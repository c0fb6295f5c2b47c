/*
 * Declares the merchant-side Retrofit endpoints for listing, reading, creating, editing and
 * changing the status of pigeon records and goods, plus the promotion list. Unlike PigeonOpService
 * and ProductOperateService, every method takes the token explicitly and sends it as the "token"
 * header. The goods and promotion routes here have no shop/api prefix, so the same operation
 * reaches a different path depending on which interface is used.
 */
package com.dradafen.xgzh.xgzh_user_side.merchantFunction.service;

import com.dradafen.xgzh.xgzh_user_side.base.bean.BaseDataBean;
import com.dradafen.xgzh.xgzh_user_side.base.bean.BasePageBean;
import com.dradafen.xgzh.xgzh_user_side.base.bean.BaseResponseBean;
import com.dradafen.xgzh.xgzh_user_side.merchantFunction.bean.PigeonDetailBean;
import com.dradafen.xgzh.xgzh_user_side.merchantFunction.bean.PigeonManageBean;
import com.dradafen.xgzh.xgzh_user_side.merchantFunction.bean.ProductDetailBean;
import com.dradafen.xgzh.xgzh_user_side.merchantFunction.bean.ProductListBean;
import com.dradafen.xgzh.xgzh_user_side.merchantFunction.bean.PromoteTypeBean;

import io.reactivex.Observable;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * Paging sends page and limit as query parameters, and the Java parameter named size becomes
 * limit. getPigeonPage and getProductPage take shopId as an int, pigeon ids are long and goodsId
 * is an int. addProduct and editProduct yield a bare BaseResponseBean; the other methods yield a
 * BaseDataBean wrapper.
 */
public interface PigeonService {
    //shop/api/mingge/pageList  鸽
    @GET("shop/api/mingge/pageList")
    Observable<BaseDataBean<BasePageBean<PigeonManageBean>>> getPigeonPage(@Header("token") String token, @Query("page") int page, @Query("limit") int size, @Query("shopId") int shopId);

    // 获取鸽详情/shop/api/mingge/detail
    @GET("shop/api/mingge/detail")
    Observable<BaseDataBean<PigeonDetailBean>> getPigeonDetail(@Header("token") String token, @Query("mingeId") long mingeId);

    // 添加鸽
    @POST("shop/api/mingge/add")
    Observable<BaseDataBean<PigeonManageBean>> addPigeon(@Header("token") String token, @Body RequestBody body);

    // 编辑鸽
    @POST("shop/api/mingge/edit")
    Observable<BaseDataBean<String>> editPigeon(@Header("token") String token, @Body RequestBody body);

    // 鸽状态修改  /shop/api/mingge/modStatus
    @POST("shop/api/mingge/modStatus")
    Observable<BaseDataBean<String>> modifyPigeonStatus(@Header("token") String token,@Body RequestBody body);
    //goods/pageList 获取商品列表
    @GET("goods/pageList")
    Observable<BaseDataBean<BasePageBean<ProductListBean>>> getProductPage(@Header("token") String token, @Query("page") int page, @Query("limit") int size, @Query("shopId") int shopId);

    // 获取商品详情  /goods/detail
    @GET("goods/detail")
    Observable<BaseDataBean<ProductDetailBean>> getProductDetail(@Header("token") String token, @Query("goodsId") int goodsId);


    // 添加商品
    @POST("goods/add")
    Observable<BaseResponseBean> addProduct(@Header("token") String token,@Body RequestBody body);

    // 编辑商品
    @POST("goods/edit")
    Observable<BaseResponseBean> editProduct(@Header("token") String token,@Body RequestBody body);

    // 推广产品获取
    @GET("promotion/list")
    Observable<BaseDataBean<BasePageBean<PromoteTypeBean>>> getPromoteTypes(@Header("token") String token);

    // 商品状态修改
    @POST("goods/modStatus")
    Observable<BaseDataBean<String>> modifyProductStatus(@Header("token") String token,@Body RequestBody body);
}
