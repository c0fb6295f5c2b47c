/*
 * Holds one race-result response as plain data: a paged list of returned pigeons alongside a
 * summary of counts, state and homing rate. The outer bean nests HomingPigeonPageBean, which
 * carries paging metadata and its ContentBean rows, next to StatisticsBean. Lombok generates
 * getters, setters, equals, hashCode, toString and both constructors for every class here. @Keep
 * keeps these members and their names, which match the JSON keys in the sample comments, from
 * being stripped or renamed by code shrinking.
 */
package com.dradafen.xgzh.xgzh_user_side.live.bean;

import android.support.annotation.Keep;

import java.util.List;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

@Keep
@Data
@AllArgsConstructor
@NoArgsConstructor
public class RaceResultsBean {

    /**
     * homingPigeonPage : {"first":true,"last":true,"number":0,"numberOfElements":0,"pageable":{"offset":0,"pageNumber":0,"pageSize":0,"paged":true,"sort":{"sorted":true,"unsorted":false},"unpaged":true},"size":0,"sort":{"sorted":true,"unsorted":false},"totalElements":0,"totalPages":0,"content":[{"backtime":0,"feather":"string","footNo":"string","memberName":"string","num":0,"speed":0}]}
     * statistics : {"gcCount":"0","state":"string","homingRate":"0","jgCount":"0"}
     */

    private HomingPigeonPageBean homingPigeonPage;
    private StatisticsBean statistics;

    @Data
    @NoArgsConstructor
    @AllArgsConstructor
    @Keep
    public static class HomingPigeonPageBean {
        /**
         * first : true
         * last : true
         * number : 0
         * numberOfElements : 0
         * pageable : {"offset":0,"pageNumber":0,"pageSize":0,"paged":true,"sort":{"sorted":true,"unsorted":false},"unpaged":true}
         * size : 0
         * sort : {"sorted":true,"unsorted":false}
         * totalElements : 0
         * totalPages : 0
         * content : [{"backtime":0,"feather":"string","footNo":"string","memberName":"string","num":0,"speed":0}]
         */

        private boolean first;
        private boolean last;
        /**
         * Only first, last and totalPages are typed as boolean or int; the other numeric paging
         * values are Strings, so any arithmetic on them needs parsing first.
         */
        private String number;
        private String numberOfElements;
        private PageableBean pageable;
        private String size;
        private SortBeanX sort;
        private String totalElements;
        private int totalPages;
        /**
         * Nothing initialises this list, so an instance made with the no-args constructor holds
         * null here until it is set.
         */
        private List<ContentBean> content;

        /**
         * SortBean inside this class and SortBeanX beside it have identical fields but are
         * separate types, one for the sort under pageable and one for the page-level sort.
         */
        @Data
        @NoArgsConstructor
        @AllArgsConstructor
        @Keep
        public static class PageableBean {
            /**
             * offset : 0
             * pageNumber : 0
             * pageSize : 0
             * paged : true
             * sort : {"sorted":true,"unsorted":false}
             * unpaged : true
             */

            private String offset;
            private String pageNumber;
            private String pageSize;
            private String paged;
            private SortBean sort;
            private String unpaged;

            @Data
            @NoArgsConstructor
            @AllArgsConstructor
            @Keep
            public static class SortBean {
                /**
                 * sorted : true
                 * unsorted : false
                 */

                private String sorted;
                private String unsorted;
            }
        }

        @Data
        @NoArgsConstructor
        @AllArgsConstructor
        @Keep
        public static class SortBeanX {
            /**
             * sorted : true
             * unsorted : false
             */

            private String sorted;
            private String unsorted;
        }

        /**
         * Each row is one returned pigeon; even backtime, num and speed are Strings, so sorting or
         * comparing them numerically means parsing first.
         */
        @Data
        @NoArgsConstructor
        @AllArgsConstructor
        @Keep
        public static class ContentBean {
            /**
             * backtime : 0
             * feather : string
             * footNo : string
             * memberName : string
             * num : 0
             * speed : 0
             */

            private String backtime;
            private String feather;
            private String footNo;
            private String memberName;
            private String num;
            private String speed;
        }
    }

    @Data
    @NoArgsConstructor
    @AllArgsConstructor
    @Keep
    public static class StatisticsBean {
        /**
         * gcCount : 0
         * state : string
         * homingRate : 0
         * jgCount : 0
         */

        private String gcCount = "0";
        private String state;
        private String homingRate = "0%";
        private String jgCount = "0";
    }
}
