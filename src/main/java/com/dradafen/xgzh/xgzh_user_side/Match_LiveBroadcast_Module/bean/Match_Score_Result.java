/*
 * Lombok beans model a paged score-list response: the outer object carries msg, code and isPerson
 * next to a PageBean, which holds paging metadata and a list of ContentBean rows. @Data generates
 * accessors, equals, hashCode and toString for every class, except for methods that are already
 * written out. @Keep keeps the classes from being stripped or renamed when the app is shrunk.
 */
package com.dradafen.xgzh.xgzh_user_side.Match_LiveBroadcast_Module.bean;

import android.support.annotation.Keep;

import java.util.List;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * 得分列表
 */
@Data
@AllArgsConstructor
@NoArgsConstructor
@Keep
public class Match_Score_Result {

    private String msg;
    private String code;
    /**
     * Holds the paging metadata and the score rows; it stays null until set.
     */
    private PageBean page;
    private String isPerson;

    @Data
    @AllArgsConstructor
    @NoArgsConstructor
    @Keep
    public static class PageBean {
        private String first;
        private String last;
        private String number;
        private String numberOfElements;
        private PageableBean pageable;
        private String size;
        private SortBeanX sort;
        private String totalElements;
        /**
         * The only int here, so it reads 0 until set; the other count fields are Strings.
         */
        private int totalPages;
        private List<ContentBean> content;

        /**
         * Lombok skips any setter that already exists by name, so these explicit setters take the
         * place of the generated ones. PageBean's generated equals still compares content with
         * ContentBean.equals.
         */
        public void setContent(final List<ContentBean> content) {
            this.content = content;
        }

        public void setFirst(final String first) {
            this.first = first;
        }

        public void setLast(final String last) {
            this.last = last;
        }

        public void setNumber(final String number) {
            this.number = number;
        }

        public void setNumberOfElements(final String numberOfElements) {
            this.numberOfElements = numberOfElements;
        }

        public void setPageable(final PageableBean pageable) {
            this.pageable = pageable;
        }

        public void setSize(final String size) {
            this.size = size;
        }

        public void setSort(final SortBeanX sort) {
            this.sort = sort;
        }

        public void setTotalElements(final String totalElements) {
            this.totalElements = totalElements;
        }

        public void setTotalPages(final int totalPages) {
            this.totalPages = totalPages;
        }

        @Keep
        @Data
        @AllArgsConstructor
        @NoArgsConstructor
        public static class ContentBean {
            private String backtime;
            private String backtimeD;
            private String feather;
            private String footNo;
            private String id;
            private String memberName;
            private int num;
            private String roundId;
            private String shedNumber;
            private String speed;
            private String splitSpeed;
            private String ullage;

            // 只按足环号判断是否相等
            @Override
            public boolean equals(final Object o) {
                if (this == o) return true;
                // Comparing with getClass means a subclass instance never equals a ContentBean.
                if (o == null || this.getClass() != o.getClass()) return false;
                final ContentBean that = (ContentBean) o;
                // This.footNo must be non-null or this throws NullPointerException. For example,
                // two rows with footNo "A1" and speeds "1200" and "1300" are equal, so a HashSet
                // keeps only one.
                return this.footNo.equals(that.footNo);
            }

            @Override
            public int hashCode() {
                // Matches equals, so equal rows give equal hashes; a null footNo throws here too.
                return this.footNo.hashCode();
            }
        }

        @Keep
        @Data
        @AllArgsConstructor
        @NoArgsConstructor
        public static class PageableBean {
            private String offset;
            private String pageNumber;
            private String pageSize;
            private String paged;
            /**
             * Uses the same SortBeanX type as PageBean.sort.
             */
            private SortBeanX sort;
            private String unpaged;
        }

        @Keep
        @Data
        @AllArgsConstructor
        @NoArgsConstructor
        public static class SortBeanX {
            private String sorted;
            private String unsorted;
        }
    }
}
