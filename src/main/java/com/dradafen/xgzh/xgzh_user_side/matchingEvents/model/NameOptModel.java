/*
 * Fetches name options for a match from GET app/api/match/nameOpt and hands the typed list
 * response to the caller's observer. The request sends the stored token as the token header, plus
 * matchId and keyword as queries. The request unit is kept in a field so cancel can hand it to
 * cancelRequests.
 */
package com.dradafen.xgzh.xgzh_user_side.matchingEvents.model;

import com.dradafen.xgzh.xgzh_user_side.SugarConst;
import com.dradafen.xgzh.xgzh_user_side.base.bean.BaseDataBean;
import com.dradafen.xgzh.xgzh_user_side.base.net.BaseModel;
import com.dradafen.xgzh.xgzh_user_side.base.net.BeanNetUnit;
import com.dradafen.xgzh.xgzh_user_side.matchingEvents.bean.NameOptBean;
import com.dradafen.xgzh.xgzh_user_side.matchingEvents.contract.NameOptContract;

import io.reactivex.Observable;
import io.reactivex.Observer;

import java.util.List;

import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Query;

public class NameOptModel extends BaseModel implements NameOptContract.Model {
    /**
     * Holds only the latest request unit, because each fetch replaces it; before any fetch, cancel
     * passes null.
     */
    BeanNetUnit netUnit;

    @Override
    public void cancel() {
        cancelRequests(netUnit);
    }

    @Override
    public void fetchNameOpts(String matchId, String name, Observer observer) {
        netUnit = (BeanNetUnit) new BeanNetUnit()
                .setObservable(SugarConst.createRootRetrofit().create(NameOptService.class).getNameOpts(SugarConst.getToken(), matchId, name))
                .subscribeObserver(observer);
    }


    interface NameOptService {
        @GET("app/api/match/nameOpt")
        Observable<BaseDataBean<List<NameOptBean>>> getNameOpts(
                @Header("token") String token,
                @Query("matchId") String matchId,
                @Query("keyword") String keyword);


    }
}
