/*
 * Defines the pieces for loading the detailed list: a Retrofit GET endpoint, a Model that calls it
 * and hands the DetailedListOfBean to a listener, and a View that displays it.
 */
package com.dradafen.xgzh.xgzh_user_side.main.my.behavior.grades.GradeDetailsModule.contract;

import com.dradafen.xgzh.xgzh_user_side.main.my.behavior.grades.GradeDetailsModule.bean.DetailedListOfBean;

import io.reactivex.Observable;

import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Query;

/***
 *
 * 成绩详情——详细清单展示列表 契约类
 */
public interface M_M_MG_GD_detailedListOf_Contract {

    /**
     * Retrofit builds the implementation at runtime; it sends the token as a header and the match
     * id as the matchId query parameter.
     */
    interface networkDetailedListOf {
        //获取详细清单详情
        @GET("personal/scoreList")
        Observable<DetailedListOfBean> getDetailedListOf(@Header("token") String token, @Query("matchId") String macthId);
    }

    interface Model {

        //详细清单监听
        interface detailedListOfOnListener{
            //详细清单数据列表回调
            void onDetailedListOfLoaded(DetailedListOfBean detailedListOfBean);
        }

        //详细清单网络数据请求
        void loadDetailedListOf(detailedListOfOnListener listener, String authToken, String macthId);

    }

    interface View{

        //详细清单列表数据刷新
        void showDetailedList(DetailedListOfBean detailedListOfBean);

    }

}
