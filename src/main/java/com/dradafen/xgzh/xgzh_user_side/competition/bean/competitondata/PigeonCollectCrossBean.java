/*
 * Holds the int counters for the pigeonCrossing part of the collection stats.
 */
package com.dradafen.xgzh.xgzh_user_side.competition.bean.competitondata;

import android.support.annotation.Keep;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * 功能描述：赛数据-支付中心实际归巢
 */
@Keep
@Data
@NoArgsConstructor
@AllArgsConstructor
public class PigeonCollectCrossBean {
   /**
     * isShow : 1
     * pigeonCollectionNumToday : 0
     * pigeonCollectionNumber : 0
     * pigeonCollectionTotal : 0
     */

    private int isShow;
    /**
     * An int cannot be null, so a missing count reads as 0 on a bean built by the no-args
     * constructor.
     */
    private int pigeonCollectionNumToday;
    private int pigeonCollectionNumber;
    private int pigeonCollectionTotal;
}
