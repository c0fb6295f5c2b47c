/*
 * Nested Lombok data classes describe a paged result: a message and code wrap a page, which holds
 * paging counters and a list of entries, each with a collect time, total, round name and round id.
 */
package com.dradafen.xgzh.xgzh_user_side.Competition_Module.C_Detail_Module.bean;

import androidx.annotation.Keep;

import java.util.List;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

@Keep
@Data
@NoArgsConstructor
@AllArgsConstructor
public class C_D_InTheCage_And_Performance_Result {

    private String msg;
    private String code;
    private PageBean page;

    @Keep
    @Data
    @NoArgsConstructor
    @AllArgsConstructor
    public static class PageBean {

        /**
         * The paging counters are ints, so one left unset reads as 0, while unset String fields
         * stay null.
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

            /**
             * These values are kept as strings, so any numeric or time use must parse them first.
             */
            private String collectTime;
            private String total;
            private String roundName;
            private String roundId;

        }
    }
}
