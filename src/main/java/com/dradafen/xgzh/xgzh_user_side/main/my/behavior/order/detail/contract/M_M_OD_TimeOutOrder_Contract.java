/*
 * Describes the call that marks an order as timed out, together with the view and model roles
 * around it. The Retrofit interface posts a request body with a token header and emits one result.
 * The model takes the same token and body and reports that result to a listener, which the view
 * then receives.
 */
package com.dradafen.xgzh.xgzh_user_side.main.my.behavior.order.detail.contract;

import com.dradafen.xgzh.xgzh_user_side.common.baseBean.RequestReturnResult;

import io.reactivex.Observable;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.Header;
import retrofit2.http.POST;

public interface M_M_OD_TimeOutOrder_Contract {

    //接口
    interface networkGetTimeOutOrder {
        /**
         * The path is relative, so it is resolved against the base URL of the Retrofit instance
         * that creates this interface.
         */
        @POST("order/changeOrder2OutTime")
        Observable<RequestReturnResult> changeOrderToOutTime(@Header("token") String token, @Body RequestBody timeOutOrder);
    }

    //view
    interface View {
        //超时订单处理结果
        void showTimeOutOrderResult(RequestReturnResult requestBean);
    }

    //model
    interface Model {
        //超时订单处理监听
        interface timeOutOrderOnListener {
            void onResult(RequestReturnResult requestBean);
        }

        //请求
        void requestTimeOutOrder(timeOutOrderOnListener timeOutOrderOnListener, String token, RequestBody timeOutOrder);
    }
}
