/*
 * Holds one rank-and-speed pair as strings, with Lombok-generated accessors and constructors;
 * @Keep retains it through code shrinking.
 */
package com.dradafen.xgzh.xgzh_user_side.competition.detail.bean.competitionanalysis;

import androidx.annotation.Keep;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

@Keep
@Data
@AllArgsConstructor
@NoArgsConstructor
public class SpeedLineChartBean {
    private String rank;
    private String speed;
}
