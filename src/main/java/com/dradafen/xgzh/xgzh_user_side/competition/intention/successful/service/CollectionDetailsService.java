/*
 * Declares the Retrofit GET for one entry's details, sending id as a query parameter and emitting
 * the parsed CollectionDetailsBean through an Observable.
 */
package com.dradafen.xgzh.xgzh_user_side.competition.intention.successful.service;

import com.dradafen.xgzh.xgzh_user_side.competition.intention.successful.bean.CollectionDetailsBean;

import io.reactivex.Observable;

import retrofit2.http.GET;
import retrofit2.http.Query;

public interface CollectionDetailsService {
    @GET("base/api/personal/pigeonCrossingDetails")
    Observable<CollectionDetailsBean> fetchCollectionDetails(@Query("id") long id);
}
