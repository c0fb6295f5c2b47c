/*
 * Groups the View, Model and Retrofit service for requesting WeChat payment data. The service
 * POSTs the body to order/wxpay with the token header, and the reply is parsed into
 * P_wechatPrivateKey_Result, whose nested result holds the signed payment fields. The Model passes
 * it through its listener.
 */
package com.dradafen.xgzh.xgzh_user_side.pay.match.contract;

import com.dradafen.xgzh.xgzh_user_side.pay.match.bean.P_wechatPrivateKey_Result;

import io.reactivex.Observable;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.Header;
import retrofit2.http.POST;

/**
 * 微信密钥契约类
 */
public interface P_wechatPrivateKey_Contract {
    //View视图层
    interface View{
        //显示微信密钥
        void showWechatPrivateKey(P_wechatPrivateKey_Result wechatPrivateKeyBean);
    }
    //Model数据层
    interface Model{
        /**
         * Lets requestWechatPrivateKey return at once and give the parsed reply to this callback
         * later.
         */
        interface wechatPrivateKeyOnistener{
            //获取微信密钥的回调函数
            void onWechatPrivateKeyResult(P_wechatPrivateKey_Result wechatPrivateKeyBean);
        }
        //请求微信密钥
        void requestWechatPrivateKey(wechatPrivateKeyOnistener onListener, String token, RequestBody requestBody);
    }
    //接口数据服务
    interface networkWechatPrivateKey{
        //请求微信密钥
        @POST("order/wxpay")
        Observable<P_wechatPrivateKey_Result> requestWechatPrivateKey(@Header("token")String token, @Body RequestBody requestBody);
    }
}
