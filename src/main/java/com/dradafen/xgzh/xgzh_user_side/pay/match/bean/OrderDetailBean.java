package com.dradafen.xgzh.xgzh_user_side.pay.match.bean;

import androidx.annotation.Keep;

import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * One order row of the order lists (QueryUnpaidOrderBean / UnPaidBean orderDetails), shown by
 * MyregistrationAdapter and copied from refund rows by MyregistrationRefundFragment.
 */
@Keep
@Data
@NoArgsConstructor
public class OrderDetailBean {
    private String id;
    private String matchId;
    private String matchName;
    private String matchStartTime;
    private String matchEndTime;
    private String shedName;
    private String tempLogoUrl;
    private String status;
    private String orderType;
    private String paymentPlume;
    private String total;
    private String paymentAmount;
    private String refundPlume;
    private String refundAmount;
}
