/*
 * Holds a response whose payload is one nested BaseInfoBean; Lombok generates accessors, equals,
 * hashCode, toString and both constructors, and @Keep stops code shrinking from removing these
 * types.
 */
package com.dradafen.xgzh.xgzh_user_side.Other_Module.CarrierPigeon_Archives_Module.bean;

import android.support.annotation.Keep;

import com.dradafen.xgzh.xgzh_user_side.base.bean.BaseResponseBean;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * CarrierPigeon_baseMsg_bean
 */
@Data
@NoArgsConstructor
@AllArgsConstructor
@Keep
public class CarrierPigeon_baseMsg_bean extends BaseResponseBean {

    /**
     * Stays null after the no-arg constructor; the all-args constructor takes only this field, not
     * inherited ones.
     */
    private BaseInfoBean baseInfo;

    @NoArgsConstructor
    @Data
    @AllArgsConstructor
    @Keep
    public static class BaseInfoBean {

        private String  isAttention ;
        private String  ullage ;
        private String  registerTime ;
        private String  matchName ;
        private String  isBind ;
        private String  beforePresent ;
        private String  avgSpeed ;

    }
}
