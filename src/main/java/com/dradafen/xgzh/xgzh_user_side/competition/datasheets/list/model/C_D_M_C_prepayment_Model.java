/*
 * Fetches one page of the es/prepay/pageList endpoint for a match and keyword, and passes the
 * response to an Observer supplied by the caller. The nested service interface is named
 * pigeonCollectionService, but the path it declares is the prepay list. The unit from each request
 * is kept so that cancel can hand it to cancelRequests.
 */
package com.dradafen.xgzh.xgzh_user_side.competition.datasheets.list.model;

import com.dradafen.xgzh.xgzh_user_side.SugarConst;
import com.dradafen.xgzh.xgzh_user_side.base.bean.BaseDataBean;
import com.dradafen.xgzh.xgzh_user_side.base.net.BaseModel;
import com.dradafen.xgzh.xgzh_user_side.base.net.BeanNetUnit;
import com.dradafen.xgzh.xgzh_user_side.competition.datasheets.list.bean.C_D_M_C_prepaymentBean;
import com.dradafen.xgzh.xgzh_user_side.competition.datasheets.list.contract.C_D_M_C_prepayment_Contract;

import io.reactivex.Observable;
import io.reactivex.Observer;

import retrofit2.http.GET;
import retrofit2.http.Query;

public class C_D_M_C_prepayment_Model extends BaseModel implements C_D_M_C_prepayment_Contract.Model {
    /**
     * Holds only the latest request's unit and is null before any request, which is the value
     * cancel would then pass on.
     */
    private BeanNetUnit netUnit;

    @Override
    public void cancel() {
        cancelRequests(netUnit);
    }

    @Override
    public void requestPrepayment(int page, int limit, String matchId, String keyword, Observer observer) {
        // Each call replaces the stored reference with a new unit, so only the newest request
        // stays reachable through this field.
        netUnit = new BeanNetUnit();
        pigeonCollectionService service = SugarConst.createRootRetrofit().create(pigeonCollectionService.class);
        Observable<BaseDataBean<C_D_M_C_prepaymentBean>> observable = service.fetchPrepayment(page,limit,matchId, keyword);
        // The result of subscribe is cast to BeanNetUnit and stored, and cancelRequests later
        // receives this object.
        netUnit = (BeanNetUnit) netUnit.request(observable).subscribe(observer);
    }

    interface pigeonCollectionService {
        /**
         * Retrofit resolves this path against the root base URL, and it drops any query argument
         * that is null, such as a null keyword.
         */
        @GET("es/prepay/pageList")
        Observable<BaseDataBean<C_D_M_C_prepaymentBean>> fetchPrepayment(@Query("page") int page, @Query("limit") int limit,@Query("matchId") String matchId,@Query("keyword") String keyword);
    }
}
