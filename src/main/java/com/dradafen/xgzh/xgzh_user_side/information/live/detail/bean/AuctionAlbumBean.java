/*
 * Bundles two lists, each holding a nested static class. Lombok @Data supplies every accessor plus
 * equals, hashCode and toString, and @Keep preserves these names through code shrinking.
 */
package com.dradafen.xgzh.xgzh_user_side.information.live.detail.bean;

import androidx.annotation.Keep;

import java.util.List;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@AllArgsConstructor
@NoArgsConstructor
@Keep
public class AuctionAlbumBean {


    private List<AtlasBean> atlas;
    private List<GroupsBean> groups;

    @Data
    @AllArgsConstructor
    @NoArgsConstructor
    @Keep
    public static class AtlasBean {

        private String eye;
        private String feather;
        private String finalPrice;
        private String footNo;
        private String id;
        private String image;
        /**
         * Rank and prices are Strings, so sorting or arithmetic on them needs parsing first.
         */
        private String rank;
        private String startingPrice;

    }

    @Data
    @AllArgsConstructor
    @NoArgsConstructor
    @Keep
    public static class GroupsBean {

        private String endRanking;
        private String startRanking;
        /**
         * Lombok names this flag's accessors isChecked() and setChecked(boolean).
         */
        private boolean isChecked;

    }
}
