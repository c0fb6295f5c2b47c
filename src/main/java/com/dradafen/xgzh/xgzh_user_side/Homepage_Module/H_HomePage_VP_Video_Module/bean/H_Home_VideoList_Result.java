/*
 * Holds one paged result of video items: a message and code, then a page with position flags,
 * paging settings, sort state and the list of items. Lombok makes getters, setters, equals,
 * hashCode, toString and both constructors for every class here, and @Keep stops code shrinking
 * from removing or renaming them.
 */
package com.dradafen.xgzh.xgzh_user_side.Homepage_Module.H_HomePage_VP_Video_Module.bean;

import androidx.annotation.Keep;

import java.util.List;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@AllArgsConstructor
@NoArgsConstructor
@Keep
public class H_Home_VideoList_Result {


    private String msg;
    private String code;
    /**
     * Page metadata and items sit under this one object, so callers read the list through
     * getPage().getContent() and must handle a null page.
     */
    private PageBean page;

    @Data
    @NoArgsConstructor
    @AllArgsConstructor
    @Keep
    public static class PageBean {

        /**
         * The first and last flags tell whether this page begins or ends the sequence, so a caller
         * can stop asking for more pages once last is true.
         */
        private boolean first;
        private boolean last;
        private int number;
        /**
         * Unlike number, these counts are held as String, so any arithmetic on them needs parsing
         * first.
         */
        private String numberOfElements;
        private PageableBean pageable;
        private String size;
        private SortBeanX sort;
        private String totalElements;
        private String totalPages;
        private List<ContentBean> content;

        @Data
        @NoArgsConstructor
        @AllArgsConstructor
        @Keep
        public static class PageableBean {

            private String offset;
            private int pageNumber;
            private int pageSize;
            private boolean paged;
            /**
             * Same two flags as SortBeanX, but kept as a separate type for the sort nested inside
             * pageable.
             */
            private SortBean sort;
            private boolean unpaged;

            @Data
            @NoArgsConstructor
            @AllArgsConstructor
            @Keep
            public static class SortBean {
                private boolean sorted;
                private boolean unsorted;
            }
        }

        @Data
        @NoArgsConstructor
        @AllArgsConstructor
        @Keep
        public static class SortBeanX {

            private boolean sorted;
            private boolean unsorted;
        }

        @Data
        @NoArgsConstructor
        @AllArgsConstructor
        @Keep
        public static class ContentBean {
            /**
             * Counts mix int and String fields, and the is-flags are all Strings, so compare them
             * as text rather than as booleans.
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
