/*
 * The NFC ring query: a view that receives the pigeons found for a ring number and the Retrofit
 * interface that looks them up.
 */
package com.dradafen.xgzh.xgzh_user_side.Homepage_Module.H_HomePage_NFC_Module.contract;

import com.dradafen.xgzh.xgzh_user_side.Homepage_Module.H_HomePage_NFC_Module.bean.H_pigeonRecord_Result;

import io.reactivex.Observable;

import retrofit2.http.GET;
import retrofit2.http.Query;

public interface PigeonRecordContract {
    interface SearchView {
        void onSearchResult(H_pigeonRecord_Result result);
    }

    interface networkPigeonRecord {
        @GET("pigeon/record")
        Observable<H_pigeonRecord_Result> queryPigeonRecord(@Query("footNo") String footNo);
    }
}
