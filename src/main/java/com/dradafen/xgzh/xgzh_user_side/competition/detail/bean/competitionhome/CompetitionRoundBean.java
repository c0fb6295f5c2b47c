/*
 * Carries one competition round's fields through Lombok accessors; @AllArgsConstructor takes them
 * in declaration order, so reordering fields changes its parameter order.
 */
package com.dradafen.xgzh.xgzh_user_side.competition.detail.bean.competitionhome;

import androidx.annotation.Keep;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * description: 比赛轮次信息
 */
@Keep
@Data
@AllArgsConstructor
@NoArgsConstructor
public class CompetitionRoundBean {

    private int collectPigeon;
    private String currentDate;
    private String dayName;
    private String daysAway;
    private String endTime;
    private String flyTime;
    private int homingPigeon;
    private String homingRate;
    /**
     * An int rather than a boolean, so Lombok generates getIsAttention() and setIsAttention().
     */
    private int isAttention;
    private String matchId;
    private String matchName;
    private int matchType;
    private String openCageTime;
    private String roundId;
    private String roundName;
    private String roundStatus;
    private String shedId;
    private String startTime;
    private String ullage;
    private String weekDay;
    /**
     * Lombok drops the is prefix for boolean fields, so the accessors are isNoData() and
     * setNoData().
     */
    private boolean isNoData;
    private String shedLogo;
}
