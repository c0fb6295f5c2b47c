/*
 * Builds a paged video request for one author and delivers the response to the caller's observer.
 * The Retrofit service is created on each call, and its Observable is wrapped in a BeanNetUnit
 * that subscribes the observer. That unit is kept for cancelRequest to pass to BaseModel's
 * cancelRequests.
 */
package com.dradafen.xgzh.xgzh_user_side.author.content.model;

import com.dradafen.xgzh.xgzh_user_side.SugarConst;
import com.dradafen.xgzh.xgzh_user_side.author.content.bean.AuthorVideoBean;
import com.dradafen.xgzh.xgzh_user_side.author.content.contract.AuthorVideoContract;
import com.dradafen.xgzh.xgzh_user_side.base.bean.BaseContentBean;
import com.dradafen.xgzh.xgzh_user_side.base.bean.BaseDataBean;
import com.dradafen.xgzh.xgzh_user_side.base.net.BaseModel;
import com.dradafen.xgzh.xgzh_user_side.base.net.BeanNetUnit;

import io.reactivex.Observable;
import io.reactivex.Observer;

import retrofit2.http.GET;
import retrofit2.http.Query;

public class AuthorVideoModel extends BaseModel implements AuthorVideoContract.Model {

    /**
     * Holds only the latest request's unit, because each requestVideos call replaces it.
     */
    private BeanNetUnit beanNetUnit;

    @Override
    public void cancel() {
        cancelRequests(beanNetUnit);
    }

    @Override
    public void requestVideos(long authorId, BaseContentBean baseContentBean, Observer observer) {
        // The caller's bean supplies both paging values: for example, number 3 and size 30 send
        // page=3&limit=30 to content/video.
        beanNetUnit = (BeanNetUnit) new BeanNetUnit()
                .setObservable(SugarConst.createApiRetrofit()
                        .create(AuthorVideoService.class)
                        .fetchVideos(authorId, baseContentBean.getNumber(), baseContentBean.getSize()))
                .subscribeObserver(observer);
    }

    interface AuthorVideoService {
        @GET("content/video")
        Observable<BaseDataBean<BaseContentBean<AuthorVideoBean>>> fetchVideos(@Query("authorId") long authorId,
                                                                               @Query("page") int page,
                                                                               @Query("limit") int limit);
    }

}
