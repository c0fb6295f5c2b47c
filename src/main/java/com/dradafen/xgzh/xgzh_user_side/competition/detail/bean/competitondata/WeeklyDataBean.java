/*
 * Holds one week's feather count and date range, all as strings, with Lombok-generated accessors
 * and constructors.
 */
package com.dradafen.xgzh.xgzh_user_side.competition.detail.bean.competitondata;

import androidx.annotation.Keep;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@AllArgsConstructor
@NoArgsConstructor
@Keep
public class WeeklyDataBean {
    private String featherNum;
    private String weekEndDate;
    private String weekStartDate;
}
