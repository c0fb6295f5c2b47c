/*
 * Holds a result of message, code, round, round status and info as string fields, with nested
 * RoundBean and InfoBean for the two sub-objects; Lombok generates accessors, equals, hashCode,
 * toString and both constructors, and @Keep stops shrinking from removing or renaming the classes.
 */
package com.dradafen.xgzh.xgzh_user_side.Match_LiveBroadcast_Module.bean;

import android.support.annotation.Keep;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@AllArgsConstructor
@NoArgsConstructor
@Keep
public   class MLB_information_Result {

    private String msg;
    private String code;
    private RoundBean round;
    private String roundStatus;
    private InfoBean info;

    @Data
    @AllArgsConstructor
    @NoArgsConstructor
    @Keep
    public static class RoundBean {

        private String createId;
        private String createTime;
        private String delFlag;
        private String difficulty;
        private String id;
        private String matchId;
        private String name;
        private String shedId;
        private String startTime;
        private String status;
        private String ullage;
        private String updateId;
        private String updateTime;

    }

    @Data
    @AllArgsConstructor
    @NoArgsConstructor
    @Keep
    public static class InfoBean {

        /**
         * 冠军
         */
        private String firstArea;
        /**
         * Coordinates and times are kept as strings, so numeric use needs parsing.
         */
        private String flyLat;
        private String flyLon;
        private String flyTime;
        private String flyTimeD;
        private String id;
        private String name;
        private String roundId;
        private String sourceUrl;
        private String totalPigeon;
        private String weather;
        private String windDirection;
        private String windPower;

    }
}
