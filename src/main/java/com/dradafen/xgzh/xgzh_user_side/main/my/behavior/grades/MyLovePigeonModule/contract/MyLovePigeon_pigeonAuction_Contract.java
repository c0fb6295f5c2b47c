/*
 * Declares the pigeon auction request parts: a view that shows the result, a model that loads it
 * and reports through a listener, and a Retrofit service for GET personal/patInfo keyed by one
 * pigeonId.
 */
package com.dradafen.xgzh.xgzh_user_side.main.my.behavior.grades.MyLovePigeonModule.contract;

import com.dradafen.xgzh.xgzh_user_side.main.my.behavior.grades.MyLovePigeonModule.bean.MyLovePigeon_pigeonAuction_Result;

import io.reactivex.Observable;

import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Query;

public interface MyLovePigeon_pigeonAuction_Contract {

    //V层
    interface View {

        void showPigeonAuction(MyLovePigeon_pigeonAuction_Result getIds);
    }

    interface Model {
        void loadPigeonAuction(MyLovePigeon_pigeonAuction_OnListener listener,String token, String pigeonId);

        interface MyLovePigeon_pigeonAuction_OnListener {
            void onPigeonAuctionLoaded(MyLovePigeon_pigeonAuction_Result getIds);
        }
    }

    //M层
    interface netWorkMyLovePigeon_pigeonAuction {
        /**
         * Only the pigeonId query parameter is sent, with the token in a header. No shed or member
         * id is needed.
         */
        @GET("personal/patInfo")
        Observable<MyLovePigeon_pigeonAuction_Result> fetchPigeonAuction(@Header("token") String token, @Query("pigeonId") String pigeonId);
    }
}
