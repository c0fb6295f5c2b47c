/*
 * Groups the View, Model and Retrofit service for querying unpaid orders. The service sends a GET
 * to order/getNoPayDetail with the token header and memberId, matchId and pigeonFlag as query
 * parameters, and Retrofit leaves out any of these that is null. The reply is parsed into
 * QueryUnpaidOrderBean.
 */
package com.dradafen.xgzh.xgzh_user_side.pay.match.contract;

import com.dradafen.xgzh.xgzh_user_side.pay.match.bean.QueryUnpaidOrderBean;

import io.reactivex.Observable;

import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Query;

//查询未支付订单契约类
public interface C_D_A_QueryUnpaidOrder_Contract {
    //View视图层
    interface View{
        //显示查询的未支付订单
        void showUnpaidOrders(QueryUnpaidOrderBean unpaidOrderBean);
    }
    //Model数据层
    interface Model{
        /**
         * The Model's getUnpaidOrder delivers its bean later through this callback and returns
         * nothing itself.
         */
        interface UnpaidOrderOnListener{
            //查询未支付订单的回调函数
            void onUnpaidOrderResult(QueryUnpaidOrderBean unpaidOrderBean);
        }
        //查询未支付订单
        void getUnpaidOrder(UnpaidOrderOnListener onListener, String token, String memberId,String matchId, String pigeonFlag);
    }
    //接口数据服务
    interface networkGetUnpaidOrder{
        //查询未支付订单
        @GET("order/getNoPayDetail")
        Observable<QueryUnpaidOrderBean> getUnpaidOrder(@Header("token") String token, @Query("memberId") String memberId,@Query("matchId") String matchId, @Query("pigeonFlag") String pigeonFlag);
    }
}
