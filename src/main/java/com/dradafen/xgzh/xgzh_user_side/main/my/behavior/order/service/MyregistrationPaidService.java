/*
 * Groups the contracts for a member's paid orders: a Model loads them and reports the
 * QueryUnpaidOrderBean to its listener, a View shows one, and a Retrofit interface declares the
 * request.
 */
package com.dradafen.xgzh.xgzh_user_side.main.my.behavior.order.service;

import com.dradafen.xgzh.xgzh_user_side.pay.match.bean.QueryUnpaidOrderBean;

import io.reactivex.Observable;

import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Query;

public interface MyregistrationPaidService {
     interface View{
          void showPaidOrder(QueryUnpaidOrderBean unpaidOrderBean);
     }
     interface Model{
          void loadPaidOrder(paidOrderOnListener paidOrderOnListener, String token, String memberId);
          interface paidOrderOnListener {
               void onPaidOrderLoaded(QueryUnpaidOrderBean unpaidOrderBean);
          }
     }
     interface networkGetPaidOrder{
          /**
           * The token is sent as a request header and memberId as a query parameter; the response
           * arrives as an Observable of QueryUnpaidOrderBean.
           */
          @GET("order/getPayedDetail")
          Observable<QueryUnpaidOrderBean> getPaidOrder(@Header("token")String token, @Query("memberId")String memberId);
     }
}
