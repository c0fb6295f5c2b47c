package com.dradafen.xgzh.xgzh_user_side.loft.recommed.service;

import com.dradafen.xgzh.xgzh_user_side.loft.recommed.bean.LoftRecommedResult;

import io.reactivex.Observable;

import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Query;

/**
 * @ describe loft推荐service
 */
public interface LoftRecommendService {

    /**
     * @ describe 推荐loft公开列表
     */
    @GET("base/api/shed/getShedListByRecommend")
    Observable<LoftRecommedResult> getRecommendShedList(@Header("token") String token,
                                                                @Query("memberId") String memberId,
                                                                @Query("page") int page,
                                                                @Query("limit") int limit);
}
