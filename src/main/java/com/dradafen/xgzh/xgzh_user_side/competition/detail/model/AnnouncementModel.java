/*
 * Fetches one page of a match's announcements and keeps the running request so the page can stop
 * it. requestAnnouncements reads the page position from a BaseContentBean, builds the Retrofit
 * call and starts it with the caller's plain RxJava Observer. It stores the returned unit for
 * cancel to pass to cancelRequests.
 */
package com.dradafen.xgzh.xgzh_user_side.competition.detail.model;

import com.dradafen.xgzh.xgzh_user_side.SugarConst;
import com.dradafen.xgzh.xgzh_user_side.base.bean.BaseContentBean;
import com.dradafen.xgzh.xgzh_user_side.base.bean.BaseDataBean;
import com.dradafen.xgzh.xgzh_user_side.base.net.BaseModel;
import com.dradafen.xgzh.xgzh_user_side.base.net.BeanNetUnit;
import com.dradafen.xgzh.xgzh_user_side.competition.detail.bean.AnnouncementBean;
import com.dradafen.xgzh.xgzh_user_side.competition.detail.contract.AnnouncementContract;

import io.reactivex.Observable;
import io.reactivex.Observer;

import retrofit2.http.GET;
import retrofit2.http.Query;

public class AnnouncementModel extends BaseModel implements AnnouncementContract.Model {

    BeanNetUnit announcementRequest;

    /**
     * GET with matchId, page and limit as query parameters; the reply wraps a paged content bean
     * of announcements.
     */
    interface AnnouncementService {
        @GET("match/announcements")
        Observable<BaseDataBean<BaseContentBean<AnnouncementBean>>> fetchAnnouncements(
                @Query("matchId") String matchId,
                @Query("page") int pageNumber,
                @Query("limit") int pageSize
        );
    }

    @Override
    public void cancel() {
        cancelRequests(announcementRequest);
    }

    @Override
    public void requestAnnouncements(String matchId, BaseContentBean contentBean, Observer observer) {
        // A bean at number 2 with size 10 gives page=2&limit=10. A null bean throws before any
        // request is built.
        announcementRequest = (BeanNetUnit) new BeanNetUnit().request(
                SugarConst.createApiRetrofit().create(AnnouncementService.class)
                        .fetchAnnouncements(matchId, contentBean.getNumber(), contentBean.getSize())
        ).start(observer);
    }
}
