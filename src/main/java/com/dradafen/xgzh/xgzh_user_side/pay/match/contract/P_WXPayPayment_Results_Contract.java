/*
 * Groups the View, Model and Retrofit service for checking a WeChat payment's status. The service
 * POSTs the body to order/getWxPayStatus with the token header and emits a RequestReturnResult.
 * The Model hands that result to its listener for the View.
 */
package com.dradafen.xgzh.xgzh_user_side.pay.match.contract;

import com.dradafen.xgzh.xgzh_user_side.common.baseBean.RequestReturnResult;

import io.reactivex.Observable;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.Header;
import retrofit2.http.POST;

/**
 * 微信支付结果
 */
public interface P_WXPayPayment_Results_Contract {
    //View视图层
    interface View{
        //显示微信支付结果
        void showWxPayPaymentResults(RequestReturnResult result);
    }
    //Model数据层
    interface Model{
        /**
         * Lets getWxPayPaymentResults return at once and report the status later through this
         * callback.
         */
        interface wXPayPaymentOnListener{
            //微信支付结果的回调函数
            void onWxPayPaymentResult(RequestReturnResult result);
        }
        //获取微信支付结果
        void getWxPayPaymentResults(wXPayPaymentOnListener onListener,String token, RequestBody requestBody);
    }
    //接口数据服务
    interface networkWXPayPaymentResults{
        //获取微信支付结果
        @POST("order/getWxPayStatus")
        Observable<RequestReturnResult> getWxPayPaymentResults(@Header("token")String token, @Body RequestBody requestBody);
    }
}
