/*
 * Requests one keyword-filtered page of videos from index/video through the API Retrofit instance,
 * without a token. Page and size come from the caller's BaseContentBean, and the latest unit is
 * kept so that cancel can reach it.
 */
package com.dradafen.xgzh.xgzh_user_side.main.home.model;

import com.dradafen.xgzh.xgzh_user_side.SugarConst;
import com.dradafen.xgzh.xgzh_user_side.base.bean.BaseContentBean;
import com.dradafen.xgzh.xgzh_user_side.base.bean.BaseDataBean;
import com.dradafen.xgzh.xgzh_user_side.base.net.BaseModel;
import com.dradafen.xgzh.xgzh_user_side.base.net.BaseObserver;
import com.dradafen.xgzh.xgzh_user_side.base.net.BeanNetUnit;
import com.dradafen.xgzh.xgzh_user_side.main.home.bean.HomeVideoBean;
import com.dradafen.xgzh.xgzh_user_side.main.home.contract.HomeVideoContract;

import io.reactivex.Observable;

import retrofit2.http.GET;
import retrofit2.http.Query;

public class HomeVideoModel extends BaseModel implements HomeVideoContract.Model {

    /**
     * Has the same endpoint and query names as HomeVideoListModel's interface; neither sends a
     * token header.
     */
    interface HomeVideoService {
        @GET("index/video")
        Observable<BaseDataBean<BaseContentBean<HomeVideoBean>>> getVideos(
                @Query("keywords") String keywords,
                @Query("page") int page,
                @Query("limit") int limit);
    }

    BeanNetUnit videoUnit;

    @Override
    public void cancel() {
        cancelRequests(videoUnit);
    }

    @Override
    public void requestVideoPage(String keywords, BaseContentBean pageBean, BaseObserver observer) {
        // Each call overwrites videoUnit, so cancel reaches only the latest page request.
        videoUnit = (BeanNetUnit) new BeanNetUnit().setObservable(SugarConst.createApiRetrofit().create(HomeVideoService.class).
                getVideos(keywords, pageBean.getNumber(), pageBean.getSize())).request(observer);
    }
}
