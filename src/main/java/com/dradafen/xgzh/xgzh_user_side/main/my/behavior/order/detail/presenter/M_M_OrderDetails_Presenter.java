/*
 * Links a view to the order-details model. The constructor creates the model, and
 * requestOrderDetails forwards token, order id and type. The returned OrderDetailsBean is passed
 * to view.showOrderDetails on the main thread.
 */
package com.dradafen.xgzh.xgzh_user_side.main.my.behavior.order.detail.presenter;

import com.dradafen.xgzh.xgzh_user_side.main.my.behavior.order.detail.bean.OrderDetailsBean;
import com.dradafen.xgzh.xgzh_user_side.main.my.behavior.order.detail.contract.M_M_OrderDetails_Contract;
import com.dradafen.xgzh.xgzh_user_side.main.my.behavior.order.detail.model.M_M_OrderDetails_Model;

public class M_M_OrderDetails_Presenter <T extends M_M_OrderDetails_Contract.View>{
    T view;
    M_M_OrderDetails_Model model;
    public M_M_OrderDetails_Presenter(T view) {
        this.view = view;
        this.model = new M_M_OrderDetails_Model();
    }

    public void requestOrderDetails(String token, String orderId, String type) {
        // A null view means no request is sent. A failed request never calls showOrderDetails.
        if (null != view && null != model) {
            model.requestOrderDetails(new M_M_OrderDetails_Contract.Model.orderDetailsOnListener() {
                @Override
                public void onResult(OrderDetailsBean b) {
                    view.showOrderDetails(b);
                }
            }, token, orderId, type);
        }
    }
}
