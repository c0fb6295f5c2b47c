/*
 * Holds one page of a loft's match rows plus paging counters, read by LoftMatchesAdapter. Lombok's
 * @Data generates the accessors, @NoArgsConstructor adds an empty constructor next to the
 * all-field ones, and @Keep stops code shrinking from removing the classes.
 */
package com.dradafen.xgzh.xgzh_user_side.loft.detail.fragment.bean;

import androidx.annotation.Keep;

import java.util.List;

import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@NoArgsConstructor
@Keep
public class LoftMatchesBean {

    /**
     * Paging counters are stored as given; nothing here checks them against each other.
     */
    private int currPage;
    private int pageSize;
    private int totalCount;
    private int totalPage;
    private List<ListBean> list;

    public LoftMatchesBean(int currPage, int pageSize, int totalCount, int totalPage, List<ListBean> list) {
        this.currPage = currPage;
        this.pageSize = pageSize;
        this.totalCount = totalCount;
        this.totalPage = totalPage;
        this.list = list;
    }

    @Data
    @NoArgsConstructor
    @Keep
    public static class ListBean {

        private String endTime;
        /**
         * The adapter treats only 1 as paid, which gives the "已交费" label.
         */
        private int isPaid;
        /**
         * Only 1 shows the status button with the red label image; any other value hides it.
         */
        private int isShow;
        private String logo;
        private String matchId;
        private String matchName;
        private String payAmount;
        private String shedId;
        private String shedName;
        private String shedTell;
        private String startTime;
        /**
         * A label such as "收鸽日期" or "交费日期" that both prefixes the date range and selects the
         * button's action.
         */
        private String timeType;
        private String totalBonus;


        public ListBean(String endTime, int isPaid, int isShow, String logo, String matchId, String matchName, String payAmount, String shedId, String shedName, String shedTell, String startTime, String timeType, String totalBonus) {
            this.endTime = endTime;
            this.isPaid = isPaid;
            this.isShow = isShow;
            this.logo = logo;
            this.matchId = matchId;
            this.matchName = matchName;
            this.payAmount = payAmount;
            this.shedId = shedId;
            this.shedName = shedName;
            this.shedTell = shedTell;
            this.startTime = startTime;
            this.timeType = timeType;
            this.totalBonus = totalBonus;
        }

    }
}
