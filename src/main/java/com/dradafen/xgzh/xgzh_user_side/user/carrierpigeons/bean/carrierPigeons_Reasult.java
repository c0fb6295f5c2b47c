/*
 * Holds the reply to a pigeon lookup: a message, a code and one nested pigeon record. Lombok
 * generates accessors, equals, hashCode, toString and both constructors, and @Keep stops code
 * shrinking from removing or renaming these classes, so field names stay as declared.
 */
package com.dradafen.xgzh.xgzh_user_side.user.carrierpigeons.bean;

import androidx.annotation.Keep;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

@Keep
@Data
@NoArgsConstructor
@AllArgsConstructor
public class carrierPigeons_Reasult {

    private String msg;
    private String code;
    private PigeonInfoBean pigeonInfo;

    @Keep
    @Data
    @NoArgsConstructor
    @AllArgsConstructor
    public static class PigeonInfoBean {

        private String eye;
        private String footNo;
        private String feather;
        private String gender;
        private String memberName;
        private String shedId;
        private String pigeonId;
        private String blood;
        private String status;
        private String logo;
        private String shedName;
        /**
         * Every field, flags included, is a String, so values keep the server's text and are never
         * checked as numbers or booleans.
         */
        private String isBind;
        private String isAttention;
    }
}
