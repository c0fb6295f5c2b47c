/*
 * Holds a paged list of matches as a response bean built on BaseResponseBean. Lombok generates the
 * accessors and both constructors, and @Keep stops code shrinking from removing or renaming these
 * classes.
 */
package com.dradafen.xgzh.xgzh_user_side.match.bean;

import androidx.annotation.Keep;

import com.dradafen.xgzh.xgzh_user_side.base.bean.BaseResponseBean;

import java.util.List;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

@Keep
@Data
@NoArgsConstructor
@AllArgsConstructor
public class MyMatchBean extends BaseResponseBean {

    /**
     * Wraps the paging counters and the match entries of one page.
     */
    private PageBean page;

    @Keep
    @Data
    @NoArgsConstructor
    @AllArgsConstructor
    public static class PageBean {

        /**
         * Paging counters: the current page, the items per page, the total items and the total
         * pages.
         */
        private int currPage;
        private int pageSize;
        private int totalCount;
        private int totalPage;
        private List<ListBean> list;

        @Keep
        @Data
        @NoArgsConstructor
        @AllArgsConstructor
        public static class ListBean {

            /**
             * Amounts, times and ids are kept as strings.
             */
            private String totalBonus;
            private String payAmount;
            private String matchName;
            private String timeType;
            private String logo;
            private String startTime;
            private String endTime;
            private String matchId;
            /**
             * Numeric flag; the other flags in this class, such as isPaid, are strings.
             */
            private int isShow;
            //鸽舍Id
            private String shedId;
            //鸽舍电话
            private String shedTell;
            //鸽舍名称
            private String shedName;
            //羽数
            private String pigeonCount;
            //已交羽数
            private String alreadyPayCount;
            //是否缴费
            private String isPaid;

        }
    }
}
