/*
 * Defines how one pigeon is looked up. A Model loads the record and reports back through its
 * callback listener, a View shows the result, and a Retrofit service interface makes the HTTP
 * call.
 */
package com.dradafen.xgzh.xgzh_user_side.user.carrierpigeons.contract;

import com.dradafen.xgzh.xgzh_user_side.user.carrierpigeons.bean.carrierPigeons_Reasult;

import io.reactivex.Observable;

import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Query;

public interface carrierPigeons_Contract {
    interface Model {
        interface carrierPigeonsOnListener {
            void onResult(carrierPigeons_Reasult reasult);
        }

        /**
         * This call is asynchronous: the record comes back later through listener.onResult, not as
         * a return value.
         */
        void loadCarrierPigeons(carrierPigeonsOnListener listener, String footNo, String shedId, String token);
    }

    interface View {
        void showResult(carrierPigeons_Reasult reasult);
    }

    /**
     * Retrofit makes queryPigeon a GET to personal/queryPigeonByFootNo on the client's base URL,
     * with footNo and shedId as query parameters and token as a request header.
     */
    interface netWorkGetCarrierPigeons {
        /**
         * 根据足环号和鸽舍ID查询信鸽
         */
        @GET("personal/queryPigeonByFootNo")
        Observable<carrierPigeons_Reasult> queryPigeon(@Query("footNo") String footNo, @Query("shedId") String shedId, @Header("token") String token);
    }

}
