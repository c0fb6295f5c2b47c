/*
 * Holds one competition round: match, round and shed identifiers, timing, collected and homed
 * pigeon counts, homing rate and status, plus attention, no-data and logo fields.
 */
package com.dradafen.xgzh.xgzh_user_side.competition.bean.competitionhome;

import android.support.annotation.Keep;

import lombok.AllArgsConstructor;
import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;

/**
 * Lombok's all-args constructor follows field declaration order, so adding or reordering fields
 * changes its parameter list for every caller.
 */
@Getter
@Setter
@AllArgsConstructor
@NoArgsConstructor
@ToString
@EqualsAndHashCode
@Keep
public class CompetitionRoundBean {
    /** 收鸽数 */
    private int collectPigeon;
    private String currentDate;
    private String dayName;

    private String daysAway;

    /** 结束时间*/
    private String endTime;
    /** 飞行时长*/
    private String flyTime;
    /** 归巢数*/
    private int homingPigeon;
    /** 归巢率*/
    private String homingRate;
    //是否关注
    private int isAttention;
    /** 赛事ID */
    private String matchId;
    /** 赛事名字*/
    private String matchName;
    /** 比赛类型*/
    private int matchType;
    /** 开笼时间 */
    private String openCageTime;
    /** 轮次ID */
    private String roundId;
    /** 轮次名字*/
    private String roundName;
    /** 轮次状态*/
    private String roundStatus;
    /** 公棚ID*/
    private String shedId;
    /** 开始时间*/
    private String startTime;
    /** 空缺数 */
    private String ullage;

    private String weekDay;

    /**
     * For a boolean named isNoData, Lombok generates isNoData() and setNoData(), dropping the is
     * prefix, while the int isAttention gets getIsAttention().
     */
    private boolean isNoData;
    private String shedLogo;
}
