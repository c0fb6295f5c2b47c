/*
 * One name and percentage pair, both kept as String; Lombok generates accessors, value-based
 * equals and hashCode, and a constructor taking (name, percentage).
 */
package com.dradafen.xgzh.xgzh_user_side.competition.bean.competitionanalysis;

import android.support.annotation.Keep;

import lombok.AllArgsConstructor;
import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;

/**
 * 对战—赛绩分析
 */
@Setter
@Getter
@ToString
@AllArgsConstructor
@NoArgsConstructor
@Keep
@EqualsAndHashCode
public class PercentBean {

    private String name;
    private String percentage;
}
