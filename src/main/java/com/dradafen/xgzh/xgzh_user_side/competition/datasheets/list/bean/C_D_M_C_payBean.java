/*
 * Holds one page of a competition's payment list: paging counters plus one entry per paid pigeon.
 */
package com.dradafen.xgzh.xgzh_user_side.competition.datasheets.list.bean;

import androidx.annotation.Keep;

import java.util.List;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * 赛制中的缴费名单
 */
@Data
@NoArgsConstructor
@AllArgsConstructor
@Keep
public class C_D_M_C_payBean {
    private  int totalCount;
    private  int pageSize;
    private  int totalPage;
    private  int currPage;
    private List<ListBean> list;
    @Data
    @NoArgsConstructor
    @AllArgsConstructor
    @Keep
    public static class ListBean {
        private String area;
        private String footNo;
        private String feather;
        /**
         * The amount is the only numeric entry field; ranking and payment time are held as
         * strings, so they are kept as received and not sorted or parsed here.
         */
        private double payAmount;
        private String nickName;
        private String name;
        private String ranking;
        private String paymentTime;
    }
}
