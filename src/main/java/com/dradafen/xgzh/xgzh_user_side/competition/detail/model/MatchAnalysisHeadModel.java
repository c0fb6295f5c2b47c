/*
 * Fetches the head section of race analysis as a list, keyed by match id rather than round id.
 * requestAnalysisHead builds the call, starts it with the caller's observer and keeps the unit so
 * cancel can hand it to cancelRequests.
 */
package com.dradafen.xgzh.xgzh_user_side.competition.detail.model;

import com.dradafen.xgzh.xgzh_user_side.SugarConst;
import com.dradafen.xgzh.xgzh_user_side.base.bean.BaseDataBean;
import com.dradafen.xgzh.xgzh_user_side.base.net.BaseModel;
import com.dradafen.xgzh.xgzh_user_side.base.net.BaseObserver;
import com.dradafen.xgzh.xgzh_user_side.base.net.BeanNetUnit;
import com.dradafen.xgzh.xgzh_user_side.competition.detail.bean.MatchAnalysisHeadBean;
import com.dradafen.xgzh.xgzh_user_side.competition.detail.contract.MatchAnalysisHeadContract;

import io.reactivex.Observable;

import java.util.List;

import retrofit2.http.GET;
import retrofit2.http.Query;

public class MatchAnalysisHeadModel extends BaseModel implements MatchAnalysisHeadContract.Model {
    BeanNetUnit headAnalysisRequest;

    /**
     * matchId is sent as a query parameter, and the reply body is a list of head beans inside
     * BaseDataBean.
     */
    interface MatchAnalysisHeadService {
        @GET("match/racingAnalysis/head")
        Observable<BaseDataBean<List<MatchAnalysisHeadBean>>> fetchHeadAnalysis(
                @Query("matchId") String matchId
        );
    }

    @Override
    public void cancel() {
        cancelRequests(headAnalysisRequest);
    }

    @Override
    public void requestAnalysisHead(String matchId, BaseObserver callback) {
        // Overwrites the stored unit on every call, so cancel stops only the newest request.
        headAnalysisRequest = (BeanNetUnit) new BeanNetUnit().request(
                SugarConst.createApiRetrofit().create(MatchAnalysisHeadService.class).fetchHeadAnalysis(matchId)
        ).start(callback);
    }
}
