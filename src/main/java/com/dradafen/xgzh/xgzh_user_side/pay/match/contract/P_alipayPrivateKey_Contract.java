/*
 * Groups the View, Model and Retrofit service for requesting Alipay payment data. The service
 * POSTs the body to order/alipay with the token header, and the reply is parsed into
 * P_alipayPrivateKey_Result. The Model delivers that bean through its listener so the View can
 * show it.
 */
package com.dradafen.xgzh.xgzh_user_side.pay.match.contract;

import com.dradafen.xgzh.xgzh_user_side.pay.match.bean.P_alipayPrivateKey_Result;

import io.reactivex.Observable;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.Header;
import retrofit2.http.POST;

/**
 * 支付宝支付密钥契约类
 */
public interface P_alipayPrivateKey_Contract {
    //View视图层
    interface View{
        //显示获取的密钥
        void showAliPrivateKey(P_alipayPrivateKey_Result p_alipayPrivateKey_resultBean);
    }
    //Model数据层
    interface Model{
        /**
         * Lets requestAliPrivateKey return at once and give the parsed reply to this callback
         * later.
         */
        interface aliPrivateKeyOnListener{
            //获取支付宝支付密钥的回调函数
            void onAliPrivateKeyResult(P_alipayPrivateKey_Result p_alipayPrivateKey_resultBean);
        }
        //请求支付宝支付密钥
        void requestAliPrivateKey( aliPrivateKeyOnListener onListener,String token, RequestBody requestBody);
    }
    //接口数据服务
    interface networkAliPrivateKey{
        //请求支付宝支付密钥
        @POST("order/alipay")
        Observable<P_alipayPrivateKey_Result> requestAliPrivateKey(@Header("token")String token, @Body RequestBody requestBody);
    }
}
