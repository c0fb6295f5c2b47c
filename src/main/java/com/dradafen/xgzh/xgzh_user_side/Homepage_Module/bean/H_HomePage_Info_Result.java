/*
 * Holds the home page response as Lombok beans: a message and code, one shed detail, one shed
 * advice entry, and a page of content items with paging data. @Data gives each class getters,
 * setters, equals, hashCode and toString, and the constructors follow field order. @Keep stops
 * code shrinking from removing or renaming these classes and their members.
 */
package com.dradafen.xgzh.xgzh_user_side.Homepage_Module.bean;

import androidx.annotation.Keep;

import java.util.List;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * 类描述：首页 舍圈详情 + 舍圈 农友圈
 */

@Data
@AllArgsConstructor
@NoArgsConstructor
@Keep
public class H_HomePage_Info_Result {
    /**
     * Both are plain strings, and nothing in this class checks which code means success.
     */
    private String msg;
    private String code;
    private ShedDetailBean shedDetail;
    /**
     * Although the field name is capitalised, Lombok still generates getShedAdvice and
     * setShedAdvice.
     */
    private ShedAdviceBean ShedAdvice;//舍圈动态
    /**
     * The items are in page.content, typed as PageableBean.ContentBean even though the list sits
     * on PageBean.
     */
    private PageBean page;//农友圈 舍圈通知

    /**
     * 舍圈动态
     */

    @Data
    @AllArgsConstructor
    @NoArgsConstructor
    @Keep
    public static class ShedAdviceBean {

        /**
         * The counters and flags below are primitive int, so a value that was never set reads as
         * 0, never null.
         */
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
        private long authorId;

    }


    /**
     * 农友圈 舍圈通知
     */

    @Data
    @AllArgsConstructor
    @NoArgsConstructor
    @Keep
    public static class PageBean {

        /**
         * The paging values are Strings, so callers must parse them before any arithmetic or
         * comparison.
         */
        private String first;
        private String last;
        private String number;
        private String numberOfElements;
        private PageableBean pageable;
        private String size;
        /**
         * Its type is SortBeanX, while pageable.sort uses SortBean, and the two have identical
         * fields.
         */
        private PageableBean.SortBeanX sort;
        private String totalElements;
        private String totalPages;
        private List<PageableBean.ContentBean> content;


        @Data
        @AllArgsConstructor
        @NoArgsConstructor
        @Keep
        public static class PageableBean {
            /**
             * offset : 0
             * pageNumber : 0
             * pageSize : 15
             * paged : true
             * sort : {"sorted":false,"unsorted":true}
             * unpaged : false
             */

            private String offset;
            private String pageNumber;
            private String pageSize;
            private String paged;
            private SortBean sort;
            private String unpaged;


            /**
             * 舍圈
             */

            @Data
            @AllArgsConstructor
            @NoArgsConstructor
            @Keep
            public static class ContentBean {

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
                 * Unlike the int counters, these two are boxed Integer and can be null, so they
                 * need a null check before unboxing.
                 */
                private Integer isTop;
                private Integer isAllTop;
                private List<String> imgList;
                private List<String> imgUrlList;

                private String articleType;
                private String dataArticleId;
                private int commentNum;
                private String isAllowReview;
            }
            /**
             * Declared without static, so creating one with new needs an enclosing PageableBean,
             * as in pageable.new SortBean().
             */
            @Data
            @AllArgsConstructor
            @NoArgsConstructor
            @Keep
            public class SortBean {
                /**
                 * sorted : false
                 * unsorted : true
                 */

                private String sorted;
                private String unsorted;
            }

            @Data
            @AllArgsConstructor
            @NoArgsConstructor
            @Keep
            public class SortBeanX {
                /**
                 * sorted : false
                 * unsorted : true
                 */

                private String sorted;
                private String unsorted;
            }
        }
    }





    /**
     * 舍圈详情
     */
    @Data
    @AllArgsConstructor
    @NoArgsConstructor
    @Keep
    public class ShedDetailBean {

        /**
         * Also non-static, so an instance needs an enclosing H_HomePage_Info_Result; lon, lat,
         * buildYear and limitNumber are Strings and must be parsed for numeric use.
         */
        private String tempPhotoUrl;
        private String shed_type;
        private String tell;
        private String acreage;
        private String shedId;//舍圈ID
        private String lon;//经度
        private String buildYear;//建舍年份
        private String limitNumber;//认养上限
        private String fans;
        private String isAttention;//是否关注
        private String shedName;//舍圈名称
        private String supervise;//主管单位
        private String logo;//舍圈头像
        private String place;//舍圈地址
        private String lat;//纬度
        private String introduction;//舍圈简介
        private String notice;//公告
        /**
         * These are the only int fields here, and they default to 0 when not set.
         */
        private int isSystem;
        private int authorship;
    }
}
