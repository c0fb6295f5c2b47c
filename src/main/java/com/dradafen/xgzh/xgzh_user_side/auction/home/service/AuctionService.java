package com.dradafen.xgzh.xgzh_user_side.auction.home.service;

import com.dradafen.xgzh.xgzh_user_side.auction.home.bean.AuctionDetailBean;
import com.dradafen.xgzh.xgzh_user_side.base.bean.BaseDataBean;

import io.reactivex.Observable;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Url;

/**
 * Describe: 拍卖详情
 */
public interface AuctionService {
    /**
     * 加载拍卖详情
     */
    @GET
    Observable<BaseDataBean<AuctionDetailBean>> getAuctionDetailByUrl(@Url String url);


    /**
     * 拍卖详情 视频室发言
     */
    @POST("base/app/liveRoom/liveChat")
    Observable<BaseDataBean<String>> sendLiveChat(@Body RequestBody body);
}
