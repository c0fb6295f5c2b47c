/*
 * Declares the three parts of the basic-information request: a view that receives the result, a
 * model that loads it and reports back through a listener, and a Retrofit service for GET
 * personal/baseInfo.
 */
package com.dradafen.xgzh.xgzh_user_side.main.my.behavior.grades.MyLovePigeonModule.contract;

import com.dradafen.xgzh.xgzh_user_side.main.my.behavior.grades.MyLovePigeonModule.bean.PigeonBasicInformation_Result;

import io.reactivex.Observable;

import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Query;

public interface M_M_MyLovePigeon_basicInformation_Contract {

    //V层
    interface View {

        void showBasicInformation(PigeonBasicInformation_Result result);
    }

    interface Model {
        void loadBasicInformation(MyLovePigeon_basicInformation_OnListener listener,String token, String pigeonId, String shedId, String memberId);

        interface MyLovePigeon_basicInformation_OnListener {
            void onBasicInformationLoaded(PigeonBasicInformation_Result result);
        }
    }

    //M层
    interface netWorkGetMyLovePigeon_basicInformation {
        /**
         * The token goes in a request header, and the three ids become query parameters in the
         * order pigeonId, shedId, memberId.
         */
        @GET("personal/baseInfo")
        Observable<PigeonBasicInformation_Result> fetchBasicInformation(@Header("token") String token, @Query("pigeonId") String pigeonId,@Query("shedId") String shedId,@Query("memberId") String memberId);
    }
}
