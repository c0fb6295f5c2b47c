/*
 * Maps a paged response of matches. page holds the paging counters and the entries of the current
 * page, each describing a match with its shed, bonus, payment and time fields. Lombok generates
 * accessors, equals, hashCode and toString, and equality includes the BaseResponseBean fields.
 */
package com.dradafen.xgzh.xgzh_user_side.match.search.bean;

import androidx.annotation.Keep;

import com.dradafen.xgzh.xgzh_user_side.base.bean.BaseResponseBean;

import java.util.List;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.EqualsAndHashCode;

@AllArgsConstructor
@Data
@Keep
@EqualsAndHashCode(callSuper = true)
public class AllMatchesBean extends BaseResponseBean {


    private PageBean page;

    public AllMatchesBean() {
    }

    @AllArgsConstructor
    @Data
    @Keep
    public static class PageBean {

        private int currPage;
        private int pageSize;
        private int totalCount;
        private int totalPage;
        private List<ListBean> list;

        public PageBean() {
        }

        @AllArgsConstructor
        @Data
        @Keep
        public static class ListBean {

            public ListBean() {
            }

            private String shedName;
            private String totalBonus;
            private String payAmount;
            private String shedTell;
            private String matchName;
            private String timeType;
            private String logo;
            private String shedId;
            private String startTime;
            private String endTime;
            private String matchId;
            private int isShow;
            private String IsPaid;

        }
    }
}
