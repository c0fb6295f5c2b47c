/*
 * Holds one page of pigeon records with its paging counters; Lombok generates accessors, equals,
 * hashCode, toString and both constructors from these fields.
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
public class C_D_M_C_pigeonCollectionListBean {

    private int totalCount;
    private int pageSize;
    private int totalPage;
    private int currPage;
    /**
     * After the no-args constructor this list is null and the counters are zero, since no defaults
     * are set.
     */
    private List<ListBean> list;

    @Data
    @Keep
    @NoArgsConstructor
    @AllArgsConstructor
    public static class ListBean {

        private String area;
        private String footNo;
        private String feather;
        private String name;
        private long id;
        private String nickName;
        private String memberId;
        private String shedId;
    }
}
