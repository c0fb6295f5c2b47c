/*
 * Loads two kinds of match lists for a given year from one endpoint, app/api/match/matchModule,
 * and delivers each to its caller's observer. The two requests differ only in the tab value:
 * requestMatches sends 1 and requestMoreMatches sends 2. Each request has its own field, so both
 * can be pending at once and cancel stops both.
 */
package com.dradafen.xgzh.xgzh_user_side.attention.match.model;

import com.dradafen.xgzh.xgzh_user_side.SugarConst;
import com.dradafen.xgzh.xgzh_user_side.attention.match.bean.MyMatchBean;
import com.dradafen.xgzh.xgzh_user_side.attention.match.contract.MyMatchContract;
import com.dradafen.xgzh.xgzh_user_side.base.bean.BaseDataBean;
import com.dradafen.xgzh.xgzh_user_side.base.net.BaseModel;
import com.dradafen.xgzh.xgzh_user_side.base.net.BeanNetUnit;

import io.reactivex.Observable;
import io.reactivex.Observer;

import java.util.List;

import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Query;

public class MyMatchModel extends BaseModel implements MyMatchContract.Model {

    /**
     * One field per tab, so starting one kind of request never overwrites the handle of the other.
     */
    BeanNetUnit participateNetUnit;
    BeanNetUnit attentionNetUnit;

    /**
     * Sends tab 1 with the given year, which is passed through unchanged.
     */
    @Override
    public void requestMatches(int year, Observer observer) {
        participateNetUnit = (BeanNetUnit) new BeanNetUnit()
                .request(SugarConst.createRootRetrofit().create(ParticipateMatchVideoService.class)
                        .getParticipateMatches(SugarConst.getToken(), 1, year))
                .subscribe(observer);
    }

    /**
     * Sends tab 2, through a separate service interface that points at the same path as the tab 1
     * request.
     */
    @Override
    public void requestMoreMatches(int year, Observer observer) {
        attentionNetUnit = (BeanNetUnit) new BeanNetUnit()
                .request(SugarConst.createRootRetrofit().create(AttentionMatchVideoService.class)
                        .getAttentionMatches(SugarConst.getToken(), 2, year))
                .subscribe(observer);
    }

    @Override
    public void cancel() {
        // Cancels both stored requests together. Either one may be a request that was never
        // started or has already finished.
        cancelRequests(attentionNetUnit, participateNetUnit);
    }

    /**
     * Both service interfaces declare the same GET path and parameters; only the tab number the
     * callers pass differs.
     */
    interface AttentionMatchVideoService {

        @GET("app/api/match/matchModule")
        Observable<BaseDataBean<List<MyMatchBean>>> getAttentionMatches(@Header("token") String token, @Query("tab") int tab, @Query("year") int year);
    }

    interface ParticipateMatchVideoService {

        @GET("app/api/match/matchModule")
        Observable<BaseDataBean<List<MyMatchBean>>> getParticipateMatches(@Header("token") String token, @Query("tab") int tab, @Query("year") int year);
    }
}
