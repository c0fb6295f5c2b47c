/*
 * Holds one page of basketing inventory results: paging counters plus the entries, each with an
 * id, name, foot number and time kept as strings.
 */
package com.dradafen.xgzh.xgzh_user_side.competition.datasheets.list.bean;

import androidx.annotation.Keep;

import java.util.List;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@NoArgsConstructor
@AllArgsConstructor
@Keep
public class BasketingInventoryBean {
    /**
     * totalCount : 0
     * pageSize : 0
     * totalPage : 0
     * currPage : 0
     * list : [{"id":1,"footNo":"尾鹰","time":"2019-12-25 00:00"}]
     */
    private int totalCount;
    private int pageSize;
    private int totalPage;
    private int currPage;
    private List<ListBean> list;
    @Data
    @NoArgsConstructor
    @AllArgsConstructor
    @Keep
    public static  class  ListBean{
        /**
         * id : 1
         * footNo : 尾鹰
         * time : 2019-12-25 00:00
         */

        private String id;
        private String name;
        private String footNo;
        private String time;
    }
}
