/*
 * Groups the rounds listed under one date with its display name, weekday, date string and match
 * type.
 */
package com.dradafen.xgzh.xgzh_user_side.competition.bean.competitionhome;

import android.support.annotation.Keep;

import java.util.List;

import lombok.AllArgsConstructor;
import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;

/**
 * The Lombok all-args constructor takes dayName, matchType, weekDay, currentDate and roundList in
 * that declaration order.
 */
@Getter
@Setter
@AllArgsConstructor
@NoArgsConstructor
@ToString
@EqualsAndHashCode
@Keep
public class CompetitionBean {
    /**
     * 日期显示名字
     */
    private String dayName;
    /** 比赛类型*/
    private int matchType;
    private String weekDay;
    private String currentDate;

    //每个日期下的轮次列表
    private List<CompetitionRoundBean> roundList;
}
