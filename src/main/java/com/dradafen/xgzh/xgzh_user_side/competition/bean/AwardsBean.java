/*
 * Holds one event's award data. Because count is an int and excelFileId a long, both are zero
 * after the no-args constructor, while every String field starts as null.
 */
package com.dradafen.xgzh.xgzh_user_side.competition.bean;

import android.support.annotation.Keep;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.NoArgsConstructor;
import lombok.ToString;

@Keep
@Data
@AllArgsConstructor
@NoArgsConstructor
@EqualsAndHashCode
@ToString
public class AwardsBean {
    /**
     * 奖励
     */
    private String awards ;
    private String champion ;
    private String competitionRules ;
    private int count ;
    private String id ;
    /**
     * 赛项名称
     */
    private String matchItem ;
    private String secondPlace ;
    private String thirdPlace ;
    private String winnersListPath ;
    private long excelFileId;
}
