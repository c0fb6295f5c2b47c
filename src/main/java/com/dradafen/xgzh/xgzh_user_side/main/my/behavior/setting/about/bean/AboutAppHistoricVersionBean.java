/*
 * Models the paged historic-version response: the base response bean carries the shared fields,
 * page holds the paging values, and its list holds one ListBean per version for the adapter to
 * bind. Lombok generates the accessors, equals and hashCode that include the superclass fields,
 * and both constructors, while @Keep stops code shrinking from removing or renaming these classes.
 */
package com.dradafen.xgzh.xgzh_user_side.main.my.behavior.setting.about.bean;

import androidx.annotation.Keep;

import com.dradafen.xgzh.xgzh_user_side.base.bean.BaseResponseBean;

import java.util.List;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.NoArgsConstructor;

/**
 * desc : 关于APP历史版本 页面返回的数据
 */
@Keep
@Data
@EqualsAndHashCode(callSuper = true)
@AllArgsConstructor
@NoArgsConstructor
public class AboutAppHistoricVersionBean extends BaseResponseBean {

    private PageBean page;

    @Keep
    @Data
    @AllArgsConstructor
    @NoArgsConstructor
    public static class PageBean {

        /**
         * Every paging value is a String, so callers must parse them before doing arithmetic.
         */
        private String currPage;
        private String pageSize;
        private String totalCount;
        private String totalPage;
        private List<ListBean> list;

        @Keep
        @Data
        @AllArgsConstructor
        @NoArgsConstructor
        public static class ListBean {
            private String objKey;
            /**
             * The adapter reads this field and versionName; this one must begin with yyyy-MM-dd
             * for its month-day slice to work.
             */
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
            private String isIos;

        }
    }
}
