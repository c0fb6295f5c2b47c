/*
 * Unlike the listener-based contracts, it also declares a Presenter, and the Model takes a
 * BaseObserver that receives the response directly. The Presenter methods take the same ids
 * without the observer. The View receives owners and order details as lists.
 */
package com.dradafen.xgzh.xgzh_user_side.pay.match.contract;

import com.dradafen.xgzh.xgzh_user_side.base.net.BaseObserver;
import com.dradafen.xgzh.xgzh_user_side.pay.match.bean.OrderDetailBean;
import com.dradafen.xgzh.xgzh_user_side.pay.match.bean.OwnerBean;

import java.util.List;

public interface OwnerListContract {
    interface Model {
        void getOwnerList(String matchId, BaseObserver observer);
        void getOrderDetails(String matchId, String memberId, BaseObserver observer);
    }

    interface View {
        void showOwnerList(List<OwnerBean> ownerListBean);
        void showOrderDetails(List<OrderDetailBean> orderDetailBeanList);
    }

    interface Presenter {
        void getOwnerList(String matchId);
        void getOrderDetails(String matchId, String memberId);
    }
}
