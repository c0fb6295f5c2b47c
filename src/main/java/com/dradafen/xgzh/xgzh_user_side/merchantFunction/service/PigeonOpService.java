/*
 * Declares three Retrofit endpoints under shop/api/mingge that add, edit and fetch a pigeon
 * record, each returning an RxJava Observable of a wrapped response. Unlike PigeonService, no
 * method here takes a token header, and PigeonOpService_NetPresenter implements this interface.
 */
package com.dradafen.xgzh.xgzh_user_side.merchantFunction.service;

import com.dradafen.xgzh.xgzh_user_side.base.bean.BaseDataBean;
import com.dradafen.xgzh.xgzh_user_side.merchantFunction.bean.PigeonDetailBean;
import com.dradafen.xgzh.xgzh_user_side.merchantFunction.bean.PigeonManageBean;

import io.reactivex.Observable;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

public interface PigeonOpService {
    // 添加鸽
    @POST("shop/api/mingge/add")
    Observable<BaseDataBean<PigeonManageBean>> addPigeon(@Body RequestBody body);
    // 编辑鸽
    @POST("shop/api/mingge/edit")
    Observable<BaseDataBean<String>> editPigeon(@Body RequestBody body);
    // 获取鸽详情/shop/api/mingge/detail
    @GET("shop/api/mingge/detail")
    Observable<BaseDataBean<PigeonDetailBean>> getPigeonDetail(@Query("mingeId") long mingeId);
}
