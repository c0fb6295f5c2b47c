/*
 * Loads the map bean for one round through the root Retrofit instance and keeps the running
 * request for cancellation. requestRoundMap starts the call with the caller's observer, and cancel
 * passes the stored unit to cancelRequests.
 */
package com.dradafen.xgzh.xgzh_user_side.competition.detail.model;

import com.dradafen.xgzh.xgzh_user_side.SugarConst;
import com.dradafen.xgzh.xgzh_user_side.base.bean.BaseDataBean;
import com.dradafen.xgzh.xgzh_user_side.base.net.BaseModel;
import com.dradafen.xgzh.xgzh_user_side.base.net.BaseObserver;
import com.dradafen.xgzh.xgzh_user_side.base.net.BeanNetUnit;
import com.dradafen.xgzh.xgzh_user_side.competition.detail.bean.RoundMapBean;
import com.dradafen.xgzh.xgzh_user_side.competition.detail.contract.RoundMapContract;

import io.reactivex.Observable;

import retrofit2.http.GET;
import retrofit2.http.Path;

public class RoundMapModel extends BaseModel implements RoundMapContract.Model {
    /**
     * Holds the most recently started unit. Only cancel reads it.
     */
    private BeanNetUnit roundMapRequest;

    interface RoundMapService {
        /**
         * The round id goes into the URL path rather than the query, so roundId 12 requests
         * app/api/roundLive/raceLineWeather/12. Retrofit encodes the value before substituting it.
         */
        @GET("app/api/roundLive/raceLineWeather/{roundId}")
        Observable<BaseDataBean<RoundMapBean>> fetchRoundMap(
                @Path("roundId") String roundId
        );
    }

    @Override
    public void cancel() {
        cancelRequests(roundMapRequest);
    }

    @Override
    public void requestRoundMap(String roundId, BaseObserver observer) {
        roundMapRequest = (BeanNetUnit) new BeanNetUnit().request(
                SugarConst.createRootRetrofit().create(RoundMapService.class).fetchRoundMap(roundId)
        ).start(observer);
    }
}
