/*
 * Holds sixteen string values and a list of nested award summaries as one record. Lombok generates
 * accessors, equals, hashCode and toString, so instances can be built empty and filled through
 * setters.
 */
package com.dradafen.xgzh.xgzh_user_side.attention.match.bean;

import androidx.annotation.Keep;

import java.util.List;

import lombok.Data;
import lombok.NoArgsConstructor;

@Keep
@Data
@NoArgsConstructor
public class MyMatchBean {

    private String endTime;
    private String entryFee;
    private String id;
    private String matchId;
    private String matchLine;
    private String matchName;
    private String matchProgress;
    private String roundStatus;
    private String scheduleId;
    private String scheduleName;
    private String shedId;
    private String startTime;
    private String totalBonus;
    private String trainingId;
    private String type;
    private String auctionId;
    private List<AwardsSummaryBean> awardsSummary;

    /**
     * Assigns all seventeen fields in declaration order. Every argument before the last is a
     * String, so swapping two of them still compiles and silently misplaces values.
     */
    public MyMatchBean(String endTime, String entryFee, String id, String matchId, String matchLine, String matchName, String matchProgress, String roundStatus, String scheduleId, String scheduleName, String shedId, String startTime, String totalBonus, String trainingId, String type, String auctionId, List<AwardsSummaryBean> awardsSummary) {
        this.endTime = endTime;
        this.entryFee = entryFee;
        this.id = id;
        this.matchId = matchId;
        this.matchLine = matchLine;
        this.matchName = matchName;
        this.matchProgress = matchProgress;
        this.roundStatus = roundStatus;
        this.scheduleId = scheduleId;
        this.scheduleName = scheduleName;
        this.shedId = shedId;
        this.startTime = startTime;
        this.totalBonus = totalBonus;
        this.trainingId = trainingId;
        this.type = type;
        this.auctionId = auctionId;
        this.awardsSummary = awardsSummary;
    }

    /**
     * Static, so it needs no enclosing MyMatchBean instance. It gets its own Lombok accessors and
     * no-argument constructor.
     */
    @Keep
    @Data
    @NoArgsConstructor
    public static class AwardsSummaryBean {

        private String number;
        private String prizeName;
        private String unit;

        public AwardsSummaryBean(String number, String prizeName, String unit) {
            this.number = number;
            this.prizeName = prizeName;
            this.unit = unit;
        }
    }
}
