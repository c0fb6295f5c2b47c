package com.dradafen.xgzh.xgzh_user_side.main.my.behavior.order.bean;

import androidx.annotation.Keep;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@NoArgsConstructor
@AllArgsConstructor
@Keep
public class RefundOrderBean {
    /**
     * shedName : string
     * orderType : string
     * refundPlume : string
     * matchName : string
     * tempLogoUrl : string
     * id : string
     * matchStartTime : string
     * matchEndTime : string
     * refundAmount : string
     * status : string
     */

    private String shedName;
    /**
     * The adapter treats "3" as a refund order.
     */
    private String orderType;
    private String refundPlume;
    private String matchName;
    private String tempLogoUrl;
    private String id;
    private String matchStartTime;
    private String matchEndTime;
    /**
     * Kept as a string and parsed with Double.parseDouble when shown, so it must hold a plain
     * number.
     */
    private String refundAmount;
    private String status;
}
