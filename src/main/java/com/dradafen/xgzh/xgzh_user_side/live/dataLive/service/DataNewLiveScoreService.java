/*
 * Retrofit declaration of the paged GET call to homingDataPage. It sends the round id, sort order,
 * page number, page size and keyword as query parameters and returns the page wrapped in
 * BaseDataBean as an RxJava Observable.
 */
package com.dradafen.xgzh.xgzh_user_side.live.dataLive.service;

import com.dradafen.xgzh.xgzh_user_side.base.bean.BaseDataBean;
import com.dradafen.xgzh.xgzh_user_side.base.bean.BaseDataPageBean;
import com.dradafen.xgzh.xgzh_user_side.live.dataLive.bean.MatchNewScoreBean;

import io.reactivex.Observable;

import retrofit2.http.GET;
import retrofit2.http.Query;

/**
 * 网络请求－数据直播－新的成绩分页
 */
public interface DataNewLiveScoreService {


    @GET("app/api/roundLive/homingDataPage")
    Observable<BaseDataBean<BaseDataPageBean<MatchNewScoreBean>>> getHomingDataPage(
            @Query("roundId") String roundId,// 轮次id
            @Query("sortOrder") String sortOrder,// 排序
            @Query("pageNo") int pageNo, // 页数
            @Query("pageSize") int pageSize,// 每页总数
            @Query("keyword") String keyword//搜索词
    );

}
