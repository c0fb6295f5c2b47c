/*
 * Sends the login and paged-search HTTP calls through Retrofit and wraps each Observable in a
 * BeanNetUnit subscribed to the caller's Observer. The resulting units are kept so that cancel can
 * stop both. Login uses the API Retrofit instance and search uses the root instance. Each new call
 * overwrites the stored unit for its kind, so cancel reaches only the latest login and the latest
 * page request.
 */
package com.dradafen.xgzh.xgzh_user_side.base.test.model;

import com.dradafen.xgzh.xgzh_user_side.SugarConst;
import com.dradafen.xgzh.xgzh_user_side.base.bean.BaseDataBean;
import com.dradafen.xgzh.xgzh_user_side.base.bean.BasePageBean;
import com.dradafen.xgzh.xgzh_user_side.base.net.BaseModel;
import com.dradafen.xgzh.xgzh_user_side.base.net.BeanNetUnit;
import com.dradafen.xgzh.xgzh_user_side.base.test.bean.FiledBean;
import com.dradafen.xgzh.xgzh_user_side.base.test.bean.TestLoginBean;
import com.dradafen.xgzh.xgzh_user_side.base.test.contract.TestContract;

import io.reactivex.Observable;
import io.reactivex.Observer;

import java.util.List;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

public class TestModel extends BaseModel implements TestContract.Model {

    /**
     * Set by the most recent login call and passed as is to cancelRequests, even before any login
     * has run.
     */
    BeanNetUnit loginUnit;

    BeanNetUnit pageUnit;

    @Override
    public void login(RequestBody requestBody, Observer observer) {
        loginUnit = (BeanNetUnit) new BeanNetUnit().request(SugarConst.createApiRetrofit().create(TestService.class).login(requestBody)).subscribe(observer);
    }

    @Override
    public void requestPage(BasePageBean basePageBean, int type, String gid, String keyword, Observer observer) {
        // The page bean's currPage becomes the page query value and its pageSize becomes limit.
        pageUnit = (BeanNetUnit) new BeanNetUnit().request(SugarConst.createRootRetrofit().create(TestService.class).searchPage(
                basePageBean.getCurrPage(), basePageBean.getPageSize(), type, gid, keyword)).subscribe(observer);
    }

    @Override
    public void cancel() {
        // Both the login and the page requests are cancelled here.
        cancelRequests(loginUnit);
        cancelRequests(pageUnit);
    }

    /**
     * Retrofit builds this service from the annotations; both methods return cold Observables that
     * BeanNetUnit subscribes to.
     */
    interface TestService {
        @POST("member/login")
        Observable<TestLoginBean> login(@Body RequestBody requestBody);

        @GET("es/search/pageList")
        Observable<BaseDataBean<FiledBean<List<String>>>> searchPage(@Query("page") int page, @Query("limit") int limit,
                                                                     @Query("type") int type, @Query("gid") String gid, @Query("keyword") String keyword);
    }
}
