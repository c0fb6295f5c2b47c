/*
 * Groups the View, Model and Retrofit service for saving an order. The service POSTs the order
 * body to order/saveOrder with the token header, and the reply is parsed into P_SaveOrder_Reasult.
 * The Model passes that bean to its listener and on to the View.
 */
package com.dradafen.xgzh.xgzh_user_side.pay.match.contract;

import com.dradafen.xgzh.xgzh_user_side.pay.match.bean.P_SaveOrder_Reasult;

import io.reactivex.Observable;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.Header;
import retrofit2.http.POST;

/**
 * 上传订单信息契约类
 */
public interface P_SaveOrder_Contract {
    //View视图层
    interface View{
        //显示保存订单信息接口的结果
        void showSaveOrderResult(P_SaveOrder_Reasult p_saveOrder_reasultBean);
    }
    //Model数据层
    interface Model{
        /**
         * Lets saveOrder return at once and give the parsed reply to this callback later.
         */
        interface saveOrderOnListener{
            //保存订单信息问的回调函数
            void onSaveOrderResult(P_SaveOrder_Reasult p_saveOrder_reasultBean);
        }
        //上传订单信息
        void saveOrder(saveOrderOnListener onListener, String token, RequestBody requestBody);
    }
    //接口数据服务
    interface networkUploadOrderInformation{
        //上传订单信息
        @POST("order/saveOrder")
        Observable<P_SaveOrder_Reasult> saveOrder(@Header("token")String token, @Body RequestBody requestBody);
    }
}
