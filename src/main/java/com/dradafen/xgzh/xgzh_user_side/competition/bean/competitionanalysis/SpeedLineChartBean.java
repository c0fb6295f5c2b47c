/*
 * Holds one rank and speed pair as strings; Lombok generates accessors, both constructors,
 * toString and value-based equals, and @Keep stops shrinking from removing it.
 */
package com.dradafen.xgzh.xgzh_user_side.competition.bean.competitionanalysis;

import android.support.annotation.Keep;

import lombok.AllArgsConstructor;
import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;

@Getter
@Setter
@AllArgsConstructor
@NoArgsConstructor
@ToString
@EqualsAndHashCode
@Keep
public class SpeedLineChartBean {
    /**名次*/
    private String rank;
    /**速度*/
    private String speed;
}
