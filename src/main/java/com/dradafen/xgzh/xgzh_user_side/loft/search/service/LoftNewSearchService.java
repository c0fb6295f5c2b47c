package com.dradafen.xgzh.xgzh_user_side.loft.search.service;

import com.dradafen.xgzh.xgzh_user_side.loft.search.bean.ShedMsgBean;

import io.reactivex.Observable;

import retrofit2.http.GET;
import retrofit2.http.Query;

/**
 * Retrofit interface for the paged sponsor search used by the search result screen and the loft
 * fragments.
 */
public interface LoftNewSearchService {
    /**
     * @param pageNo        页码
     * @param pageSize      分页大小
     * @param type          类型
     * @param code          区域码
     * @param keyword       搜索关键字
     */
    @GET("app/api/sponsor/page")
    Observable<com.dradafen.xgzh.xgzh_user_side.base.bean.BaseDataBean<com.dradafen.xgzh.xgzh_user_side.base.bean.BasePageBean<ShedMsgBean>>> getSponsorPage(@Query("pageNo") int pageNo, @Query("pageSize") int pageSize, @Query("type") String type, @Query("code") String code, @Query("keyword") String keyword);
}
