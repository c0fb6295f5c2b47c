/*
 * Loads one page of the es/pigcol/pageList endpoint for a match and keyword, and hands the
 * response to the caller's Observer. requestPigeonCollection creates a Retrofit service from the
 * root instance and sends the call through a new BeanNetUnit. It then stores the subscription's
 * returned unit, so cancel can pass it to cancelRequests.
 */
package com.dradafen.xgzh.xgzh_user_side.competition.datasheets.list.model;

import com.dradafen.xgzh.xgzh_user_side.SugarConst;
import com.dradafen.xgzh.xgzh_user_side.base.bean.BaseDataBean;
import com.dradafen.xgzh.xgzh_user_side.base.net.BaseModel;
import com.dradafen.xgzh.xgzh_user_side.base.net.BeanNetUnit;
import com.dradafen.xgzh.xgzh_user_side.competition.datasheets.list.bean.C_D_M_C_pigeonCollectionListBean;
import com.dradafen.xgzh.xgzh_user_side.competition.datasheets.list.contract.C_D_M_C_pigeonCollection_Contract;

import io.reactivex.Observable;
import io.reactivex.Observer;

import retrofit2.http.GET;
import retrofit2.http.Query;

public class C_D_M_C_pigeonCollection_Model extends BaseModel implements C_D_M_C_pigeonCollection_Contract.Model {

    /**
     * Refers to the unit of the last request only and is null until requestPigeonCollection first
     * runs. That null is what cancelRequests receives if cancel comes first.
     */
    private BeanNetUnit netUnit;

    @Override
    public void cancel() {
        cancelRequests(netUnit);
    }

    @Override
    public void requestPigeonCollection(int page, int limit, String matchId, String keyword, Observer observer) {
        // A new unit is made on every call, so a later request overwrites the reference to an
        // earlier one.
        netUnit = new BeanNetUnit();
        pigeonCollectionService service = SugarConst.createRootRetrofit().create(pigeonCollectionService.class);
        Observable<BaseDataBean<C_D_M_C_pigeonCollectionListBean>> observable = service.fetchPigeonCollection(page,limit,matchId, keyword);
        // The unit that subscribe returns replaces the one built above, and cancel works on it.
        netUnit = (BeanNetUnit) netUnit.request(observable).subscribe(observer);
    }

    interface pigeonCollectionService {
        /**
         * The query parameters come from the method arguments. A null matchId or keyword is left
         * out of the URL.
         */
        @GET("es/pigcol/pageList")
        Observable<BaseDataBean<C_D_M_C_pigeonCollectionListBean>> fetchPigeonCollection(@Query("page") int page, @Query("limit") int limit,@Query("matchId") String matchId,@Query("keyword") String keyword);
    }
}
