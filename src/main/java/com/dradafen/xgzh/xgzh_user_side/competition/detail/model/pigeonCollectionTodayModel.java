/*
 * Fetches one page of a match's pigeon collection list, which keywords can narrow.
 * requestPigeonCollection passes its four arguments straight through to the Retrofit call and
 * starts it with a plain RxJava Observer. The stored unit is what cancel passes to cancelRequests.
 */
package com.dradafen.xgzh.xgzh_user_side.competition.detail.model;

import com.dradafen.xgzh.xgzh_user_side.SugarConst;
import com.dradafen.xgzh.xgzh_user_side.base.bean.BaseDataBean;
import com.dradafen.xgzh.xgzh_user_side.base.net.BaseModel;
import com.dradafen.xgzh.xgzh_user_side.base.net.BeanNetUnit;
import com.dradafen.xgzh.xgzh_user_side.competition.datasheets.list.bean.C_D_M_C_pigeonCollectionListBean;
import com.dradafen.xgzh.xgzh_user_side.competition.detail.contract.pigeonCollectionTodayContract;

import io.reactivex.Observable;
import io.reactivex.Observer;

import retrofit2.http.GET;
import retrofit2.http.Query;

public class pigeonCollectionTodayModel extends BaseModel implements pigeonCollectionTodayContract.Model {
    private BeanNetUnit pigeonCollectionRequest;

    /**
     * Parameter order here is page, limit, matchId, keywords, and requestPigeonCollection passes
     * its arguments in that same order.
     */
    interface pigeonCollectionService {
        @GET("match/pigeonCollectionToday")
        Observable<BaseDataBean<C_D_M_C_pigeonCollectionListBean>> fetchPigeonCollection(
                @Query("page") int page,
                @Query("limit") int limit,
                @Query("matchId") String matchId,
                @Query("keywords") String keywords
        );
    }

    @Override
    public void cancel() {
        cancelRequests(pigeonCollectionRequest);
    }

    @Override
    public void requestPigeonCollection(int page, int limit, String matchId, String keywords, Observer observer) {
        // Retrofit leaves out a query parameter whose value is null. With keywords null, page 1
        // and limit 20, the request carries only page=1, limit=20 and matchId.
        pigeonCollectionRequest = (BeanNetUnit) new BeanNetUnit().request(
                SugarConst.createApiRetrofit().create(pigeonCollectionService.class)
                        .fetchPigeonCollection(page, limit, matchId, keywords)
        ).start(observer);
    }
}
