/*
 * Holds a paged response as plain data: message and code strings plus a page of counters and a
 * list of match entries. Lombok generates accessors, equals, toString and both constructors, and
 * @Keep stops the Android shrinker from removing or renaming these classes.
 */
package com.dradafen.xgzh.xgzh_user_side.Competition_Module.C_AllMatches_Module.bean;

import android.support.annotation.Keep;

import java.util.List;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@NoArgsConstructor
@AllArgsConstructor
@Keep
public class C_AllMatches_Result {

    private String msg;
    private String code;
    private PageBean page;

    @Keep
    @Data
    @NoArgsConstructor
    @AllArgsConstructor
    public static class PageBean {

        /**
         * Primitive ints, so absent values read as zero, not null.
         */
        private int currPage;
        private int pageSize;
        private int totalCount;
        private int totalPage;
        private List<ListBean> list;

        @Keep
        @Data
        @NoArgsConstructor
        @AllArgsConstructor
        public static class ListBean {

            private String totalBonus;
            private String payAmount;
            private String matchName;
            private String timeType;
            private String logo;
            private String startTime;
            private String endTime;
            private String matchId;
            /**
             * The only int in each entry; counts and isPaid are held as strings.
             */
            private int isShow;
            private String shedId;
            private String shedTell;
            private String shedName;
            private String pigeonCount;
            private String alreadyPayCount;
            private String isPaid;

        }
    }
}
