/*
 * Runs a name search through GET app/api/match/nameSearch, sending the search text as the keyword
 * query with no token header, and delivers the typed list response to the caller's observer.
 */
package com.dradafen.xgzh.xgzh_user_side.matchingEvents.model;

import com.dradafen.xgzh.xgzh_user_side.SugarConst;
import com.dradafen.xgzh.xgzh_user_side.base.bean.BaseDataBean;
import com.dradafen.xgzh.xgzh_user_side.base.net.BaseModel;
import com.dradafen.xgzh.xgzh_user_side.base.net.BeanNetUnit;
import com.dradafen.xgzh.xgzh_user_side.matchingEvents.bean.NameSearchBean;
import com.dradafen.xgzh.xgzh_user_side.matchingEvents.contract.NameSearchContract;

import io.reactivex.Observable;
import io.reactivex.Observer;

import java.util.List;

import retrofit2.http.GET;
import retrofit2.http.Query;

public class NameSearchModel extends BaseModel implements NameSearchContract.Model {
    /**
     * Replaced on every requestSearch, so cancel reaches only the latest search; it is null until
     * the first one.
     */
    BeanNetUnit netUnit;

    @Override
    public void cancel() {
        cancelRequests(netUnit);
    }

    @Override
    public void requestSearch(String name, Observer observer) {
        netUnit = (BeanNetUnit) new BeanNetUnit()
                .setObservable(SugarConst.createRootRetrofit().create(NameSearchService.class).getNameSearch(name))
                .subscribeObserver(observer);
    }

    interface NameSearchService {
        /**
         * The parameter named name is sent under the keyword query key.
         */
        @GET("app/api/match/nameSearch")
        Observable<BaseDataBean<List<NameSearchBean>>> getNameSearch(
                @Query("keyword") String name
        );
    }
}
