/*
 * Holds update data: a msg, a code and a MapBean of update details. Lombok generates accessors,
 * equals, hashCode, toString and both constructors, and @Keep marks the classes to be kept by code
 * shrinking.
 */
package com.dradafen.xgzh.xgzh_user_side.Update_Module.bean;

import android.support.annotation.Keep;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;
import lombok.ToString;

@Data
@Keep
@NoArgsConstructor
@AllArgsConstructor
@ToString
public class UpdateInfo {

    private String msg;
    private String code;
    private MapBean map;


    @Data
    @AllArgsConstructor
    @NoArgsConstructor
    @ToString
    @Keep
    public class MapBean {
        private int isIgnorable;
        private String size;
        private String objKey;
        private int isAutoInstall;
        private int isSilent;
        private int isForce;
        private String versionName;
        private String updateContent;
        private String type;
        private int versionCode;
        private String url;
        private String md5;
    }
}
