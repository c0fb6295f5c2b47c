/*
 * Pigeon archive response: inherits the common response fields from BaseResponseBean and adds one
 * nested PigeonInfoBean, both data holders whose members Lombok generates.
 */
package com.dradafen.xgzh.xgzh_user_side.pigeon.archives.bean;

import androidx.annotation.Keep;

import com.dradafen.xgzh.xgzh_user_side.base.bean.BaseResponseBean;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.NoArgsConstructor;

@Keep
@Data
@EqualsAndHashCode(callSuper = true)
@NoArgsConstructor
@AllArgsConstructor
public class CarrierPigeonBaseBean extends BaseResponseBean {

    private PigeonInfoBean pigeonInfo;

    @Keep
    @Data
    @NoArgsConstructor
    @AllArgsConstructor
    public static class PigeonInfoBean {

        private String feather;
        private String gender;
        /**
         * Flags such as this and isAttention are Strings, so checks compare text rather than
         * booleans.
         */
        private String isBind;
        private String memberName;
        private String shedId;
        private String pigeonId;
        private String blood;
        private String eye;
        private String isAttention;
        private String shedName;
        private String footNo;
        private String logo;
        private String status;

    }
}
