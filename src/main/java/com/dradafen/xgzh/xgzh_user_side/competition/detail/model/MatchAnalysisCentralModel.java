/*
 * Fetches the middle section of race analysis for one round, keyed by round id rather than match
 * id. requestAnalysisCentral builds the call, starts it with the caller's observer and stores the
 * unit so cancel can pass it to cancelRequests.
 */
package com.dradafen.xgzh.xgzh_user_side.competition.detail.model;

import com.dradafen.xgzh.xgzh_user_side.SugarConst;
import com.dradafen.xgzh.xgzh_user_side.base.bean.BaseDataBean;
import com.dradafen.xgzh.xgzh_user_side.base.net.BaseModel;
import com.dradafen.xgzh.xgzh_user_side.base.net.BaseObserver;
import com.dradafen.xgzh.xgzh_user_side.base.net.BeanNetUnit;
import com.dradafen.xgzh.xgzh_user_side.competition.detail.bean.MatchAnalysisCentralBean;
import com.dradafen.xgzh.xgzh_user_side.competition.detail.contract.MatchAnalysisCentralContract;

import io.reactivex.Observable;

import retrofit2.http.GET;
import retrofit2.http.Query;

public class MatchAnalysisCentralModel extends BaseModel implements MatchAnalysisCentralContract.Model {
    BeanNetUnit centralAnalysisRequest;

    /**
     * roundId goes into the query string, so roundId 7 requests
     * match/racingAnalysis/middle?roundId=7.
     */
    interface MatchAnalysisCentralService {
        @GET("match/racingAnalysis/middle")
        Observable<BaseDataBean<MatchAnalysisCentralBean>> fetchCentralAnalysis(
                @Query("roundId") String roundId
        );
    }

    @Override
    public void cancel() {
        cancelRequests(centralAnalysisRequest);
    }

    @Override
    public void requestAnalysisCentral(String roundId, BaseObserver callback) {
        // Overwrites the stored unit on every call, so cancel stops only the newest request.
        centralAnalysisRequest = (BeanNetUnit) new BeanNetUnit().request(
                SugarConst.createApiRetrofit().create(MatchAnalysisCentralService.class).fetchCentralAnalysis(roundId)
        ).start(callback);
    }
}
