/*
 * Sends the global keyword search to the API host through Retrofit and RxJava. requestSearchAll
 * builds the service, subscribes the caller's observer and stores the resulting net unit, and
 * cancel hands that same unit to the base class.
 */
package com.dradafen.xgzh.xgzh_user_side.search.all.model;

import com.dradafen.xgzh.xgzh_user_side.SugarConst;
import com.dradafen.xgzh.xgzh_user_side.base.bean.BaseDataBean;
import com.dradafen.xgzh.xgzh_user_side.base.net.BaseModel;
import com.dradafen.xgzh.xgzh_user_side.base.net.BeanNetUnit;
import com.dradafen.xgzh.xgzh_user_side.search.all.bean.SearchAllBean;
import com.dradafen.xgzh.xgzh_user_side.search.all.contract.SearchAllContract;

import io.reactivex.Observable;
import io.reactivex.Observer;

import retrofit2.http.GET;
import retrofit2.http.Query;

public class SearchAllModel extends BaseModel implements SearchAllContract.Model {
    /**
     * Holds the unit of the latest request only, since each new search overwrites it, so cancel
     * reaches only the newest one.
     */
    BeanNetUnit netUnit;

    @Override
    public void cancel() {
        this.cancelRequests(netUnit);
    }

    @Override
    public void requestSearchAll(String searchKey, Observer observer) {
        netUnit = (BeanNetUnit) new BeanNetUnit()
                .request(SugarConst.createApiRetrofit().create(SearchAllService.class)
                        .getSearchAll(searchKey))
                .subscribe(observer);
    }

    /**
     * The keyword goes out as the keyword query parameter, and the reply is wrapped in
     * BaseDataBean.
     */
    interface SearchAllService {
        /**
         * 全局搜索
         */
        @GET("index/search/all")
        Observable<BaseDataBean<SearchAllBean>> getSearchAll(
                @Query("keyword") String searchKey
        );
    }
}
