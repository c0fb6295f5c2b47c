/*
 * Holds one match search hit, with its shed's details, amounts and times, all as strings except
 * isShow.
 */
package com.dradafen.xgzh.xgzh_user_side.search.bean;

import android.support.annotation.Keep;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@NoArgsConstructor
@AllArgsConstructor
@Keep
public class SearchMatchBean {

    private String shedName;
    private String totalBonus;
    private String payAmount;
    private String shedTell;
    private String matchName;
    private String timeType;
    private String logo;
    private String shedId;
    private String startTime;
    private String endTime;
    private String matchId;
    /**
     * isShow is 0 rather than null after the no-argument constructor.
     */
    private int isShow;
    private String isPaid;
}
