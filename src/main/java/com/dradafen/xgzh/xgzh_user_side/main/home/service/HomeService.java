/*
 * Declares the home-screen HTTP endpoints as a Retrofit interface. Each method returns an RxJava
 * Observable of a response wrapper: BaseDataBean carries a data payload and BaseListBean carries a
 * list. Seven of the eleven endpoints send the caller's token in a token header. The carousel,
 * type and two live video tab endpoints send none.
 */
package com.dradafen.xgzh.xgzh_user_side.main.home.service;

import com.dradafen.xgzh.xgzh_user_side.base.bean.BaseContentBean;
import com.dradafen.xgzh.xgzh_user_side.base.bean.BaseDataBean;
import com.dradafen.xgzh.xgzh_user_side.base.bean.BaseListBean;
import com.dradafen.xgzh.xgzh_user_side.main.home.bean.HomeMarryBean;
import com.dradafen.xgzh.xgzh_user_side.main.home.bean.HomeNewBean;
import com.dradafen.xgzh.xgzh_user_side.main.home.bean.HomeNoReadMsgNumBean;
import com.dradafen.xgzh.xgzh_user_side.main.home.bean.homepage.HomeBannerBean;
import com.dradafen.xgzh.xgzh_user_side.main.home.bean.homepage.HomeCardBean;
import com.dradafen.xgzh.xgzh_user_side.main.home.bean.homepage.HomeDemoBean;
import com.dradafen.xgzh.xgzh_user_side.main.home.bean.homepage.HomeLiveVideoBean;
import com.dradafen.xgzh.xgzh_user_side.main.home.bean.homepage.HomeMatchBean;
import com.dradafen.xgzh.xgzh_user_side.main.home.bean.homepage.HomeShedBean;
import com.dradafen.xgzh.xgzh_user_side.main.home.bean.homepage.HomeTypeBean;
import com.dradafen.xgzh.xgzh_user_side.main.home.bean.homepage.HomeVideoTypeBean;

import io.reactivex.Observable;

import java.util.List;

import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Query;

/**
 * 描述：首页请求的API
 */
public interface HomeService {
    /**
     * Function guidance needs the token header and comes back as a single object.
     */
    @GET("index/functionGuidance/tab")
    Observable<BaseDataBean<HomeDemoBean>> getFunctionGuidance(@Header("token") String token);

    //获取头条列表
    @GET("index/information")
    Observable<BaseDataBean<BaseContentBean<HomeNewBean>>> getInformation(@Header("token") String token, @Query("keywords") String keywords, @Query("page") int page, @Query("limit") int size);

    /**
     * Unlike card navigation, recommended sheds arrive as a bare list inside data rather than
     * through BaseListBean.
     */
    @GET("index/recommendedShed")
    Observable<BaseDataBean<List<HomeShedBean>>> getRecommendedSheds(@Header("token") String token);

    @GET("cardNavigation/listNew")
    Observable<BaseListBean<HomeCardBean>> getCardNavigation(@Header("token") String token);

    @GET("kingKongArea/list")
    Observable<BaseListBean<HomeTypeBean>> getType();

    @GET("carousel/list")
    Observable<BaseListBean<HomeBannerBean>> getCarousels(@Query("region") int region );

    /**
     * Returns one HomeLiveVideoBean, while the liveVideoTab endpoint below returns a list of
     * HomeVideoTypeBean.
     */
    @GET("index/v3.3.0/liveVideoTab")
    Observable<BaseDataBean<HomeLiveVideoBean>> getLiveVideoTab();

    @GET("message/noReadMsgNum")
    Observable<BaseDataBean<HomeNoReadMsgNumBean>> getNoReadMsgNum(@Header("token") String token);

    @GET("index/liveVideoTab")
    Observable<BaseDataBean<List<HomeVideoTypeBean>>> getLiveVideoTypes();

    @GET("home/liveMatches")
    Observable<BaseDataBean<HomeMatchBean>> getLiveMatches(@Header("token") String token);

    /**
     * year goes out as an integer query parameter named year, alongside the token header.
     */
    @GET("app/api/match/entryFile")
    Observable<BaseDataBean<HomeMarryBean>> getMarryEntryFile(@Header("token") String token, @Query("year") int year);
}
