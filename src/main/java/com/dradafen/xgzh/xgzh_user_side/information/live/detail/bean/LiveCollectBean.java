/*
 * Holds one page of collect records plus a state string: the page carries int paging counters and
 * a list whose entries each have four string fields. Lombok generates the accessors, equality and
 * both constructors, and @Keep stops shrinking from removing or renaming these classes and fields.
 */
package com.dradafen.xgzh.xgzh_user_side.information.live.detail.bean;

import androidx.annotation.Keep;

import java.util.List;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

@Keep
@Data
@NoArgsConstructor
@AllArgsConstructor
public class LiveCollectBean {

    private PageBean page;
    private String state;




    @NoArgsConstructor
    @AllArgsConstructor
    @Data
    @Keep
    public static class PageBean {

        /**
         * The four counters are primitive ints, so any counter that is never set reads as 0 rather
         * than null.
         */
        private int currPage;
        private int pageSize;
        private int totalCount;
        private int totalPage;
        /**
         * Stays null until set; the no-arg constructor does not create an empty list.
         */
        private List<ListBean> list;

        @NoArgsConstructor
        @AllArgsConstructor
        @Data
        @Keep
        public static class ListBean {

            private String footNo;
            private String collectTime;
            private String oNum;
            private String memberName;
        }
    }
}
