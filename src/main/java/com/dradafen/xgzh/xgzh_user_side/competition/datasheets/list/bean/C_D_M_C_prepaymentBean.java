/*
 * Holds one page of prepayment records with the same paging counters as the pigeon page, each
 * record carrying an area, names, an id and an advance amount.
 */
package com.dradafen.xgzh.xgzh_user_side.competition.datasheets.list.bean;

import androidx.annotation.Keep;

import java.util.List;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@Keep
@NoArgsConstructor
 @AllArgsConstructor
public class C_D_M_C_prepaymentBean {

    private int totalCount;
    private int pageSize;
    private int totalPage;
    private int currPage;
    private List<ListBean> list;

    @Data
    @Keep
    @NoArgsConstructor
    @AllArgsConstructor
    public static class ListBean {

        private String area;
        private double advanceAmount;
        private String nickName;
        private String name;
        private long id;
    }
}
