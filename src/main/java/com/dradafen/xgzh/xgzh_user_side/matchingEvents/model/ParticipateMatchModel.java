/*
 * Submits a match participation as a POST to app/api/match/matching, carrying the stored token
 * header and a request body built by the caller. The untyped base response goes to the caller's
 * observer. The latest request unit is kept so cancel can pass it to cancelRequests.
 */
package com.dradafen.xgzh.xgzh_user_side.matchingEvents.model;

import com.dradafen.xgzh.xgzh_user_side.SugarConst;
import com.dradafen.xgzh.xgzh_user_side.base.bean.BaseResponseBean;
import com.dradafen.xgzh.xgzh_user_side.base.net.BaseModel;
import com.dradafen.xgzh.xgzh_user_side.base.net.BeanNetUnit;
import com.dradafen.xgzh.xgzh_user_side.matchingEvents.contract.ParticipateMatchContract;

import io.reactivex.Observable;
import io.reactivex.Observer;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.Header;
import retrofit2.http.POST;

public class ParticipateMatchModel extends BaseModel implements ParticipateMatchContract.Model{
    /**
     * Overwritten on each submission and null before the first, so cancel only targets the most
     * recent one.
     */
    BeanNetUnit netUnit;

    @Override
    public void cancel() {
        cancelRequests(netUnit);
    }

    @Override
    public void requestParticipate(RequestBody body, Observer observer) {
        netUnit = (BeanNetUnit) new BeanNetUnit()
                .setObservable(SugarConst.createRootRetrofit().create(ParticipateMatchService.class).postParticipate(SugarConst.getToken(),body))
                .subscribeObserver(observer);
    }

    interface ParticipateMatchService {
        @POST("app/api/match/matching")
        Observable<BaseResponseBean> postParticipate(
                @Header("token") String token,
                @Body RequestBody body
        );
    }
}
