/*
 * Holds payment counts from pigeonCollectionStats. The sample pairs paymentNumber 8 with
 * paymentTotal 1395.
 */
package com.dradafen.xgzh.xgzh_user_side.competition.bean.competitondata;

import android.support.annotation.Keep;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * 功能描述：赛数据-支付中心归巢统计
 */
@Keep
@Data
@NoArgsConstructor
@AllArgsConstructor
public class PigeonPaymentCollectBean {
   /**
     * paymentNumber : 8
     * paymentTotal : 1395
     */

    private int paymentNumber;
    /**
     * Both are ints, so a missing key reads as 0. Guard any ratio against a zero total.
     */
    private int paymentTotal;


}
