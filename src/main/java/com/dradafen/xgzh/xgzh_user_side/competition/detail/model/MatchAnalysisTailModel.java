/*
 * Fetches the tail section of race analysis for one round as a single chart bean.
 * requestAnalysisTail builds the call, starts it with the caller's observer and stores the unit
 * that cancel passes to cancelRequests.
 */
package com.dradafen.xgzh.xgzh_user_side.competition.detail.model;

import com.dradafen.xgzh.xgzh_user_side.SugarConst;
import com.dradafen.xgzh.xgzh_user_side.base.bean.BaseDataBean;
import com.dradafen.xgzh.xgzh_user_side.base.net.BaseModel;
import com.dradafen.xgzh.xgzh_user_side.base.net.BaseObserver;
import com.dradafen.xgzh.xgzh_user_side.base.net.BeanNetUnit;
import com.dradafen.xgzh.xgzh_user_side.competition.detail.bean.competitionanalysis.AnalysisChartBean;
import com.dradafen.xgzh.xgzh_user_side.competition.detail.contract.MatchAnalysisTailContract;

import io.reactivex.Observable;

import retrofit2.http.GET;
import retrofit2.http.Query;

public class MatchAnalysisTailModel extends BaseModel implements MatchAnalysisTailContract.Model {
    BeanNetUnit tailAnalysisRequest;

    /**
     * roundId is sent as a query parameter, so roundId 7 requests
     * match/racingAnalysis/tail?roundId=7.
     */
    interface MatchAnalysisTailService {

        @GET("match/racingAnalysis/tail")
        Observable<BaseDataBean<AnalysisChartBean>> fetchTailAnalysis(
                @Query("roundId") String roundId
        );
    }

    @Override
    public void cancel() {
        cancelRequests(tailAnalysisRequest);
    }

    @Override
    public void requestAnalysisTail(String roundId, BaseObserver callback) {
        // Overwrites the stored unit on every call, so cancel stops only the newest request.
        tailAnalysisRequest = (BeanNetUnit) new BeanNetUnit().request(
                SugarConst.createApiRetrofit().create(MatchAnalysisTailService.class).fetchTailAnalysis(roundId)
        ).start(callback);
    }
}
