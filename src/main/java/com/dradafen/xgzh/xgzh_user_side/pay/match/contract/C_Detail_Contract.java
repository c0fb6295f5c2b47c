/*
 * Groups the View, Model and Retrofit service for fetching a match's details. The service sends a
 * GET to match/getAppMatchInfo with the token header and matchId and memberId as query parameters.
 * The reply is parsed into DetailBean, which the Model hands to its listener.
 */
package com.dradafen.xgzh.xgzh_user_side.pay.match.contract;

import com.dradafen.xgzh.xgzh_user_side.pay.match.bean.DetailBean;

import io.reactivex.Observable;

import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Query;

/**
 * 获取比赛详情契约类
 */
public interface C_Detail_Contract {
    //View视图层
    interface View{
        //显示获取的赛事详情
        void showEventDetails(DetailBean detailBean);
    }
    //Model数据层
    interface Model{
        /**
         * Lets getEventDetails return at once and give the DetailBean to this callback later.
         */
        interface eventDetailsOnListener{
            //获取赛事详情的回调函数
            void onEventDetailsResult(DetailBean detailBean);
        }
        //获取赛事详情
        void getEventDetails(eventDetailsOnListener onListener,String token,String matchId,String memberId);
    }
    //接口数据服务
    interface networkToGetEventDetails{
        //获取赛事详情
        @GET("match/getAppMatchInfo")
        Observable<DetailBean> getEventDetails(@Header("token")String token, @Query("matchId")String matchId, @Query("memberId")String memberId);
    }
}
