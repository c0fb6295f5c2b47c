/*
 * Holds a pigeon auction detail result: a message, a code and one nested InfoBean with the
 * auction's fields. Lombok generates the accessors, equals, hashCode, toString and both
 * constructors for each class.
 */
package com.dradafen.xgzh.xgzh_user_side.Homepage_Module.H_HomePage_pigeonAuction_Module.H_hp_pigeonAuction_detail_Module.bean;

import androidx.annotation.Keep;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * Keep stops the Android shrinker from removing or renaming this class and its members.
 */
@Keep
@Data
@AllArgsConstructor
@NoArgsConstructor
public class H_hp_PigeonAuction_details_Result {

    private String msg;
    private String code;
    /**
     * Stays null when built with the no-arg constructor until it is set.
     */
    private InfoBean info;

    @Data
    @Keep
    @AllArgsConstructor
    @NoArgsConstructor
    public static class InfoBean {

        private String activityName;
        private double auctionAmount;
        private String coverMap;
        private String createId;
        private String createTime;
        private String delFlag;
        private String endDate;
        private int heterodynePigeonNum;
        private String id;
        private String introduce;
        private String isOnline;
        /**
         * Primitive fields such as lat, lon and the counts default to zero under the no-arg
         * constructor, so zero cannot be told apart from unset.
         */
        private double lat;
        private double lon;
        private String matchId;
        private String matchName;
        private int partakePatNumber;
        private int partakePatPigeonNum;
        private String place;
        private int proportionMember;
        private String proportionShed;
        private String roundId;
        private String roundName;
        private String shedId;
        private String shedName;
        private String sponsor;
        private String startDate;
        private String status;
        private String updateId;
        private String updateTime;
    }
}
