/*
 * Holds the reply to the unpaid-order query: msg and code give the outcome and orderDetails lists
 * the orders found. Lombok @Data adds accessors, and the two constructors are written by hand.
 */
package com.dradafen.xgzh.xgzh_user_side.pay.match.bean;

import androidx.annotation.Keep;

import java.util.List;

import lombok.Data;

@Keep
@Data
public class QueryUnpaidOrderBean {

    /**
     * msg : 未支付订单查询成功
     * code : 200
     * orderDetails : 未支付订单列表
     */

    private String msg;
    private String code;
    private List<OrderDetailBean> orderDetails;

    public QueryUnpaidOrderBean(String msg, String code, List<OrderDetailBean> orderDetails) {
        this.msg = msg;
        this.code = code;
        this.orderDetails = orderDetails;
    }

    /**
     * The no-argument form lets Gson build an empty bean before it fills the fields.
     */
    public QueryUnpaidOrderBean() {}

}
