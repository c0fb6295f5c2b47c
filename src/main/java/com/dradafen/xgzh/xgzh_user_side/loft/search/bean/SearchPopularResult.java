/*
 * Response model for popular searches, extending BaseResponseBean with a list of HotShedBean name
 * and id pairs; Lombok supplies the accessors.
 */
package com.dradafen.xgzh.xgzh_user_side.loft.search.bean;

import androidx.annotation.Keep;

import com.dradafen.xgzh.xgzh_user_side.base.bean.BaseResponseBean;

import java.util.List;

import lombok.Data;

@Keep
@Data
public class SearchPopularResult extends BaseResponseBean {

    private List<HotShedBean> shedList;

    public SearchPopularResult(List<HotShedBean> shedList) {
        this.shedList = shedList;
    }

    /**
     * Lets an empty instance be created and filled in later; shedList stays null until it is set.
     */
    public SearchPopularResult() {
    }

    @Keep
    @Data
    public static class HotShedBean {
        public HotShedBean(String name, String id) {
            this.name = name;
            this.id = id;
        }

        public HotShedBean() {
        }

        private String name;
        private String id;
    }
}
