/*
 * Holds one response as plain values: a msg and code, a list of ListBean auction records carrying
 * a pigeonId, prices and images, and a PageBean with paging fields plus a list of ContentBean
 * entries. Lombok generates getters, setters, equals, hashCode, toString and both constructors for
 * every class here, and @Keep marks each class to be kept by the Android shrinker. No class holds
 * logic or shared state; values only pass through fields.
 */
package com.dradafen.xgzh.xgzh_user_side.Homepage_Module.H_HomePage_pigeonAuction_Module.H_hp_pigeonAuction_detail_Module.bean;

import androidx.annotation.Keep;

import java.util.List;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * Function: 具体信鸽信息的数据类
 */
@Keep
@Data
@NoArgsConstructor
@AllArgsConstructor
public class H_hp_PigeonAuction_Info_Resulit {

    /**
     * code is text, not a number, so it is compared with equals rather than ==.
     */
    private String msg;
    private String code;
    /**
     * The no-args constructor leaves list and page null until they are set.
     */
    private List<ListBean> list;
    private PageBean page;

    /**
     * The all-args constructor takes the fields in declaration order, so inserting or reordering a
     * field changes its parameter list.
     */
    @Keep
    @Data
    @NoArgsConstructor
    @AllArgsConstructor
    public static class ListBean {

        /**
         * Fields typed Object accept any value shape; reading them needs a cast or an instanceof
         * check.
         */
        private Object afterAuctionResult;
        private String area;
        private String auctionResult;
        private String auctionSaleId;
        private String blood;
        private String createId;
        private String createTime;
        private String delFlag;
        private Object explain;
        private String eye;
        private String feather;
        private String finalPrice;
        private String footNo;
        private Object heterodyneTime;
        private String id;
        private String isOnline;
        private String isTradingSheet;
        private String memberId;
        private String mobile;
        private String name;
        private Object patPigeonNumber;
        private Object patronId;
        private Object patronMobile;
        private Object patronName;
        private String pigeonId;
        /**
         * rank and startingPrice are primitives that default to 0 and 0.0, so an unset value
         * cannot be told apart from zero, while finalPrice is text.
         */
        private int rank;
        private double startingPrice;
        private Object transactionNumber;
        private String updateId;
        private String updateTime;
        private Object withdrawalTime;
        /**
         * imgList and imgUrlList are separate lists; nothing keeps their lengths equal.
         */
        private List<String> imgList;
        private List<String> imgUrlList;
    }

    @Keep
    @Data
    @NoArgsConstructor
    @AllArgsConstructor
    public static class PageBean {

        /**
         * When unset, first and last both default to false.
         */
        private boolean first;
        private boolean last;
        /**
         * number, size and totalElements are text while totalPages is an int, so arithmetic needs
         * parsing first, e.g. "20" through Integer.parseInt gives 20.
         */
        private String number;
        private String numberOfElements;
        private PageableBean pageable;
        private String size;
        private SortBeanX sort;
        private String totalElements;
        private int totalPages;
        private List<ContentBean> content;

        @Keep
        @Data
        @NoArgsConstructor
        @AllArgsConstructor
        public static class PageableBean {

            private String offset;
            private String pageNumber;
            private String pageSize;
            private String paged;
            private SortBean sort;
            private String unpaged;

            /**
             * SortBean and SortBeanX have the same two fields but are distinct types, so a value
             * of one cannot be assigned to the other.
             */
            @Keep
            @Data
            @NoArgsConstructor
            @AllArgsConstructor
            public static class SortBean {

                private String sorted;
                private String unsorted;
            }
        }

        @Keep
        @Data
        @NoArgsConstructor
        @AllArgsConstructor
        public static class SortBeanX {

            private String sorted;
            private String unsorted;
        }

        @Keep
        @Data
        @NoArgsConstructor
        @AllArgsConstructor
        public static class ContentBean {

            private String assessDate;
            private String assessorId;
            private Object assessorName;
            private Object assistCompany;
            private String attentionNum;
            private Object audioUrl;
            private Object audioUrlObjKey;
            private String awfulNum;
            private String content;
            private Object coverUrl;
            private String createId;
            private String createName;
            private String createTime;
            private String creatorType;
            private String delFlag;
            private String id;
            private String imgNum;
            /**
             * informNum and the is-prefixed flags are ints, while the related counts such as
             * likeNum and readNum are text.
             */
            private int informNum;
            private Object introduce;
            private String isAllTop;
            private String isAllowReview;
            private int isAttention;
            private int isAudio;
            private int isAwful;
            private int isInform;
            private int isLike;
            private String isTop;
            private String isVideo;
            private String likeNum;
            private String matchId;
            private String matchName;
            private String readNum;
            private String redirectNum;
            private Object rejectedReason;
            private String shedId;
            private Object shedLogo;
            private String shedName;
            private String status;
            private Object supervisionCompany;
            private String tag;
            private String title;
            private String type;
            private String updateId;
            private String updateName;
            private String updateTime;
            private Object videoId;
            private int videoType;
            private Object videoUrl;
            /**
             * With List<?>, elements can be read only as Object and nothing but null can be added.
             */
            private List<?> accessory;
            private List<String> imgList;
            private List<String> imgUrlList;
            /**
             * articleType and dataArticleId come last, so they are the final two parameters of the
             * all-args constructor.
             */
            private String articleType;
            private String dataArticleId;
        }
    }
}
