/*
 * Describes one schedule entry: id, name, start and end dates, type, status and screen direction,
 * plus ids tying it to a live, match, auction, training, round and shed. Every field is a String.
 */
package com.dradafen.xgzh.xgzh_user_side.competition.datasheets.bean;

import androidx.annotation.Keep;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

@Keep
@Data
@NoArgsConstructor
@AllArgsConstructor
public class MatchConstitutionMsgBean {
    private String id;
    private String name;
    private String startDate;
    private String endDate;
    private String type;
    private String status;
    private String liveId;
    private String matchId;
    private String auctionId;
    private String coverUrl;
    private String shedLogo;
    private String trainingId;
    private String roundId;
    private String shedId;
    private String screenDirection;
}
