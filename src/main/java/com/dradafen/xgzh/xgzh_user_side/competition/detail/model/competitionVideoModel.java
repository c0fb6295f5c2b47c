/*
 * Fetches one page of a match's short videos and keeps the running request for cancellation.
 * requestVideos reads the page position from a BaseContentBean and starts the call with a plain
 * RxJava Observer. The unit it stores is what cancel passes to cancelRequests.
 */
package com.dradafen.xgzh.xgzh_user_side.competition.detail.model;

import com.dradafen.xgzh.xgzh_user_side.SugarConst;
import com.dradafen.xgzh.xgzh_user_side.base.bean.BaseContentBean;
import com.dradafen.xgzh.xgzh_user_side.base.bean.BaseDataBean;
import com.dradafen.xgzh.xgzh_user_side.base.net.BaseModel;
import com.dradafen.xgzh.xgzh_user_side.base.net.BeanNetUnit;
import com.dradafen.xgzh.xgzh_user_side.competition.detail.bean.CompetitionVideoBean;
import com.dradafen.xgzh.xgzh_user_side.competition.detail.contract.competitionVideoContract;

import io.reactivex.Observable;
import io.reactivex.Observer;

import retrofit2.http.GET;
import retrofit2.http.Query;

public class competitionVideoModel extends BaseModel implements competitionVideoContract.Model {
    BeanNetUnit videoRequest;

    /**
     * GET with matchId, page and limit as query parameters; the reply wraps a paged content bean
     * of videos.
     */
    interface competitionVideoService {
        @GET("match/shortVideo")
        Observable<BaseDataBean<BaseContentBean<CompetitionVideoBean>>> fetchVideos(
                @Query("matchId") String matchId,
                @Query("page") int page,
                @Query("limit") int limit
        );
    }

    @Override
    public void cancel() {
        cancelRequests(videoRequest);
    }

    @Override
    public void requestVideos(String matchId, BaseContentBean contentBean, Observer observer) {
        // A bean at number 1 with size 20 gives page=1&limit=20. A null bean throws before any
        // request is built.
        videoRequest = (BeanNetUnit) new BeanNetUnit().request(
                SugarConst.createApiRetrofit().create(competitionVideoService.class).fetchVideos(matchId, contentBean.getNumber(), contentBean.getSize())
        ).start(observer);
    }
}
