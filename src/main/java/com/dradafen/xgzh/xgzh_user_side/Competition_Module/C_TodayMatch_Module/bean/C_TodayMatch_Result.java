/*
 * Holds a paged response: msg and code strings, then a PageBean with paging counters and a list of
 * ListBean entries, each giving a match and round name, start time, round id and two further
 * strings. Lombok generates accessors, equals, hashCode, toString and both constructors for all
 * three classes; @Keep stops the shrinker removing or renaming them.
 */
package com.dradafen.xgzh.xgzh_user_side.Competition_Module.C_TodayMatch_Module.bean;

import android.support.annotation.Keep;

import java.util.List;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

@Keep
@Data
@NoArgsConstructor
@AllArgsConstructor
public class C_TodayMatch_Result {

    private String msg;
    private String code;
    private PageBean page;

    @Keep
    @Data
    @NoArgsConstructor
    @AllArgsConstructor
    public static class PageBean {

		private int currPage;
		/**
		 * pageSize and totalCount are Strings while currPage and totalPage are ints, so arithmetic
		 * on the first two needs parsing.
		 */
		private String pageSize;
		private String totalCount;
		private int totalPage;
		private List<ListBean> list;

        @Keep
        @Data
        @NoArgsConstructor
        @AllArgsConstructor
        public static class ListBean {
            private String ullage;
            private String matchName;
            private String liberation;
            private String roundName;
            private String startTime;
            private String roundId;
        }
    }
}
