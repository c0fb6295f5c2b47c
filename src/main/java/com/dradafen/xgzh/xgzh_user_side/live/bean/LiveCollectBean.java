/*
 * Holds a page of list entries plus a state string, with Lombok generating constructors and
 * accessors; the nested PageBean carries the paging counters and its ListBean items.
 */
package com.dradafen.xgzh.xgzh_user_side.live.bean;

import android.support.annotation.Keep;

import java.util.List;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

@Keep
@Data

@AllArgsConstructor
@NoArgsConstructor
public class LiveCollectBean {

    private PageBean page;
    private String state;

    /**
     * Static nested, so it can be built without an enclosing LiveCollectBean.
     */
    @Keep
    @Data

    @AllArgsConstructor
    @NoArgsConstructor
    public static class PageBean {

        private int currPage;
        private int pageSize;
        private int totalCount;
        private int totalPage;
        /**
         * Null until set; nothing here keeps it consistent with totalCount or pageSize.
         */
        private List<ListBean> list;

        @Keep
        @Data

        @AllArgsConstructor
        @NoArgsConstructor
        public static class ListBean {

            private String footNo;
            private String collectTime;
            private String oNum;
            private String memberName;
        }
    }
}
