/*
 * Declares the two GET endpoints as RxJava Observables. Callers pass the whole relative path,
 * which @Url resolves against the Retrofit base URL.
 */
package com.dradafen.xgzh.xgzh_user_side.information.newinf.service;

import com.dradafen.xgzh.xgzh_user_side.base.bean.BaseDataBean;
import com.dradafen.xgzh.xgzh_user_side.information.newinf.bean.NewMsgBean;
import com.dradafen.xgzh.xgzh_user_side.information.newinf.bean.NewsDetailBean;

import io.reactivex.Observable;

import retrofit2.http.GET;
import retrofit2.http.Url;

public interface NewsService {
    @GET
    Observable<BaseDataBean<NewMsgBean>> fetchNewMsgs(@Url String url);
    @GET
    Observable<BaseDataBean<NewsDetailBean>> fetchNewsDetail(@Url String url);
}
