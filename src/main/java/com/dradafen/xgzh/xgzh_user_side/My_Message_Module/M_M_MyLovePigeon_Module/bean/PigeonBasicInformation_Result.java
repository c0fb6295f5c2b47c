/*
 * Models a server response holding a message, a code and one nested record of five string fields;
 * Lombok generates accessors and both constructors, and @Keep preserves the classes from
 * shrinking.
 */
package com.dradafen.xgzh.xgzh_user_side.My_Message_Module.M_M_MyLovePigeon_Module.bean;

import android.support.annotation.Keep;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@AllArgsConstructor
@NoArgsConstructor
@Keep
public class PigeonBasicInformation_Result {

    private String msg;
    private String code;
    private BaseInfoBean baseInfo;

    @Data
    @AllArgsConstructor
    @NoArgsConstructor
    @Keep
    public static class BaseInfoBean {

        private String ullage;
        private String registerTime;
        private String matchName;
        private String beforePresent;
        private String avgSpeed;

    }
}
