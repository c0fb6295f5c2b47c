/*
 * Backs the competition home screen with four requests. Each is started with the caller's observer
 * and kept in its own field, so a single cancelRequests call in cancel stops all four. Three run
 * through the API Retrofit instance and requestRecommended through the root instance. All four
 * pass the token from SugarConst to CompetitionService.
 */
package com.dradafen.xgzh.xgzh_user_side.competition.detail.model;

import com.dradafen.xgzh.xgzh_user_side.SugarConst;
import com.dradafen.xgzh.xgzh_user_side.base.bean.BasePageBean;
import com.dradafen.xgzh.xgzh_user_side.base.net.BaseModel;
import com.dradafen.xgzh.xgzh_user_side.base.net.BaseObserver;
import com.dradafen.xgzh.xgzh_user_side.base.net.BeanNetUnit;
import com.dradafen.xgzh.xgzh_user_side.competition.detail.contract.CompetitionHomeContract;
import com.dradafen.xgzh.xgzh_user_side.competition.detail.service.CompetitionService;

public class CompetitionHomeModel extends BaseModel implements CompetitionHomeContract.Model {

    BeanNetUnit competitionInfoRequest;
    BeanNetUnit pageRequest;
    BeanNetUnit competitionStatusRequest;
    BeanNetUnit subscriptionRequest;

    @Override
    public void cancel() {
        cancelRequests(competitionInfoRequest, pageRequest, competitionStatusRequest, subscriptionRequest);
    }

    @Override
    public void requestBanners(String matchId, BaseObserver callback) {
        // requestBanners and requestLocalCompetitions make the same getDayNotice call with the
        // same arguments. They keep their units in different fields, so starting one does not
        // replace the other.
        competitionInfoRequest = (BeanNetUnit) new BeanNetUnit().request(
                SugarConst.createApiRetrofit().create(CompetitionService.class).getDayNotice(SugarConst.getToken(), matchId)
        ).start(callback);
    }

    @Override
    public void requestLocalCompetitions(String matchId, BaseObserver callback) {
        competitionStatusRequest = (BeanNetUnit) new BeanNetUnit().request(
                SugarConst.createApiRetrofit().create(CompetitionService.class).getDayNotice(SugarConst.getToken(), matchId)
        ).start(callback);
    }

    @Override
    public void requestRecommended(String matchId, BaseObserver callback) {
        // This unit is kept in subscriptionRequest, and the service is created from the root
        // Retrofit rather than the API one.
        subscriptionRequest = (BeanNetUnit) new BeanNetUnit().request(
                SugarConst.createRootRetrofit().create(CompetitionService.class).getRoundLivePositions(SugarConst.getToken(), matchId)
        ).start(callback);
    }

    @Override
    public void requestCompetitions(String matchId, BasePageBean pageBean, BaseObserver callback) {
        // Paging comes from BasePageBean, passed after the token and match id as current page,
        // then page size.
        pageRequest = (BeanNetUnit) new BeanNetUnit().request(
                SugarConst.createApiRetrofit().create(CompetitionService.class)
                        .getPastEvents(SugarConst.getToken(), matchId, pageBean.getCurrPage(), pageBean.getPageSize())
        ).start(callback);
    }
}
