/*
 * Requests one page of match search results from the API host and sends the user's token as a
 * header on each call. requestMatches reads the page number and page size from the page bean it is
 * given, so the caller must fill that bean first. The net unit the request returns is stored in a
 * field.
 */
package com.dradafen.xgzh.xgzh_user_side.search.all.model;

import com.dradafen.xgzh.xgzh_user_side.SugarConst;
import com.dradafen.xgzh.xgzh_user_side.base.bean.BasePageBean;
import com.dradafen.xgzh.xgzh_user_side.base.bean.BasePageListBean;
import com.dradafen.xgzh.xgzh_user_side.base.net.BaseModel;
import com.dradafen.xgzh.xgzh_user_side.base.net.BeanNetUnit;
import com.dradafen.xgzh.xgzh_user_side.search.all.bean.SearchMatchBean;
import com.dradafen.xgzh.xgzh_user_side.search.all.contract.SearchMatchContract;

import io.reactivex.Observable;
import io.reactivex.Observer;

import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Query;

public class SearchMatchModel extends BaseModel implements SearchMatchContract.Model {
    BeanNetUnit netUnit;

    @Override
    public void cancel() {
    }

    @Override
    public void requestMatches(BasePageBean page, int currPage, int limit, String searchStr, Observer observer) {
        // The currPage and limit arguments are not sent; the query takes page.getCurrPage() and
        // page.getPageSize() instead, and a null page bean throws here before any request goes
        // out.
        netUnit = (BeanNetUnit) new BeanNetUnit()
                .request(SugarConst.createApiRetrofit().create(SearchMatchService.class)
                        .getAllMatch(SugarConst.getToken(), page.getCurrPage(), page.getPageSize(), searchStr))
                .subscribe(observer);
    }

    /**
     * Unlike the other searches, this reply is wrapped in BasePageListBean and carries the page
     * bean inside it.
     */
    interface SearchMatchService {
        /**
         * 搜索赛场
         */
        @GET("match/allMatch")
        Observable<BasePageListBean<BasePageBean<SearchMatchBean>>> getAllMatch(
                @Header("token") String token,
                @Query("page") int page,
                @Query("limit") int limit,
                @Query("searchStr") String searchStr
        );
    }
}
