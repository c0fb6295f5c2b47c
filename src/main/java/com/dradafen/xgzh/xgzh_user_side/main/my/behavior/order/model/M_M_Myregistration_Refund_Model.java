/*
 * Builds a refund-order request from the token, member id and match id. It wraps the Retrofit
 * observable in a BeanNetUnit subscribed to the caller's observer. That unit is kept so cancel can
 * hand it to BaseModel.cancelRequests. Only the latest unit is kept, so cancel reaches only the
 * most recent request.
 */
package com.dradafen.xgzh.xgzh_user_side.main.my.behavior.order.model;

import com.dradafen.xgzh.xgzh_user_side.SugarConst;
import com.dradafen.xgzh.xgzh_user_side.base.net.BaseModel;
import com.dradafen.xgzh.xgzh_user_side.base.net.BeanNetUnit;
import com.dradafen.xgzh.xgzh_user_side.main.my.behavior.order.bean.RefundOrderBean;
import com.dradafen.xgzh.xgzh_user_side.main.my.behavior.order.bean.RefundOrderListBean;
import com.dradafen.xgzh.xgzh_user_side.main.my.behavior.order.service.MyregistrationRefundService;

import io.reactivex.Observable;
import io.reactivex.Observer;

import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Query;

/**
 * 获取退款订单列表
 */
public class M_M_Myregistration_Refund_Model extends BaseModel implements MyregistrationRefundService.Model{

    /**
     * Holds the unit of the last request. It is overwritten on each call and is null before the
     * first.
     */
    private BeanNetUnit netUnit;


    @Override
    public void cancel() {
        // Before any request this passes null.
        cancelRequests(netUnit);
    }

    @Override
    public void requestRefundOrders(String tokenStr, String memberId, String matchId, Observer observer) {
        // The interface below is turned into a live service on each call.
        Observable<RefundOrderListBean<RefundOrderBean>> observable = SugarConst.createApiRetrofit().create(GetRefundOrderListService.class).getRefundOrders(tokenStr,memberId,matchId);
        // Subscribing here starts the request. The caller's observer gets the results.
        netUnit = (BeanNetUnit) new BeanNetUnit().setObservable(observable).subscribeObserver(observer);
    }


    /**
     * Retrofit builds the implementation from the annotations. The token goes in a header and the
     * two ids go in the query string.
     */
    interface GetRefundOrderListService{

        @GET("order/getRefundOrder")
        Observable<RefundOrderListBean<RefundOrderBean>> getRefundOrders(@Header("token")String tokenStr,
                                                                         @Query("memberId")String memberId,
                                                                         @Query("matchId")String matchId);
    }


}
