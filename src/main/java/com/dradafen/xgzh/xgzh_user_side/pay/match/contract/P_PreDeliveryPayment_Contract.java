/*
 * Groups the View, Model and Retrofit service for the pre-delivery payment step. The service POSTs
 * the body to order/prePay with the token header and emits a RequestReturnResult. The Model hands
 * that result to its listener so the View can show it.
 */
package com.dradafen.xgzh.xgzh_user_side.pay.match.contract;

import com.dradafen.xgzh.xgzh_user_side.common.baseBean.RequestReturnResult;

import io.reactivex.Observable;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.Header;
import retrofit2.http.POST;

/**
 * 预发货接口
 */
public interface P_PreDeliveryPayment_Contract {
    //View视图层
    interface View{
        //显示预发货接口结果
        void showPreDeliveryPayment(RequestReturnResult result);
    }
    //Model数据层
    interface Model{
        /**
         * Lets preDeliveryPayment return at once and deliver its result later through this
         * callback.
         */
        interface preDeliveryPaymentOnlistener{
            //预发货的回调函数
            void onPreDeliveryPaymentResult(RequestReturnResult result);
        }
        //获取预发货接口结果
        void preDeliveryPayment(preDeliveryPaymentOnlistener onListener,String token, RequestBody requestBody);
    }
    //接口数据服务
    interface networkPreDeliveryPayment{
        //获取预发货接口结果
        @POST("order/prePay")
        Observable<RequestReturnResult> preDeliveryPayment(@Header("token")String token, @Body RequestBody requestBody);
    }
}
