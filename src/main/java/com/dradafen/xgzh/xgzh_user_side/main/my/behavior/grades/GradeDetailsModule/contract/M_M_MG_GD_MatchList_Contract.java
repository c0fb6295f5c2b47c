/*
 * Defines the pieces for loading the bottom score list: a Retrofit GET endpoint, a Model that
 * calls it and reports through a listener, and a View that receives the resulting MatchListBean.
 */
package com.dradafen.xgzh.xgzh_user_side.main.my.behavior.grades.GradeDetailsModule.contract;

import com.dradafen.xgzh.xgzh_user_side.main.my.behavior.grades.GradeDetailsModule.bean.MatchListBean;

import io.reactivex.Observable;

import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Query;

/**
 *
 * 成绩详情——底部列表数据（成绩展示列表）契约类
 * */
public interface M_M_MG_GD_MatchList_Contract {

    /**
     * Retrofit builds the implementation at runtime; the token goes in a request header and the
     * match id goes in as the matchId query parameter.
     */
    interface networkGetM_M_MG_GD_MatchList {
        //获取个人成绩对应的鸽舍信息列表
        @GET("personal/scoreStorageShedRate")
        Observable<MatchListBean> getMatchList(@Header("token") String token , @Query("matchId") String matchId);
    }

    interface Model {
        //鸽舍列表数据监听
        interface M_M_MG_GD_MatchListOnListener{
            //获取鸽舍列表数据成功回调
            void onMatchListLoaded(MatchListBean listBean);
        }

        //网络数据请求
        void loadMatchList(M_M_MG_GD_MatchListOnListener listener , String authToken , String MacthId);

    }

    interface View {

        //展示鸽舍列表数据
        void showMatchList(MatchListBean matchListBean);

    }

}
