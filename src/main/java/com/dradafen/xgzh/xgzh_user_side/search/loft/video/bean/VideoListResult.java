/*
 * Holds a video list response as plain data: a page object with paging metadata and a list of
 * video entries. Lombok generates the getters, setters, constructors, equals, hashCode and
 * toString, and the Keep annotations stop Android code shrinking from removing or renaming these
 * classes.
 */
package com.dradafen.xgzh.xgzh_user_side.search.loft.video.bean;

import androidx.annotation.Keep;

import com.dradafen.xgzh.xgzh_user_side.base.bean.BaseResponseBean;

import java.util.List;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.NoArgsConstructor;

@Keep
@Data
@EqualsAndHashCode(callSuper = true)
@NoArgsConstructor
@AllArgsConstructor
public class VideoListResult extends BaseResponseBean {

    /**
     * Stays null after the no-argument constructor until set.
     */
    private PageBean page;

    @Keep
    @NoArgsConstructor
    @AllArgsConstructor
    @Data
    public static class PageBean {

        private boolean first;
        private boolean last;
        /**
         * Only this page index is an int; the element counts, size and totals below are held as
         * text and need converting before any arithmetic.
         */
        private int number;
        private String numberOfElements;
        private PageableBean pageable;
        private String size;
        private SortBeanX sort;
        private String totalElements;
        private String totalPages;
        /**
         * Null unless set, so callers should check before iterating.
         */
        private List<ContentBean> content;

        @Keep
        @NoArgsConstructor
        @AllArgsConstructor
        @Data
        public static class PageableBean {

            private String offset;
            private int pageNumber;
            private int pageSize;
            private boolean paged;
            /**
             * The paging request carries its own sort flags, separate from the page-level sort
             * object, though both types have the same two fields.
             */
            private SortBean sort;
            private boolean unpaged;

            @Keep
            @NoArgsConstructor
            @AllArgsConstructor
            @Data
            public static class SortBean {

                private boolean sorted;
                private boolean unsorted;
            }
        }

        @Keep
        @NoArgsConstructor
        @AllArgsConstructor
        @Data
        public static class SortBeanX {

            private boolean sorted;
            private boolean unsorted;
        }

        @Keep
        @NoArgsConstructor
        @AllArgsConstructor
        @Data
        public static class ContentBean {

            /**
             * Counters mix int and String types, so they cannot be compared or summed uniformly.
             */
            private int attentionNum;
            private String awfulNum;
            private String coverUrl;
            private String createId;
            private String createName;
            private String createTime;
            private String creatorType;
            private String delFlag;
            private String id;
            private int informNum;
            private String isAllTop;
            private String isAllowReview;
            /**
             * These is-prefixed flags are Strings, not booleans.
             */
            private String isAttention;
            private String isAwful;
            private String isInform;
            private String isLike;
            private String isTop;
            private String isVideo;
            private String likeNum;
            private String matchId;
            private String matchName;
            private int readNum;
            private String redirectNum;
            private String shedId;
            private String shedName;
            private String status;
            private String title;
            private String type;
            private String videoId;
            private String videoType;
            private String videoUrl;
            private String shedLogo;
            private String commentNum;
        }
    }
}
