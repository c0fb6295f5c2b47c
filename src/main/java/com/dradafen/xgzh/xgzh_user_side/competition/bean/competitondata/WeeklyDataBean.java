/*
 * Lombok data holder, kept by @Keep, holding featherNum with weekStartDate and weekEndDate, all
 * stored as unparsed Strings.
 */
package com.dradafen.xgzh.xgzh_user_side.competition.bean.competitondata;

import android.support.annotation.Keep;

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
