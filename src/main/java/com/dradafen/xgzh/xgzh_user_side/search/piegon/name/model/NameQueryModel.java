/*
 * Sends the member name search as a Retrofit GET and hands the response to the caller's observer
 * through a BeanNetUnit that is kept for cancelling.
 */
package com.dradafen.xgzh.xgzh_user_side.search.piegon.name.model;

import com.dradafen.xgzh.xgzh_user_side.SugarConst;
import com.dradafen.xgzh.xgzh_user_side.base.bean.BaseDataBean;
import com.dradafen.xgzh.xgzh_user_side.base.net.BaseModel;
import com.dradafen.xgzh.xgzh_user_side.base.net.BaseObserver;
import com.dradafen.xgzh.xgzh_user_side.base.net.BeanNetUnit;
import com.dradafen.xgzh.xgzh_user_side.search.piegon.name.bean.PigeonFootBean;
import com.dradafen.xgzh.xgzh_user_side.search.piegon.name.contract.NameQueryContract;

import java.util.List;

import io.reactivex.Observable;

import retrofit2.http.GET;
import retrofit2.http.Query;

public class NameQueryModel extends BaseModel implements NameQueryContract.Model {

    /**
     * Holds only the unit of the latest request; each requestFootList call replaces it, so cancel
     * reaches that request alone.
     */
    BeanNetUnit netUnit;

    @Override
    public void cancel() {
        cancelRequests(netUnit);
    }

    @Override
    public void requestFootList(String gpName, String memberName, BaseObserver baseObserver) {
        netUnit = (BeanNetUnit) new BeanNetUnit().setObservable(SugarConst.getRetrofit().create(NameQueryService.class).queryByName(gpName, memberName))
                .subscribeObserver(baseObserver);
    }

    interface NameQueryService {
        /**
         * Both arguments go out as the query parameters gp_name and memberName; Retrofit leaves
         * out a parameter whose value is null.
         */
        @GET("es/allinfo/memberSearch")
        Observable<BaseDataBean<List<PigeonFootBean>>> queryByName(@Query("gp_name") String gpName, @Query("memberName") String memberName);
    }
}
