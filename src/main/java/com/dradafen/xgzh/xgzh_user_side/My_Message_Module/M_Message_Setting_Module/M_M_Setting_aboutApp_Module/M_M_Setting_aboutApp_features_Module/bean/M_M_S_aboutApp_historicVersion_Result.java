/*
 * Holds a response made of a message, a code and one page of version records. Lombok generates
 * accessors, equals, hashCode, toString and both constructors, and @Keep stops the shrinker from
 * removing the classes.
 */
package com.dradafen.xgzh.xgzh_user_side.My_Message_Module.M_Message_Setting_Module.M_M_Setting_aboutApp_Module.M_M_Setting_aboutApp_features_Module.bean;

import android.support.annotation.Keep;

import java.util.List;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * The all-args constructor takes msg, code and page in declaration order, so reordering the fields
 * reorders its parameters.
 */
@Data
@Keep
@NoArgsConstructor
@AllArgsConstructor
public class M_M_S_aboutApp_historicVersion_Result {

    private String msg;
    private String code;
    private PageBean page;


    @Data
    @Keep
    @NoArgsConstructor
    @AllArgsConstructor
    public static class PageBean {

        private String currPage;
        private String pageSize;
        private String totalCount;
        private String totalPage;
        /**
         * The paging counts are strings, so callers must parse them before doing arithmetic.
         */
        private List<ListBean> list;

        @Data
        @Keep
        @NoArgsConstructor
        @AllArgsConstructor
        public static class ListBean {

            private String objKey;
            private String updateTime;
            private String versionName;
            private String type;
            private String versionCode;
            private String url;
            private String isIgnorable;
            private String isMaintain;
            private String size;
            private String isAutoInstall;
            private String id;
            private String isSilent;
            private String isForce;
            private String updateContent;
            /**
             * Flags such as isForce and isIos are also strings, so any check compares text rather
             * than booleans.
             */
            private String isIos;

        }
    }
}
