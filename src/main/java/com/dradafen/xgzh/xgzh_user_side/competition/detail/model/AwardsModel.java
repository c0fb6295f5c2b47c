/*
 * Requests the prize list for one match and keeps the running request for cancellation.
 * requestAwards builds the call, starts it with the given observer and stores the returned unit,
 * which cancel passes to cancelRequests.
 */
package com.dradafen.xgzh.xgzh_user_side.competition.detail.model;

import com.dradafen.xgzh.xgzh_user_side.SugarConst;
import com.dradafen.xgzh.xgzh_user_side.base.bean.BaseDataBean;
import com.dradafen.xgzh.xgzh_user_side.base.net.BaseModel;
import com.dradafen.xgzh.xgzh_user_side.base.net.BaseObserver;
import com.dradafen.xgzh.xgzh_user_side.base.net.BeanNetUnit;
import com.dradafen.xgzh.xgzh_user_side.competition.detail.bean.AwardsBean;
import com.dradafen.xgzh.xgzh_user_side.competition.detail.contract.AwardsContract;

import io.reactivex.Observable;

import java.util.List;

import retrofit2.http.GET;
import retrofit2.http.Query;

public class AwardsModel extends BaseModel implements AwardsContract.Model {

    /**
     * Replaced on each requestAwards call, so cancel reaches only the most recent request.
     */
    BeanNetUnit awardsRequest;

    interface AwardsService {
        @GET("match/prizes")
        Observable<BaseDataBean<List<AwardsBean>>> fetchAwards(@Query("matchId") String matchId);
    }

    @Override
    public void cancel() {
        cancelRequests(awardsRequest);
    }

    @Override
    public void requestAwards(String matchId, BaseObserver callback) {
        awardsRequest = (BeanNetUnit) new BeanNetUnit().request(
                SugarConst.createApiRetrofit().create(AwardsService.class).fetchAwards(matchId)
        ).start(callback);
    }
}
