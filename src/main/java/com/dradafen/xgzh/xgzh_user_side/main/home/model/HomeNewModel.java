/*
 * Fetches one page of news items filtered by keyword. Page number and size come from the caller's
 * BaseContentBean. The request goes through the API Retrofit instance with the current token, and
 * the unit is kept so that cancel can reach it.
 */
package com.dradafen.xgzh.xgzh_user_side.main.home.model;

import com.dradafen.xgzh.xgzh_user_side.SugarConst;
import com.dradafen.xgzh.xgzh_user_side.base.bean.BaseContentBean;
import com.dradafen.xgzh.xgzh_user_side.base.bean.BaseDataBean;
import com.dradafen.xgzh.xgzh_user_side.base.net.BaseModel;
import com.dradafen.xgzh.xgzh_user_side.base.net.BaseObserver;
import com.dradafen.xgzh.xgzh_user_side.base.net.BeanNetUnit;
import com.dradafen.xgzh.xgzh_user_side.main.home.bean.HomeNewBean;
import com.dradafen.xgzh.xgzh_user_side.main.home.contract.HomeNewContract;

import io.reactivex.Observable;

import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Query;

public class HomeNewModel extends BaseModel implements HomeNewContract.Model {

    /**
     * Same index/information endpoint as HomeService.getInformation in HomeModel, declared here
     * with the page and limit as parameters.
     */
    interface HomeNewService {
        @GET("index/information")
        Observable<BaseDataBean<BaseContentBean<HomeNewBean>>> getInformation(@Header("token") String token, @Query("keywords") String keywords, @Query("page") int page, @Query("limit") int limit);
    }

    /**
     * Overwritten by each page request, so cancel reaches only the most recent page load.
     */
    BeanNetUnit newsUnit;

    @Override
    public void requestNewPage(String keywords, BaseContentBean pageBean, BaseObserver observer) {
        // The keyword goes into the keywords query as given; page comes from pageBean.getNumber
        // and limit from getSize.
        newsUnit = (BeanNetUnit) new BeanNetUnit().setObservable(SugarConst.createApiRetrofit().create(HomeNewService.class).
                getInformation(SugarConst.getToken(), keywords, pageBean.getNumber(), pageBean.getSize())).request(observer);
    }

    @Override
    public void cancel() {
        cancelRequests(newsUnit);
    }
}
