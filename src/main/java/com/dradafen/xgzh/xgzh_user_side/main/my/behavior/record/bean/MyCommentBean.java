/*
 * Holds a response listing a user's own comments as plain data: the inherited base response fields
 * plus one page of comment entries, with paging and sort flags beside it. Lombok generates
 * accessors, equals, hashCode, toString and both constructors for every class here, and @Keep
 * keeps the classes and fields from being removed or renamed during code shrinking, so name-based
 * mapping still finds them.
 */
package com.dradafen.xgzh.xgzh_user_side.main.my.behavior.record.bean;

import androidx.annotation.Keep;

import com.dradafen.xgzh.xgzh_user_side.base.bean.BaseResponseBean;

import java.util.List;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.NoArgsConstructor;

/**
 * 我的评论实体
 */
@Keep
@Data
@EqualsAndHashCode(callSuper = true)
@AllArgsConstructor
@NoArgsConstructor
public class MyCommentBean extends BaseResponseBean {

    /**
     * Equality of the outer bean covers the inherited response fields as well as this page,
     * because callSuper is true.
     */
    private ListBean list;

    @Keep
    @Data
    @EqualsAndHashCode
    @AllArgsConstructor
    @NoArgsConstructor
    public static class ListBean {
        private boolean first;
        private boolean last;
        /**
         * Page counters here are strings, unlike the int values in PageableBean, so callers must
         * parse them before doing arithmetic.
         */
        private String number;
        private String numberOfElements;
        private PageableBean pageable;
        private String size;
        private SortBeanX sort;
        private String totalElements;
        private String totalPages;
        /**
         * Stays null when nothing sets it, since no default list is assigned.
         */
        private List<ContentBean> content;

        @Keep
        @Data
        @EqualsAndHashCode
        @AllArgsConstructor
        @NoArgsConstructor
        public static class ContentBean {

            private String avatar;
            /**
             * Id types are mixed: commentId and shedAdviceId are long, the other id fields are
             * strings and user ids are int, so comparisons must match each type.
             */
            private long commentId;
            private String content;
            private String coverUrl;
            private String createTime;
            private int delFlag;
            private String firstLevelId;
            private String parentId;
            private String replyContent;
            private int replyNum;
            private int replyUserId;
            private int isVideo;
            private String replyUserName;
            private long shedAdviceId;
            private String showTime;
            private int status;
            private String title;
            private String updateTime;
            private int userId;
            private String username;
            private List<String> imgUrlList;
            private boolean istSelect;
            private String articleType;
            private String dataArticleId;

        }

        @Keep
        @Data
        @EqualsAndHashCode
        @AllArgsConstructor
        @NoArgsConstructor
        public static class SortBeanX {
            private boolean sorted;
            private boolean unsorted;

        }

        @Keep
        @Data
        @EqualsAndHashCode
        @AllArgsConstructor
        @NoArgsConstructor
        public static class PageableBean {
            private int offset;
            private int pageNumber;
            private int pageSize;
            private boolean paged;
            private SortBean sort;
            private boolean unpaged;

            /**
             * SortBean repeats SortBeanX's two flags as a separate class, so instances of the two
             * are never equal even with the same values.
             */
            @Keep
            @Data
            @EqualsAndHashCode
            @AllArgsConstructor
            @NoArgsConstructor
            public static class SortBean {
                private boolean sorted;
                private boolean unsorted;

            }
        }

    }
}
