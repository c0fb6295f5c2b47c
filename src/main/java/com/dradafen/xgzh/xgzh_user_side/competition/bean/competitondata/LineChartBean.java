/*
 * Holds the flight-time trend for one feather number: a month, a peak value and a list of per-day
 * points for the line chart. The all-args constructor takes fields in declaration order, so
 * reordering them changes its signature.
 */
package com.dradafen.xgzh.xgzh_user_side.competition.bean.competitondata;

import android.support.annotation.Keep;

import java.util.List;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * 功能描述：空翔时间趋势折线图bean
 */
@Keep
@Data
@NoArgsConstructor
@AllArgsConstructor
public class LineChartBean {

    /**
     * featherNum : JPF-14147
     * max : 01:05:20
     * month : 10
     * weeklyData : [{"day":"25","flightHours":"0:00:01"},{"day":"26","flightHours":"0:00:01"},{"day":"27","flightHours":"0:00:01"},{"day":"28","flightHours":"0:00:01"},{"day":"29","flightHours":"0:00:01"},{"day":"30","flightHours":"0:01:05"},{"day":"31","flightHours":"0:01:04"},{"day":"32","flightHours":"0:00:01"},{"day":"33","flightHours":"0:00:01"},{"day":"34","flightHours":"0:00:02"},{"day":"35","flightHours":"0:00:01"},{"day":"36","flightHours":"0:01:04"},{"day":"37","flightHours":"0:01:05"},{"day":"38","flightHours":"0:00:01"},{"day":"39","flightHours":"0:00:02"},{"day":"40","flightHours":"0:00:01"},{"day":"41","flightHours":"0:00:02"},{"day":"42","flightHours":"0:01:05"},{"day":"43","flightHours":"0:00:15"},{"day":"44","flightHours":"0:00:01"},{"day":"45","flightHours":"0:00:01"},{"day":"46","flightHours":"0:00:01"},{"day":"47","flightHours":"0:01:04"},{"day":"48","flightHours":"0:01:04"},{"day":"49","flightHours":"0:00:01"},{"day":"50","flightHours":"0:00:02"},{"day":"51","flightHours":"0:00:02"},{"day":"52","flightHours":"0:00:03"},{"day":"1","flightHours":"0:09:18"},{"day":"2","flightHours":"0:00:01"},{"day":"3","flightHours":"0:02:06"},{"day":"4","flightHours":"0:05:35"},{"day":"5","flightHours":"0:16:18"},{"day":"6","flightHours":"1:05:20"},{"day":"7","flightHours":"0:14:13"}]
     */

    private String featherNum;
    /**
     * The peak is a time string. In the sample, 01:05:20 matches the largest flightHours entry,
     * 1:05:20, but is padded differently, so compare parsed values rather than strings.
     */
    private String max;
    private String month;
    /**
     * Points keep server order. In the sample, day runs 25 to 52 and then 1 to 7, so sorting by
     * day would scramble the sequence.
     */
    private List<com.dradafen.xgzh.xgzh_user_side.competition.bean.competitondata.WeeklyDataBean> weeklyData;
}
