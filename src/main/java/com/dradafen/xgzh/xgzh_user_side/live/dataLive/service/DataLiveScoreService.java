/*
 * Retrofit declaration of the paged GET call for a round's live scores. Every argument becomes a
 * query parameter, with page and limit choosing the page and its size, and the reply arrives as an
 * RxJava Observable of a page list.
 */
package com.dradafen.xgzh.xgzh_user_side.live.dataLive.service;

import com.dradafen.xgzh.xgzh_user_side.base.bean.BaseContentBean;
import com.dradafen.xgzh.xgzh_user_side.base.bean.BasePageListBean;
import com.dradafen.xgzh.xgzh_user_side.live.graphic.bean.MatchScoreBean;

import io.reactivex.Observable;

import retrofit2.http.GET;
import retrofit2.http.Query;

/**
 * 网络请求－数据直播－成绩
 */
public interface DataLiveScoreService {


    @GET("base/api/match/roundLiveScore")
    Observable<BasePageListBean<BaseContentBean<MatchScoreBean>>> getRoundLiveScore(
            @Query("roundId") String roundId,// 轮次id
            @Query("isPerson") String isPerson,// 是否是个人赛
            @Query("isAsc") String isAsc,//是否正序排序
            @Query("page") int index, // 页数
            @Query("limit") int pageSize,// 每页总数
            @Query("searchStr") String searchStr,// 搜索词
            @Query("memberId") String memberId// 会员id
    );
}
