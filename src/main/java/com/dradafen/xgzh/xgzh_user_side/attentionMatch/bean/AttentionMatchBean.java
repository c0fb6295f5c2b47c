/*
 * Holds the data for the followed-matches page: a navigation bar title and a list of match
 * entries, each with its own list of prize summaries. Lombok generates accessors, equals,
 * hashCode, toString and both no-arg and all-args constructors for all three classes. @Keep stops
 * code shrinking from removing or renaming them, so the field names keep matching the JSON keys
 * shown in the field comments.
 */
package com.dradafen.xgzh.xgzh_user_side.attentionMatch.bean;

import android.support.annotation.Keep;

import java.util.List;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * @描述 关注页
 */
@Data
@Keep
@NoArgsConstructor
@AllArgsConstructor
public class AttentionMatchBean {
    /**
     * navigationBar : 关注
     * matchData : [{"entryFee":"","matchId":"","matchLine":"","matchName":"","scheduleId":"","scheduleName":"","totalBonus":"","shedId":"","type":"","trainingId":"","isShow":1,"timeType":"2","isPaid":"无","startTime":"","endTime":"","awardsSummary":[{"number":"","prizeName":"","unit":""}]}]
     */
    private String navigationBar;
    /**
     * Null until set, since no default list is assigned, so check it before iterating.
     */
    private List<MatchDataBean> matchData;

    @Data
    @Keep
    @NoArgsConstructor
    @AllArgsConstructor
    public static class MatchDataBean {
        /**
         * entryFee :
         * matchId :
         * matchLine :
         * matchName :
         * scheduleId :
         * scheduleName :
         * totalBonus :
         * shedId :
         * type :
         * trainingId :
         * isShow : 1
         * timeType : 2
         * isPaid : 无
         * startTime :
         * endTime :
         * awardsSummary : [{"number":"","prizeName":"","unit":""}]
         */
        private String entryFee;
        private String matchId;
        private String matchLine;
        private String matchName;
        private String scheduleId;
        private String scheduleName;
        private String totalBonus;
        private String shedId;
        private String type;
        private String trainingId;
        /**
         * This is the only int field, so a missing value reads as 0 rather than null.
         */
        private int isShow;
        private String timeType;
        private String isPaid;
        private String startTime;
        private String endTime;
        /**
         * Like matchData, this stays null when not set.
         */
        private List<AwardsSummaryBean> awardsSummary;

        @Data
        @NoArgsConstructor
        @AllArgsConstructor
        @Keep
        public static class AwardsSummaryBean {
            /**
             * number :
             * prizeName :
             * unit :
             */
            private String number;
            private String prizeName;
            private String unit;
        }
    }
}
