/*
 * Pairs the payment counts with the pigeonCrossing counts, which are the two halves of
 * pigeonCollectionStats in the competition data.
 */
package com.dradafen.xgzh.xgzh_user_side.competition.bean.competitondata;

import android.support.annotation.Keep;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * 功能描述：支付中心归巢状态
 */
@Keep
@Data
@NoArgsConstructor
@AllArgsConstructor
public class PigeonCollectionStateBean {
    /**
     * payment : {"paymentNumber":8,"paymentTotal":1395}
     * pigeonCrossing : {"isShow":1,"pigeonCollectionNumToday":0,"pigeonCollectionNumber":0,"pigeonCollectionTotal":0}
     */

    private PigeonPaymentCollectBean payment;
    /**
     * Either nested bean is null when its JSON object is absent, so check it before reading the
     * counts.
     */
    private PigeonCollectCrossBean pigeonCrossing;


}
