/*
 * Holds a paged list response in nested value classes: the result wraps a page, and the page wraps
 * paging counts and entries. Lombok generates accessors and both constructors; @Keep stops code
 * shrinking from removing or renaming them.
 */
package com.dradafen.xgzh.xgzh_user_side.Homepage_Module.H_HomePage_pigeonAuction_Module.bean;

import androidx.annotation.Keep;

import java.util.List;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * 鸽拍活动列表的实体类
 */
@Data
@AllArgsConstructor
@NoArgsConstructor
@Keep
public class H_HP_pigeonAuctionList_Result {

    private String msg;
    private String code;
    private PageBean page;

    @Keep
    @Data
    @AllArgsConstructor
    @NoArgsConstructor
    public static class PageBean {

        private int currPage;
        /**
         * Unlike currPage, this and totalCount are strings, so arithmetic on them needs parsing
         * first.
         */
        private String pageSize;
        private String totalCount;
        private int totalPage;
        /**
         * Stays null until set when the object is built with the no-argument constructor.
         */
        private List<ListBean> list;

        @Keep
        @Data
        @AllArgsConstructor
        @NoArgsConstructor
        public static class ListBean {

            private String shedName;
            private String activityName;
            private String endDate;
            private String shedId;
            private String id;
            private String coverMap;
            private String startDate;
            private int status;
        }
    }
}
