/*
 * Holds one refund order as a set of text fields. Lombok supplies the accessors, equality and both
 * constructors, and @Keep stops code shrinking from removing the class.
 */
package com.dradafen.xgzh.xgzh_user_side.My_Message_Module.M_M_MyRegistration_Module.M_M_Myregistration_Refund_Module.bean;

import android.support.annotation.Keep;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

@Keep
@Data
@NoArgsConstructor
@AllArgsConstructor
public class RefundOrderBean {


    /**
     * shedName  场馆名称
     */
    private String shedName;
    /**
     * orderType 订单类型
     */
    private String orderType;
    /**
     * refundPlume  退款说明
     */
    private String refundPlume;
    /**
     * matchName 培训或赛事名称
     */
    private String matchName;
    /**
     * tempLogoUrl    赛事或者培训图片
     */
    private String tempLogoUrl;
    /**
     * Copied unchanged into the detail bean's id by the refund fragment.
     */
    private String id;
    /**
     * matchStartTime   开始时间
     */
    private String matchStartTime;
    /**
     * matchEndTime  结束时间
     */
    private String matchEndTime;
    /**
     * refundAmount  退款金额
     */
    private String refundAmount;
    /**
     * status  退款状态
     */
    private String status;
}
