/*
 * Requests one page of shelf search results from the API host and keeps the running request so it
 * can be cancelled. requestShelves builds the Retrofit service and subscribes the caller's
 * observer. It stores the net unit, which cancel later hands to the base class.
 */
package com.dradafen.xgzh.xgzh_user_side.search.all.model;

import com.dradafen.xgzh.xgzh_user_side.SugarConst;
import com.dradafen.xgzh.xgzh_user_side.base.bean.BaseDataBean;
import com.dradafen.xgzh.xgzh_user_side.base.bean.BasePageBean;
import com.dradafen.xgzh.xgzh_user_side.base.net.BaseModel;
import com.dradafen.xgzh.xgzh_user_side.base.net.BeanNetUnit;
import com.dradafen.xgzh.xgzh_user_side.search.all.bean.SearchShelfBean;
import com.dradafen.xgzh.xgzh_user_side.search.all.contract.SearchShelfContract;

import io.reactivex.Observable;
import io.reactivex.Observer;

import retrofit2.http.GET;
import retrofit2.http.Query;

/**
 * @Description: 搜索货架数据
 */
public class SearchShelfModel extends BaseModel implements SearchShelfContract.Model {
    /**
     * Only the newest request is kept, since each call overwrites it.
     */
    BeanNetUnit netUnit;

    @Override
    public void cancel() {
        this.cancelRequests(netUnit);
    }

    @Override
    public void requestShelves(BasePageBean page, int currPage, int limit, String searchStr, Observer observer) {
        // Page number and size come from the page bean, not from the currPage and limit arguments.
        // For a bean at page 2 with size 30, the query is page=2&limit=30 plus the keyword.
        netUnit = (BeanNetUnit) new BeanNetUnit()
                .request(SugarConst.createApiRetrofit().create(SearchShelfService.class)
                        .getShelfPage(searchStr, page.getCurrPage(), page.getPageSize()))
                .subscribe(observer);
    }

    /**
     * keyword, page and limit map to query parameters, and the reply is a page bean wrapped in
     * BaseDataBean.
     */
    interface SearchShelfService {
        /**
         * 搜索货架
         */
        @GET("index/categorySearch/shed")
        Observable<BaseDataBean<BasePageBean<SearchShelfBean>>> getShelfPage(
                @Query("keyword") String keyword,
                @Query("page") int page,
                @Query("limit") int limit
        );
    }
}
