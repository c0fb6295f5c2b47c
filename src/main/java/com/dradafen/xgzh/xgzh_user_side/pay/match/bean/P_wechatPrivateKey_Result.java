/*
 * Holds the server's reply to a WeChat payment request, read by Gson: msg and code describe the
 * outcome and result nests the signed fields the client passes on to start payment. Lombok
 * generates accessors and constructors, and @Keep keeps the class and its field names through
 * shrinking, because Gson matches JSON keys to field names by reflection.
 */
package com.dradafen.xgzh.xgzh_user_side.pay.match.bean;

import androidx.annotation.Keep;

import com.google.gson.annotations.SerializedName;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

@Keep
@Data
@AllArgsConstructor
@NoArgsConstructor
public class P_wechatPrivateKey_Result {
    /**
     * msg : 请求成功
     * result : {"package":"Sign=WXPay","appid":"YOUR_WECHAT_APP_ID","sign":"YOUR_SIGN","partnerid":"YOUR_PARTNER_ID","prepayid":"YOUR_PREPAY_ID","noncestr":"YOUR_NONCE_STR","timestamp":"1603812871"}
     * code : 200
     */
    private String msg;
    /**
     * Filled from the nested JSON object; it stays null if the reply has no result key.
     */
    private ResultBean result;
    private String code;

    /**
     * Static nested so Gson can create it without an outer instance; the JSON key "package" is a
     * Java keyword, so it is mapped onto packageX by annotation.
     */
    @Keep
    @Data
    @AllArgsConstructor
    @NoArgsConstructor
    public static class ResultBean {
        /**
         * package : Sign=WXPay
         * appid : YOUR_WECHAT_APP_ID
         * sign : YOUR_SIGN
         * partnerid : YOUR_PARTNER_ID
         * prepayid : YOUR_PREPAY_ID
         * noncestr : YOUR_NONCE_STR
         * timestamp : 1603812871
         */
        @SerializedName("package")
        private String packageX;
        private String appid;
        private String sign;
        private String partnerid;
        private String prepayid;
        private String noncestr;
        /**
         * Kept as a String because the JSON example sends it quoted.
         */
        private String timestamp;
    }
}
