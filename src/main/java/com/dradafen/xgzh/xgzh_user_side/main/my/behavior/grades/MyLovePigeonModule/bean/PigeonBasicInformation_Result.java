/*
 * Holds the parsed reply of the pigeon basic-information request: a message, a status code and one
 * nested record of text fields. Lombok generates the accessors and both constructors, and @Keep
 * stops code shrinking from removing them.
 */
package com.dradafen.xgzh.xgzh_user_side.main.my.behavior.grades.MyLovePigeonModule.bean;

import androidx.annotation.Keep;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@NoArgsConstructor
@AllArgsConstructor
@Keep
public class PigeonBasicInformation_Result {

    private String msg;
    private String code;
    private BaseInfoBean baseInfo;

    @Data
    @NoArgsConstructor
    @AllArgsConstructor
    @Keep
    public static class BaseInfoBean {

        private String ullage;
        private String registerTime;
        private String matchName;
        private String beforePresent;
        private String avgSpeed;
    }
}
