/*
 * Data holder for one match search hit, with Lombok accessors and constructors. Every field is a
 * String except isShow.
 */
package com.dradafen.xgzh.xgzh_user_side.search.all.bean;

import androidx.annotation.Keep;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * @index :赛事搜索bean
 */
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
     * Being an int, isShow is 0 when unset, while the String fields are null.
     */
    private int isShow;
    private String isPaid;
}
