/*
 * Holds one page of comment records as a plain data object: the outer class carries paging
 * counters and flags, PageableBean and the two sort classes describe the page request and
 * ordering, and ContentBean holds each comment. Lombok generates accessors, equals, hashCode,
 * toString and both constructors, so the classes have no hand-written logic.
 */
package com.dradafen.xgzh.xgzh_user_side.My_Message_Module.M_M_MyInteraction_Module.bean;

import android.support.annotation.Keep;

import java.util.List;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * Keep stops code shrinking from removing or renaming this class, so its field names stay
 * available at runtime.
 */
@Keep
@Data
@NoArgsConstructor
@AllArgsConstructor
public class MyCommentBean {
    private boolean first;
    private boolean last;
    /**
     * These counters are held as strings, while the matching values in PageableBean are ints.
     */
    private String number;
    private String numberOfElements;
    private PageableBean pageable;
    private String size;
    /**
     * SortBeanX has the same two flags as PageableBean.SortBean but is a separate type.
     */
    private SortBeanX sort;
    private String totalElements;
    private String totalPages;
    private List<ContentBean> content;
    @Keep
    @Data
    @NoArgsConstructor
    @AllArgsConstructor
    public static class PageableBean {
        private int offset;
        private int pageNumber;
        private int pageSize;
        private boolean paged;
        private SortBean sort;
        private boolean unpaged;
        @Keep
        @Data
        @NoArgsConstructor
        @AllArgsConstructor
        public static class SortBean {
            private boolean sorted;
            private boolean unsorted;
        }
    }

    @Keep
    @Data
    @NoArgsConstructor
    @AllArgsConstructor
    public static class SortBeanX {
        private boolean sorted;
        private boolean unsorted;
    }

    @Keep
    @Data
    @NoArgsConstructor
    @AllArgsConstructor
    public static class ContentBean {
        private String avatar;
        /**
         * Comment and dynamic ids are long, while the user ids below are int.
         */
        private long commentId;
        private String content;
        private String coverUrl;//封面（视频返回的视频封面）
        private String createTime;
        private int delFlag;
        private String firstLevelId;
        private String parentId;
        private String replyContent;//回复内容
        private int replyNum;
        private int replyUserId;//直接回复被评论人id
        private int isVideo;//是否视频（0否、1是）
        private String replyUserName;
        private long shedAdviceId;//用户动态id
        private String showTime;
        private int status;
        private String title;//动态标题
        private String updateTime;
        private int userId;//评论用户id
        private String username;
        private List<String> imgUrlList;
        private boolean istSelect;//视频是否开始播放
        private String articleType ; //动态类型
        /**
         * Held as a string, whereas shedAdviceId is a long.
         */
        private String dataArticleId;//动态id
    }
}
