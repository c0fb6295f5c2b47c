/*
 * Declares the Presenter, Model and View roles for loading refund orders by token, member and
 * match: the Model hands the request result to a raw RxJava Observer, and the View, which also
 * inherits IBaseLoadView, receives a list of RefundOrderBean.
 */
package com.dradafen.xgzh.xgzh_user_side.main.my.behavior.order.service;

import com.dradafen.xgzh.xgzh_user_side.base.net.interf.IBaseLoadView;
import com.dradafen.xgzh.xgzh_user_side.main.my.behavior.order.bean.RefundOrderBean;

import io.reactivex.Observer;

import java.util.List;

public interface MyregistrationRefundService {
     interface Model{
          void requestRefundOrders(String token,String memberId,String matchId, Observer subscriber);
     }
     interface View extends IBaseLoadView {
          void showRefundOrders(List<RefundOrderBean> list);
     }
     interface Presenter{
          void loadRefundOrders(String token,String memberId,String matchId);
     }
}
