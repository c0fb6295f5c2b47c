/*
 * Holds an order-detail reply as plain data: a message and code around one nested order record,
 * which carries a list of pigeon entries. Lombok generates accessors, equals, hashCode, toString,
 * an empty constructor and an all-field constructor for each class, whose parameters follow field
 * declaration order.
 */
package com.dradafen.xgzh.xgzh_user_side.main.my.behavior.order.detail.bean;

import androidx.annotation.Keep;

import java.util.List;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

@Keep
@Data
@AllArgsConstructor
@NoArgsConstructor
public class OrderDetailsBean {
    private String msg;
    private String code;
    private OrderDetailBean orderDetail;


    /**
     * Static, so it can be created without an outer instance; amounts and times are kept as
     * Strings, so callers parse them themselves.
     */
    @AllArgsConstructor
    @NoArgsConstructor
    @Data
    @Keep
    public static class OrderDetailBean {
        private String advanceAmount;
        private String orderNumber;
        private String shedId;
        private String remark;
        private String paymentAmount;
        private String vipNo;
        private String total;
        private String payAmount;
        private String payStartTime;
        private String id;
        private String paymentTime;
        private String matchId;
        private String paymentPlume;
        private String matchName;
        private String prepayStatus;
        private String transactionNumber;
        private String mobile;
        private String payEndTime;
        private String cageNo;
        private String matchStartTime;
        private String matchEndTime;
        private String prepay;
        private String shedName;
        private String tempLogoUrl;
        private String createTime;
        private String name;
        private String paymentMethod;
        private String status;
        /**
         * Stays null until set, because the empty constructor creates no list.
         */
        private List<PigeonsBean> pigeons;
        /**
         * The only primitive field, so it reads 0 rather than null when unset.
         */
        private long subTime;
        private String refundPlume;
        private String refundTime;
        private String refundAmount;

        @NoArgsConstructor
        @AllArgsConstructor
        @Data
        @Keep
        public static class PigeonsBean {
            private String feather;
            private String foot_no;
            private String name;
            private String status;
        }
    }
}
