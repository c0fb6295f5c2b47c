/*
 * Requests one page of the es/payment/pageList endpoint for a match and keyword, and delivers the
 * response to an Observer that the caller supplies. Each call builds a service from
 * SugarConst.createRootRetrofit() and starts the request through a new BeanNetUnit. The unit that
 * subscribe returns is kept in netUnit, where cancel hands it to cancelRequests.
 */
package com.dradafen.xgzh.xgzh_user_side.competition.datasheets.list.model;

import com.dradafen.xgzh.xgzh_user_side.SugarConst;
import com.dradafen.xgzh.xgzh_user_side.base.bean.BaseDataBean;
import com.dradafen.xgzh.xgzh_user_side.base.net.BaseModel;
import com.dradafen.xgzh.xgzh_user_side.base.net.BeanNetUnit;
import com.dradafen.xgzh.xgzh_user_side.competition.datasheets.list.bean.C_D_M_C_payBean;
import com.dradafen.xgzh.xgzh_user_side.competition.datasheets.list.contract.C_D_M_C_pay_Contract;

import io.reactivex.Observable;
import io.reactivex.Observer;

import retrofit2.http.GET;
import retrofit2.http.Query;

public class C_D_M_C_pay_Model extends BaseModel implements C_D_M_C_pay_Contract.Model {

    /**
     * Only the most recent request's unit is held here, and the field stays null before the first
     * call.
     */
    private BeanNetUnit netUnit;

    @Override
    public void requestPayList(int page, int limit, String matchId, String keyword, Observer observer) {
        netUnit = new BeanNetUnit();
        payService service = SugarConst.createRootRetrofit().create(payService.class);
        Observable<BaseDataBean<C_D_M_C_payBean>> observable = service.fetchPayList( page,limit,matchId,keyword);
        // The cast keeps the value returned by subscribe, and cancel acts on that value.
        netUnit = (BeanNetUnit) netUnit.request(observable).subscribe(observer);
    }

    @Override
    public void cancel() {
        cancelRequests(netUnit);
    }

    interface payService {
        /**
         * Retrofit appends page, limit, matchId and keyword as query parameters and skips any that
         * are null.
         */
        @GET("es/payment/pageList")
        Observable<BaseDataBean<C_D_M_C_payBean >> fetchPayList(@Query("page") int page, @Query("limit") int limit,@Query("matchId") String matchId,@Query("keyword") String keyword);
    }
}
