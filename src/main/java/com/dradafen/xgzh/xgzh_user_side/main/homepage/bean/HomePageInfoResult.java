/*
 * Holds the home page response on top of the fields from BaseResponseBean: one shed's details, one
 * shed advice item, and one page of content items with its paging and sort data. Lombok creates
 * the getters, setters, constructors, toString, equals and hashCode at compile time. The outer
 * class's equality includes the superclass fields, while every nested bean compares only its own
 * fields. @Keep stops the Android shrinker from removing or renaming these classes. Most numbers,
 * coordinates and flags are kept as String, so callers must parse them.
 */
package com.dradafen.xgzh.xgzh_user_side.main.homepage.bean;

import androidx.annotation.Keep;

import com.dradafen.xgzh.xgzh_user_side.base.bean.BaseResponseBean;

import java.util.List;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.NoArgsConstructor;

@Keep
@Data
@NoArgsConstructor
@AllArgsConstructor
@EqualsAndHashCode(callSuper = true)//自动生成equals与hashCode
public class HomePageInfoResult extends BaseResponseBean {

    private ShedDetailBean shedDetail;
    /**
     * The field name starts with an upper-case letter, but Lombok still produces getShedAdvice and
     * setShedAdvice.
     */
    private ShedAdviceBean ShedAdvice;
    /**
     * A single page of list results, not the whole collection; totalElements and totalPages give
     * the full size.
     */
    private PageBean page;




    @Keep
    @Data
    @NoArgsConstructor
    @AllArgsConstructor
    @EqualsAndHashCode(callSuper = false)//自动生成equals与hashCode
    public class ShedDetailBean{
        private String tempPhotoUrl;
        private String shed_type;
        private String tell;
        private String acreage;
        private String shedId;
        private String lon;
        private String buildYear;
        private String limitNumber;
        private String fans;
        private String isAttention;
        private String shedName;
        private String supervise;
        private String logo;
        private String place;
        private String lat;
        private String introduction;
        private String notice;
        /**
         * Primitive int fields read 0 when unset, so a missing isSystem or authorship looks the
         * same as an explicit 0.
         */
        private int isSystem;
        private int authorship;
    }

    @Keep
    @Data
    @NoArgsConstructor
    @AllArgsConstructor
    @EqualsAndHashCode(callSuper = false)//自动生成equals与hashCode
    public static class ShedAdviceBean{

        private String content;
        private String createId;
        private String createTime;
        private int delFlag;
        private String id;
        private int readNum;
        private String shedId;
        private String shedName;
        private String status;
        private String title;
        private String updateId;
        private String updateTime;
        private String introduce;
        private int isTop;
        /**
         * May be null when no images were set; callers should check before iterating.
         */
        private List<String> imgList;
        private int isAttention;
        private int isLike;
        private int likeNum;
        private int isAudio;
        private String audioUrl;
        private String audioUrlObjKey;
        private int commentNum;
        private String isAllowReview;
        private int authorship;
        /**
         * A long, unlike the String ids elsewhere in this bean.
         */
        private long authorId;

    }

    @Keep
    @Data
    @NoArgsConstructor
    @AllArgsConstructor
    @EqualsAndHashCode(callSuper = false)//自动生成equals与hashCode
    public static class PageBean{

        /**
         * first and last are flags held as String, so callers must compare the text instead of
         * reading a boolean.
         */
        private String first;
        private String last;
        private String number;
        private String numberOfElements;
        private PageableBean pageable;
        private String size;
        /**
         * Uses SortBeanX, while PageableBean.sort uses SortBean; the two types have the same
         * fields but cannot be assigned to each other.
         */
        private PageableBean.SortBeanX sort;
        private String totalElements;
        private String totalPages;
        /**
         * The element type is nested inside PageableBean even though PageBean holds the list.
         */
        private List<PageableBean.ContentBean> content;

        @Keep
        @Data
        @NoArgsConstructor
        @AllArgsConstructor
        @EqualsAndHashCode(callSuper = false)//自动生成equals与hashCode
        public static class  PageableBean{

            /**
             * offset, pageNumber and pageSize are numeric values stored as text.
             */
            private String offset;
            private String pageNumber;
            private String pageSize;
            private String paged;
            private SortBean sort;
            private String unpaged;

            @Keep
            @Data
            @NoArgsConstructor
            @AllArgsConstructor
            @EqualsAndHashCode(callSuper = false)//自动生成equals与hashCode
            public static class ContentBean{

                private String content;
                private String createId;
                private String createTime;
                private int delFlag;
                private String id;
                private int readNum;
                private int likeNum;
                private int isAudio;
                private String shedId;
                private String shedName;
                private String status;
                private String title;
                private String updateId;
                private String updateTime;
                /**
                 * Integer rather than int, so isTop and isAllTop stay null when unset, unlike the
                 * int isTop in ShedAdviceBean.
                 */
                private Integer isTop;
                private Integer isAllTop;
                private List<String> imgList;
                /**
                 * imgList and imgUrlList are separate lists with nothing tying them together, so
                 * they may differ in length.
                 */
                private List<String> imgUrlList;
                private String articleType;
                private String dataArticleId;
                private int commentNum;
                private String isAllowReview;

            }

            @Keep
            @Data
            @NoArgsConstructor
            @AllArgsConstructor
            @EqualsAndHashCode(callSuper = false)//自动生成equals与hashCode
            public class SortBeanX{

                private String sorted;
                private String unsorted;
            }

            /**
             * The sort state of the pageable request; sorted and unsorted are held as strings.
             */
            @Keep
            @Data
            @NoArgsConstructor
            @AllArgsConstructor
            @EqualsAndHashCode(callSuper = false)//自动生成equals与hashCode
            public class SortBean{

                private String sorted;
                private String unsorted;
            }
        }
    }

}
