/*
 * Builds a paged article request for one author and hands the response to the caller's observer.
 * requestArticles creates the Retrofit service from SugarConst.createApiRetrofit, wraps its
 * Observable in a BeanNetUnit that subscribes the observer, and keeps that unit so cancelRequest
 * can later pass it to BaseModel's cancelRequests.
 */
package com.dradafen.xgzh.xgzh_user_side.author.content.model;

import com.dradafen.xgzh.xgzh_user_side.SugarConst;
import com.dradafen.xgzh.xgzh_user_side.author.content.bean.AuthorArticleBean;
import com.dradafen.xgzh.xgzh_user_side.author.content.contract.AuthorArticleContract;
import com.dradafen.xgzh.xgzh_user_side.base.bean.BaseContentBean;
import com.dradafen.xgzh.xgzh_user_side.base.bean.BaseDataBean;
import com.dradafen.xgzh.xgzh_user_side.base.net.BaseModel;
import com.dradafen.xgzh.xgzh_user_side.base.net.BeanNetUnit;

import io.reactivex.Observable;
import io.reactivex.Observer;

import retrofit2.http.GET;
import retrofit2.http.Query;

public class AuthorArticleModel extends BaseModel implements AuthorArticleContract.Model {

    /**
     * Only the most recent unit is kept, because each request overwrites it, so cancelRequest
     * reaches the last request only; before the first request it is still null.
     */
    private BeanNetUnit beanNetUnit;

    @Override
    public void cancel() {
        cancelRequests(beanNetUnit);
    }

    @Override
    public void requestArticles(long authorId, BaseContentBean baseContentBean, Observer observer) {
        // Page and limit come from the caller's bean: for example, number 2 and size 30 produce
        // page=2&limit=30 on content/information.
        beanNetUnit = (BeanNetUnit) new BeanNetUnit()
                .setObservable(SugarConst.createApiRetrofit()
                        .create(AuthorArticleService.class)
                        .fetchArticles(authorId, baseContentBean.getNumber(), baseContentBean.getSize()))
                .subscribeObserver(observer);
    }

    interface AuthorArticleService {
        @GET("content/information")
        Observable<BaseDataBean<BaseContentBean<AuthorArticleBean>>> fetchArticles(@Query("authorId") long authorId,
                                                                                   @Query("page") int page,
                                                                                   @Query("limit") int limit);
    }

}
