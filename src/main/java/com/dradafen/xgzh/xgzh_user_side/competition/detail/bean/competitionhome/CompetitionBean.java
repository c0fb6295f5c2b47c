/*
 * Groups one day's rounds with the day name, weekday, date and match type; Lombok generates
 * accessors, equality and both constructors.
 */
package com.dradafen.xgzh.xgzh_user_side.competition.detail.bean.competitionhome;

import androidx.annotation.Keep;

import java.util.List;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

@Keep
@Data
@AllArgsConstructor
@NoArgsConstructor
public class CompetitionBean {
    private String dayName;
    private int matchType;
    private String weekDay;
    private String currentDate;
    private List<CompetitionRoundBean> roundList;

}
