/*
 * Builds the Retrofit call to match/shedList with the current token, the match id and the keyword,
 * and subscribes the caller's Observer through a BeanNetUnit. The unit is kept so that cancel can
 * reach it. Each new request overwrites loftListUnit, so cancel only reaches the most recent
 * request.
 */
package com.dradafen.xgzh.xgzh_user_side.Competition_Module.C_Detail_Module.C_D_Match_Constitution_Module.C_D_M_C_P_LoftMatch_Module.model;

import com.dradafen.xgzh.xgzh_user_side.SugarConst;
import com.dradafen.xgzh.xgzh_user_side.Competition_Module.C_Detail_Module.C_D_Match_Constitution_Module.C_D_M_C_P_LoftMatch_Module.bean.BeanList;
import com.dradafen.xgzh.xgzh_user_side.Competition_Module.C_Detail_Module.C_D_Match_Constitution_Module.C_D_M_C_P_LoftMatch_Module.bean.LoftMatchLoftInfoBean;
import com.dradafen.xgzh.xgzh_user_side.Competition_Module.C_Detail_Module.C_D_Match_Constitution_Module.C_D_M_C_P_LoftMatch_Module.contract.LoftMatchContract;
import com.dradafen.xgzh.xgzh_user_side.base.net.BaseModel;
import com.dradafen.xgzh.xgzh_user_side.base.net.BeanNetUnit;

import io.reactivex.Observable;
import io.reactivex.Observer;

import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Query;

/**
 * Requests the lofts of one match; only the latest request is held for cancellation.
 */
public class LoftMatchModel extends BaseModel implements LoftMatchContract.Model {

    /**
     * Null until the first request.
     */
    BeanNetUnit loftListUnit;

    interface LoftMatchService {
        @GET("match/shedList")
        Observable<BeanList<LoftMatchLoftInfoBean>> fetchLoftList(@Header("token") String token,
                                                                  @Query("matchId") String matchId,
                                                                  @Query("key") String key);
    }

    @Override
    public void requestLoftList(String keyword, String matchId, Observer observer) {
        // The token is read at call time, so a change of login applies from the next request. The
        // keyword goes into the "key" query parameter.
        loftListUnit = (BeanNetUnit) new BeanNetUnit().setObservable(SugarConst.createApiRetrofit()
                .create(LoftMatchService.class).fetchLoftList(SugarConst.getToken(), matchId, keyword)).subscribeObserver(observer);
    }

    @Override
    public void cancel() {
        // Passes whatever unit was stored last, which may still be null if no request was made.
        cancelRequests(loftListUnit);
    }
}
