/*
 * Groups the View, Model and Retrofit service for cancelling an order. The service POSTs the body
 * to order/voidOrder with the token header and emits a RequestReturnResult. The Model reports that
 * same type through its listener, so the View can receive it unchanged.
 */
package com.dradafen.xgzh.xgzh_user_side.pay.match.contract;

import com.dradafen.xgzh.xgzh_user_side.common.baseBean.RequestReturnResult;

import io.reactivex.Observable;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.Header;
import retrofit2.http.POST;

//取消订单契约类
public interface C_D_A_CancelOrder_Contract {
    //View视图层
    interface View{
        //显示取消订单结果
        void showCancelOrderResult(RequestReturnResult result);
    }
    //Model数据层
    interface Model{
        /**
         * Lets cancelOrder return at once and report the result later through this callback.
         */
        interface cancelOrderOnListener{
            //取消订单结果的回调函数
            void onCancelOrderResult(RequestReturnResult result);
        }
        //取消订单
        void cancelOrder(cancelOrderOnListener onListener, String token, RequestBody requestBody);
    }
    //接口数据服务
    interface networkCancelOrderResult{
        //取消订单结果
        @POST("order/voidOrder")
        Observable<RequestReturnResult> cancelOrder(@Header("token") String token, @Body RequestBody requestBody);
    }
}
