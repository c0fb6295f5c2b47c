/*
 * Describes how order details are fetched and passed along. The Retrofit interface sends a GET
 * with a token header and two query values and emits the parsed details. The model takes the same
 * token, id and type and hands the details to a listener, and the view displays them.
 */
package com.dradafen.xgzh.xgzh_user_side.main.my.behavior.order.detail.contract;

import com.dradafen.xgzh.xgzh_user_side.main.my.behavior.order.detail.bean.OrderDetailsBean;

import io.reactivex.Observable;

import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Query;

public interface M_M_OrderDetails_Contract {

    //接口
    interface networkGetOrderDetails {
        /**
         * The parameter named orderNumber is sent under the query key orderId, so callers must
         * pass the order id there.
         */
        @GET("order/getOrderDetail")
        Observable<OrderDetailsBean> getOrderDetail(@Header("token") String token,
                                                          @Query("orderId") String orderNumber,
                                                          @Query("type") String type);
    }

    //view
    interface View {
        //订单详情显示
        void showOrderDetails(OrderDetailsBean orderDetailsBean);
    }

    //model
    interface Model {
        //订单详情监听
        interface orderDetailsOnListener {
            void onResult(OrderDetailsBean orderDetailsBean);
        }

        //请求
        void requestOrderDetails(orderDetailsOnListener orderDetailsOnListener, String token, String orderId, String type);
    }
}
