/*
 * Holds a detail response: a message, a code and one details object, with the details carrying
 * shed, agent, contact, remark and registration fields plus a list of pigeons, each with feather
 * and footNo. Lombok adds getters, setters, equals, hashCode, toString and both constructors, and
 * @Keep stops a shrinker from removing these classes.
 */
package com.dradafen.xgzh.xgzh_user_side.My_Message_Module.M_M_PigeonRegistration_Module.M_M_PR_completePigeonDelivery_Module.M_M_PR_CPD_Detail_Module.bean;

import android.support.annotation.Keep;

import java.util.List;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 *  功能:鸽信息详情bean类
 */

@Data
@Keep
@NoArgsConstructor
@AllArgsConstructor
public class M_M_PR_CPD_Detail_Result {

    private String msg;
    private String code;
    private DetailsBean details;


    @Data
    @Keep
    @NoArgsConstructor
    @AllArgsConstructor
    public static class DetailsBean {

        private String address;
        private String agencyMobile;
        private String agencyName;
        private String area;
        private String mobile;
        private String name;
        private String registerDate;
        private String remark;
        private String shedName;
        private String sysUserMobile;
        private String tencent;
        private String tell;
        private String weixin;
        /**
         * No default is given, so the list is null until something assigns it.
         */
        private List<PigeonsBean> pigeons;




        @Data
        @Keep
        @NoArgsConstructor
        @AllArgsConstructor
        public static class PigeonsBean {

            private String feather;
            private String footNo;


        }
    }
}
