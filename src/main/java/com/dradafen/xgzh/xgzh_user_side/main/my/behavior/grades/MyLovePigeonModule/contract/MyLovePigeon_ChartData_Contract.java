/*
 * Declares the chart-data request parts: a view that shows the result, a model that loads it and
 * reports through a listener, and a Retrofit service for GET personal/matchInfo.
 */
package com.dradafen.xgzh.xgzh_user_side.main.my.behavior.grades.MyLovePigeonModule.contract;

import com.dradafen.xgzh.xgzh_user_side.main.my.behavior.grades.MyLovePigeonModule.bean.MyLovePigeon_ChartData_Result;

import io.reactivex.Observable;

import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Query;

public interface MyLovePigeon_ChartData_Contract {

    //V层
    interface View {

        void showChartData(MyLovePigeon_ChartData_Result data);
    }

    interface Model {
        /**
         * The order here is shedId then pigeonId, unlike the basic-information model. The model
         * passes them to fetchChartData in this same order.
         */
        void loadChartData(MyLovePigeon_ChartData_OnListener listener,String token, String shedId,String pigeonId,String memberId);

        interface MyLovePigeon_ChartData_OnListener {
            void onChartDataLoaded(MyLovePigeon_ChartData_Result data);
        }
    }

    //M层
    interface netWorkgetMyLovePigeon_ChartData {
        @GET("personal/matchInfo")
        Observable<MyLovePigeon_ChartData_Result> fetchChartData(@Header("token") String token,@Query("shedId") String shedId,@Query("pigeonId") String pigeonId,@Query("memberId") String memberId);
    }

}
