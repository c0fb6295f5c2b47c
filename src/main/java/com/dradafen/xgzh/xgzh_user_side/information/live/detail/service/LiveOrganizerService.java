/*
 * Retrofit declaration of one GET call whose full or relative address comes from the caller
 * through @Url, returning a wrapped LiveOrganizerBean.
 */
package com.dradafen.xgzh.xgzh_user_side.information.live.detail.service;

import com.dradafen.xgzh.xgzh_user_side.base.bean.BaseDataBean;
import com.dradafen.xgzh.xgzh_user_side.information.live.detail.bean.LiveOrganizerBean;

import io.reactivex.Observable;

import retrofit2.http.GET;
import retrofit2.http.Url;

public interface LiveOrganizerService {

    @GET
    Observable<BaseDataBean<LiveOrganizerBean>> fetchLiveOrganizer(@Url String url);
}
