/*
 * Groups the contracts for all of a member's orders within a match: a Model loads them and reports
 * the QueryUnpaidOrderBean to its listener, a View shows one, and a Retrofit interface declares
 * the request.
 */
package com.dradafen.xgzh.xgzh_user_side.main.my.behavior.order.service;

import com.dradafen.xgzh.xgzh_user_side.pay.match.bean.QueryUnpaidOrderBean;

import io.reactivex.Observable;

import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Query;

public interface MyregistrationWholeService {
     interface View {
          void showAllOrders(QueryUnpaidOrderBean unpaidOrderBean);
     }
     interface Model{
          void loadAllOrders(viewAllOrdersOnListener viewAllOrdersOnListener,String token,String memberId,String matchId);
          interface viewAllOrdersOnListener {
               void onAllOrdersLoaded(QueryUnpaidOrderBean unpaidOrderBean);
          }
     }
     interface networkGetViewAllOrders{
          /**
           * The token is sent as a header; memberId and matchId both go as query parameters, and
           * the response arrives as an Observable of QueryUnpaidOrderBean.
           */
          @GET("order/getAllDetail")
          Observable<QueryUnpaidOrderBean> getAllOrders(@Header("token")String token, @Query("memberId")String memberId, @Query("matchId")String matchId);
     }
}
