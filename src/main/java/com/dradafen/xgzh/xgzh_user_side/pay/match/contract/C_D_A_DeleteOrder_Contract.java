/*
 * Groups the View, Model and Retrofit service for deleting an order. The service POSTs the body to
 * order/deleteOrder with the token header and emits a RequestReturnResult. The Model hands that
 * same type to its listener and then on to the View.
 */
package com.dradafen.xgzh.xgzh_user_side.pay.match.contract;

import com.dradafen.xgzh.xgzh_user_side.common.baseBean.RequestReturnResult;

import io.reactivex.Observable;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.Header;
import retrofit2.http.POST;

//删除订单契约类
public interface C_D_A_DeleteOrder_Contract {
    //View视图层
    interface View{
        //显示删除订单结果
        void showDeleteOrderResult(RequestReturnResult result);
    }
    //Model数据层
    interface Model{
        /**
         * Lets deleteOrder return at once and deliver the result later through this callback.
         */
        interface DeleteOrderOnListener{
            //删除订单结果的回调函数
            void onDeleteOrderResult(RequestReturnResult result);
        }
        //删除订单
        void deleteOrder(DeleteOrderOnListener onListener, String token, RequestBody requestBody);
    }
    //接口数据服务
    interface networkDeleteOrderResult{
        //删除订单结果
        @POST("order/deleteOrder")
        Observable<RequestReturnResult> deleteOrder(@Header("token") String token, @Body RequestBody requestBody);
    }
}
