/*
 * Fetches one page of a list for a round from the es/search/cageLoadingList endpoint and passes
 * the response to an Observer supplied by the caller. requestInventory builds a Retrofit service
 * and wraps the call in a new BeanNetUnit. It keeps the unit that subscribe returns, and cancel
 * later hands that unit to cancelRequests.
 */
package com.dradafen.xgzh.xgzh_user_side.competition.datasheets.list.model;

import com.dradafen.xgzh.xgzh_user_side.SugarConst;
import com.dradafen.xgzh.xgzh_user_side.base.bean.BaseDataBean;
import com.dradafen.xgzh.xgzh_user_side.base.net.BaseModel;
import com.dradafen.xgzh.xgzh_user_side.base.net.BeanNetUnit;
import com.dradafen.xgzh.xgzh_user_side.competition.datasheets.list.bean.BasketingInventoryBean;
import com.dradafen.xgzh.xgzh_user_side.competition.datasheets.list.contract.BasketingInventoryContract;

import io.reactivex.Observable;
import io.reactivex.Observer;

import retrofit2.http.GET;
import retrofit2.http.Query;

/**
 * @describe 进笼的数据Model
 *
 */
public class BasketingInventoryModel extends BaseModel implements BasketingInventoryContract.Model {
    /**
     * Holds the unit from the latest requestInventory call and is null until the first call.
     * cancel passes whatever value it holds at that moment.
     */
    private BeanNetUnit netUnit;

    @Override
    public void cancel() {
        cancelRequests(netUnit);
    }

    @Override
    public void requestInventory(int page,int limit, String roundId, String keyword, Observer observer) {
        netUnit = new BeanNetUnit();
        BasketingInventoryService service = SugarConst.createRootRetrofit().create(BasketingInventoryService.class);
        Observable<BaseDataBean<BasketingInventoryBean>> observable = service.fetchInventory(page,limit,roundId ,keyword);
        // The value that subscribe returns is cast back to BeanNetUnit and replaces the unit
        // created above. cancel acts on this stored value.
        netUnit = (BeanNetUnit) netUnit.request(observable).subscribe(observer);
    }

    interface BasketingInventoryService {
        /**
         * The path is relative to the base URL of the root Retrofit. Retrofit leaves out a query
         * parameter whose value is null, so a null keyword sends no keyword at all.
         */
        @GET("es/search/cageLoadingList")
        Observable<BaseDataBean<BasketingInventoryBean>> fetchInventory(@Query("page") int page, @Query("limit") int limit,@Query("roundId") String roundId,@Query("keyword") String keyword);
    }
}
