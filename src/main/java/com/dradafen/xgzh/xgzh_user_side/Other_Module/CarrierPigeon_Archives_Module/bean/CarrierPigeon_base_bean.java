/*
 * Holds a response carrying one nested PigeonInfoBean; Lombok generates accessors, toString and
 * constructors, and with callSuper the equals and hashCode also cover inherited BaseResponseBean
 * state.
 */
package com.dradafen.xgzh.xgzh_user_side.Other_Module.CarrierPigeon_Archives_Module.bean;

import android.support.annotation.Keep;

import com.dradafen.xgzh.xgzh_user_side.base.bean.BaseResponseBean;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.NoArgsConstructor;

/**
 * CarrierPigeon_base_bean
 */
@EqualsAndHashCode(callSuper = true)
@Data
@NoArgsConstructor
@AllArgsConstructor
@Keep
public class CarrierPigeon_base_bean extends BaseResponseBean {

    /**
     * Sole argument of the all-args constructor and null after the no-arg one.
     */
    private PigeonInfoBean pigeonInfo;

    @NoArgsConstructor
    @Data
    @AllArgsConstructor
    @Keep
    public static class PigeonInfoBean {

        /**
         * Every field is a String, so flags such as isBind and isAttention and ids like pigeonId
         * are compared as text, not as booleans or numbers.
         */
        private String feather ;
        private String gender ;
        private String isBind ;
        private String memberName ;
        private String shedId ;
        private String pigeonId ;
        private String blood ;
        private String eye ;
        private String isAttention ;
        private String shedName ;
        private String footNo ;
        private String logo ;
        private String status ;

    }
}
