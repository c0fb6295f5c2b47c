/*
 * Models a paged response: MyInteractionBean adds a page object to the base response fields, the
 * page holds paging counters and a list of content items, and each item is a flat record of
 * strings, flags and lists. Lombok generates the constructors, accessors, equals, hashCode and
 * toString, and Keep stops shrinking tools from removing or renaming these classes.
 */
package com.dradafen.xgzh.xgzh_user_side.main.my.behavior.record.bean;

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
public class MyInteractionBean extends BaseResponseBean {

    private PageBean page;

    @Keep
    @Data
    @NoArgsConstructor
    @AllArgsConstructor
    public static class PageBean {

        /**
         * Lombok names the getters of these primitive boolean fields isFirst and isLast, not
         * getFirst and getLast.
         */
        private boolean first;
        private boolean last;
        private int number;
        /**
         * Unlike the other counters this one is a String, so callers must parse it before doing
         * arithmetic with it.
         */
        private String numberOfElements;
        private int size;
        private int totalElements;
        private int totalPages;
        private List<ContentBean> content;

        @Keep
        @Data
        @NoArgsConstructor
        @AllArgsConstructor
        public static class ContentBean {

            private String assessDate;
            private String assessorId;
            private String assessorName;
            private String assistCompany;
            private String attentionNum;
            private String awfulNum;
            private String content;
            private String coverUrl;
            private String createId;
            private String createName;
            private String createTime;
            private String creatorType;
            private String delFlag;
            private String id;
            private String imgNum;
            private String informNum;
            private String isAllTop;
            private String isAllowReview;
            private String isAttention;
            private String isAwful;
            private String isInform;
            private String isLike;
            private String isTop;
            /**
             * isVideo is an int, so Lombok emits getIsVideo and setIsVideo; the String is-prefixed
             * fields likewise get getIsLike, getIsTop and so on.
             */
            private int isVideo;
            private String likeNum;
            private String matchId;
            private String matchName;
            private String readNum;
            private String redirectNum;
            private String rejectedReason;
            private String shedId;
            private String shedLogo;
            private String shedName;
            private String status;
            private String supervisionCompany;
            private String tag;
            private String title;
            private String type;
            private String updateId;
            private String updateName;
            private String updateTime;
            private String videoId;
            private String videoType;
            private String videoUrl;
            private List<String> accessory;
            private List<String> imgList;
            private List<String> imgUrlList;

            /*选择*/
            @SuppressWarnings("CanBeFinal")
            private boolean istSelect;

            /**
             * The selection flag above is a primitive boolean, so Lombok exposes it as isIstSelect
             * and setIstSelect, and it starts as false.
             */
            private String articleType;
            private String dataArticleId;
        }
    }
}
