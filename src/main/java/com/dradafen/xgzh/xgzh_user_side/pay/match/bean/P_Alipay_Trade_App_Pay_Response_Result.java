/*
 * Models a pay response as a nested response body plus the sign and sign_type strings alongside
 * it; Lombok generates accessors, equals and toString for both classes, and @Keep shields them
 * from code shrinking.
 */
package com.dradafen.xgzh.xgzh_user_side.pay.match.bean;

import androidx.annotation.Keep;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;
import lombok.ToString;

@Data
@ToString
@NoArgsConstructor
@AllArgsConstructor
@Keep
public class P_Alipay_Trade_App_Pay_Response_Result {
        private AlipayTradeAppPayResponseBean alipay_trade_app_pay_response;
        private String sign;
        private String sign_type;
        /**
         * Static nested, so instances can be built without an outer result object.
         */
        @Data
        @ToString
        @NoArgsConstructor
        @AllArgsConstructor
        @Keep
        public static class AlipayTradeAppPayResponseBean {
            private String code;//状态码
            private String msg;//请求返回结果
            private String app_id;//支付宝分配给开发者的应用ID
            private String auth_app_id;//授权方的appid
            private String charset;//请求使用的编码格式
            private String timestamp;//时间戳
            private String out_trade_no;//原商户订单号
            /**
             * Kept as a string, so no numeric parsing or rounding happens here.
             */
            private String total_amount;//该笔订单的资金总额
            private String trade_no;//该交易在支付宝系统中的交易流水号
            private String seller_id;//收款支付宝用户ID
        }
}
