/*
 * Data model of an auction album with two lists: atlas entries, each with image, rank, foot number
 * and prices, and ranking groups carrying a selected flag that the group adapter reads to colour
 * its chips.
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
public class AuctionAlbumBean {

    private List<AtlasBean> atlas;
    private List<GroupsBean> groups;


    @Keep
    @Data
    @AllArgsConstructor
    @NoArgsConstructor
    public static class AtlasBean {

        private String eye;
        private String feather;
        private String finalPrice;
        private String footNo;
        private String id;
        private String image;
        private String rank;
        private String startingPrice;
    }

    @Keep
    @Data
    @AllArgsConstructor
    @NoArgsConstructor
    public static class GroupsBean {

        private String endRanking;
        private String startRanking;
        /**
         * For this boolean field, Lombok names the getter isChecked() and the setter setChecked(),
         * which is the getter the group adapter calls.
         */
        private boolean isChecked;
    }
}
