/*
 * The article and video classification tabs' types: a view that receives the type lists and the
 * Retrofit interface that fetches them.
 */
package com.dradafen.xgzh.xgzh_user_side.Homepage_Module.contract;

import com.dradafen.xgzh.xgzh_user_side.Homepage_Module.bean.H_HomePage_Info_Type_Result;

import io.reactivex.Observable;

import retrofit2.http.GET;

public interface HomeTypeContract {
    interface HomeTypeView {
        void onTypesLoaded(H_HomePage_Info_Type_Result result);
    }

    interface networkHomeType {
        @GET("index/infoType")
        Observable<H_HomePage_Info_Type_Result> getTypes();
    }
}
