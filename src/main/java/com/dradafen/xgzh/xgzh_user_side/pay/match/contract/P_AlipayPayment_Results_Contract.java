/*
 * Groups the View, Model and Retrofit service for checking an Alipay payment's status. The service
 * POSTs the body to order/getAliPayStatus with the token header and emits a RequestReturnResult.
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
 * 获取支付宝支付结果
 */
public interface P_AlipayPayment_Results_Contract {
    //View视图层
    interface View{
        //显示支付宝支付状态
        void showAlipayPaymentResults(RequestReturnResult result);
    }
    //Model数据层
    interface Model{
        /**
         * Lets getAlipayPaymentResults return at once and report the status later through this
         * callback.
         */
        interface alipayPaymentOnListener{
            //支付宝支付结果的回调函数
            void onAlipayPaymentResult(RequestReturnResult result);
        }
        //获取支付宝支付结果
        void getAlipayPaymentResults(alipayPaymentOnListener onListener,String token, RequestBody requestBody);
    }
    //接口数据服务
    interface networkAlipayPaymentResults{
        //获取支付宝支付结果
        @POST("order/getAliPayStatus")
        Observable<RequestReturnResult> getAlipayPaymentResults(@Header("token")String token, @Body RequestBody requestBody);
    }
}
