/*
 * Holds a paged live-broadcast list response: an outer status with msg and code wraps a PageBean,
 * whose paging counters and sort flags sit beside a content list of ContentBean entries. Lombok
 * generates accessors, equals, hashCode, toString and both constructors for every class here, and
 * @Keep stops shrinking tools from removing or renaming them, so reflective mapping can still
 * reach each field.
 */
package com.dradafen.xgzh.xgzh_user_side.Homepage_Module.H_HomePage_VP_LiveBroadcast_Module.bean;

import androidx.annotation.Keep;

import java.util.List;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

@NoArgsConstructor
@AllArgsConstructor
@Data
@Keep
public class H_H_LiveBroadcast_Result {

    /**
     * msg : success
     * code : 200
     */

    private String msg;
    /**
     * Held as text, so a success check compares against the string "200", not the number 200.
     */
    private String code;
    private PageBean page;

    @NoArgsConstructor
    @AllArgsConstructor
    @Data
    @Keep
    public static class PageBean {
        /**
         * first : true
         * last : true
         * number : 0
         * numberOfElements : 10
         * pageable : {"offset":0,"pageNumber":0,"pageSize":99,"paged":true,"sort":{"sorted":false,"unsorted":true},"unpaged":false}
         * size : 99
         * sort : {"sorted":false,"unsorted":true}
         * totalElements : 10
         * totalPages : 1
         */

        private boolean first;
        private boolean last;
        private int number;
        /**
         * Count of items on this page, which can be below size: the sample has 10 elements against
         * a size of 99.
         */
        private int numberOfElements;
        private PageableBean pageable;
        private int size;
        private SortBeanX sort;
        private int totalElements;
        /**
         * Text, unlike the int counters beside it, so parse it before doing any arithmetic.
         */
        private String totalPages;
        /**
         * Absent from the sample above; it stays null unless the response fills it, so check for
         * null before iterating.
         */
        private List<ContentBean> content;

        @NoArgsConstructor
        @AllArgsConstructor
        @Data
        @Keep
        public static class PageableBean {
            /**
             * offset : 0
             * pageNumber : 0
             * pageSize : 99
             * paged : true
             * sort : {"sorted":false,"unsorted":true}
             * unpaged : false
             */

            private int offset;
            private int pageNumber;
            private int pageSize;
            private boolean paged;
            private SortBean sort;
            private boolean unpaged;

            @NoArgsConstructor
            @AllArgsConstructor
            @Data
            @Keep
            public static class SortBean {
                /**
                 * sorted : false
                 * unsorted : true
                 */

                private boolean sorted;
                private boolean unsorted;
            }
        }

        /**
         * Same shape as PageableBean.SortBean but a separate type, so a value of one cannot be
         * assigned to the other.
         */
        @NoArgsConstructor
        @AllArgsConstructor
        @Data
        @Keep
        public static class SortBeanX {
            /**
             * sorted : false
             * unsorted : true
             */

            private boolean sorted;
            private boolean unsorted;
        }

        @NoArgsConstructor
        @AllArgsConstructor
        @Data
        @Keep
        public static class ContentBean {
            private String coverUrl;
            private int heat;
            private String shedName;
            private String title;
            private String id;
            private String shedLogo;
            private int isSlowLive;
            private String commentNum;
            private String screenDirection;
        }
    }
}
