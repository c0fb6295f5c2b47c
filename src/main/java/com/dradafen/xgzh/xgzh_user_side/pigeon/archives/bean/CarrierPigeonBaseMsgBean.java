/*
 * Basic pigeon info response: BaseResponseBean fields plus one nested BaseInfoBean of text values,
 * with Lombok-generated accessors and constructors.
 */
package com.dradafen.xgzh.xgzh_user_side.pigeon.archives.bean;

import androidx.annotation.Keep;

import com.dradafen.xgzh.xgzh_user_side.base.bean.BaseResponseBean;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * 鸽子基本信息
 */
@Keep
@Data
@NoArgsConstructor
@AllArgsConstructor
public class CarrierPigeonBaseMsgBean extends BaseResponseBean {

    private BaseInfoBean baseInfo;

    @Keep
    @Data
    @NoArgsConstructor
    @AllArgsConstructor
    public static class BaseInfoBean {

        /**
         * The all-args constructor takes fields in this declaration order, so reordering them
         * changes its signature.
         */
        private String isAttention;
        private String ullage;
        private String registerTime;
        private String matchName;
        private String isBind;
        private String beforePresent;
        private String avgSpeed;

    }
}
