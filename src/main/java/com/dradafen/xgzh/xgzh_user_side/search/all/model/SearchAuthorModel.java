/*
 * Requests one page of author search results from the root host through Retrofit and RxJava, and
 * keeps the running request so it can be cancelled. requestAuthors passes the page number, page
 * size and keyword straight to the paged endpoint, then stores the returned net unit for cancel.
 */
package com.dradafen.xgzh.xgzh_user_side.search.all.model;

import com.dradafen.xgzh.xgzh_user_side.SugarConst;
import com.dradafen.xgzh.xgzh_user_side.base.bean.BaseDataBean;
import com.dradafen.xgzh.xgzh_user_side.base.bean.BasePageBean;
import com.dradafen.xgzh.xgzh_user_side.base.net.BaseModel;
import com.dradafen.xgzh.xgzh_user_side.base.net.BeanNetUnit;
import com.dradafen.xgzh.xgzh_user_side.search.all.bean.SearchAuthorBean;
import com.dradafen.xgzh.xgzh_user_side.search.all.contract.SearchAuthorContract;

import io.reactivex.Observable;
import io.reactivex.Observer;

import java.util.List;

import retrofit2.http.GET;
import retrofit2.http.Query;

public class SearchAuthorModel extends BaseModel implements SearchAuthorContract.Model {
    /**
     * Only the newest request is held, because each call overwrites this field.
     */
    BeanNetUnit netUnit;

    @Override
    public void cancel() {
        this.cancelRequests(netUnit);
    }

    @Override
    public void requestAuthors(int page, int mag, String keyword, Observer observer) {
        // This model uses createRootRetrofit, not the API host the other search models use. The
        // mag argument is sent as pageSize, so page 2 with mag 20 asks for pageNo=2&pageSize=20.
        netUnit = (BeanNetUnit) new BeanNetUnit()
                .request(SugarConst.createRootRetrofit().create(SearchAuthorService.class)
                        .getAuthorsPage(page, mag, keyword))
                .subscribe(observer);
    }

    /**
     * getAuthorsPage returns a page bean wrapped in BaseDataBean, while getAuthors returns a plain
     * list for the unpaged path.
     */
    interface SearchAuthorService {
        /**
         * 搜索用户 分页
         */
        @GET("app/api/search/authorsPage")
        Observable<BaseDataBean<BasePageBean<SearchAuthorBean>>> getAuthorsPage(
                @Query("pageNo") int page,
                @Query("pageSize") int mag,
                @Query("keyword") String keyword
        );

        /**
         * 搜索用户
         */
        @GET("index/search/authors")
        Observable<BaseDataBean<List<SearchAuthorBean>>> getAuthors(
                @Query("keyword") String searchKey
        );
    }
}
