/*
 * Holds one order-detail reply: a message and code, plus a single order whose amounts, times and
 * statuses are all kept as strings, with a nested list of pigeon entries. Lombok generates the
 * accessors, equals, hashCode, toString and both constructors for each class, and @Keep lets the
 * classes survive code shrinking.
 */
package com.dradafen.xgzh.xgzh_user_side.My_Message_Module.M_M_OrderDetails_Module.bean;

import android.support.annotation.Keep;

import java.util.List;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@Keep
@NoArgsConstructor
@AllArgsConstructor
public class M_M_OrderDetailsResult {
    private String msg;
    private String code;
    private OrderDetailBean orderDetail;

    /**
     * Nested as static so it can be built without an outer result instance; the all-args
     * constructor takes fields in declaration order.
     */
    @Data
    @Keep
    @NoArgsConstructor
    @AllArgsConstructor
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
         * Stays null after the no-arg constructor until it is set.
         */
        private List<PigeonsBean> pigeons;
        /**
         * The only numeric field here, so it defaults to 0 rather than null when unset.
         */
        private long subTime;
        private String refundPlume;
        private String refundTime;
        private String refundAmount;

        /**
         * One pigeon entry in the order.
         */
        @Data
        @Keep
        @NoArgsConstructor
        @AllArgsConstructor
        public static class PigeonsBean {
            private String feather;
            private String foot_no;
            private String name;
            private String status;
        }
    }
}
