/*
 * Retrofit description of the advice detail endpoints: one GET fetches a page of detail with page,
 * limit, adviceId and memberId as query parameters, and three POSTs for report, attention and like
 * send a prepared body. Every call carries the login token as a header.
 */
package com.dradafen.xgzh.xgzh_user_side.information.oldinf.service;

import com.dradafen.xgzh.xgzh_user_side.common.baseBean.RequestReturnResult;
import com.dradafen.xgzh.xgzh_user_side.main.homepage.bean.HomePageInfoResult;

import io.reactivex.Observable;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * These paths start with base/api/, while the contract interfaces use bare shed/ paths for the
 * same actions, so which one reaches the server depends on the base URL of the Retrofit that
 * creates it.
 */
public interface InformationDetailService {

    /**
     * 获取建议详情
     *
     * @param page     第几页
     * @param limiit   每页显示多少条
     * @param adviceId 建议id
     * @param memberId 会员id
     * @return Observable<HomePageInfoResult>
     */
    @GET("base/api/shed/getAdviceDetail")
    Observable<HomePageInfoResult> getAdviceDetail(
            @Header("token") String token,
            @Query("page") int page,
            @Query("limit") int limiit,
            @Query("adviceId") String adviceId,
            @Query("memberId") String memberId);

    /*
     * 上报
     * */
    @POST("base/api/shed/informAdvice")
    Observable<RequestReturnResult> informAdvice(
            @Header("token") String token,
            @Body RequestBody body);
    /*
     * 关注
     * */
    @POST("base/api/shed/attentionAdvice")
    Observable<RequestReturnResult> attentionAdvice(
            @Header("token") String token,
            @Body RequestBody body);
    /*
     * 点赞
     * */
    @POST("base/api/shed/likeAdvice")
    Observable<RequestReturnResult> likeAdvice(
            @Header("token") String token,
            @Body RequestBody body);
}
