package com.dradafen.xgzh.xgzh_user_side.competition.bean.competitondata;

import android.support.annotation.Keep;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * 功能描述：赛数据
 */
@Keep
@Data
@NoArgsConstructor
@AllArgsConstructor
public class CompetitionDataBean {


    /**
     * pigeonCollectionStats : {"payment":{"paymentNumber":8,"paymentTotal":1395},"pigeonCrossing":{"isShow":1,"pigeonCollectionNumToday":0,"pigeonCollectionNumber":0,"pigeonCollectionTotal":0}}
     * pigeonCrossingRank : {"payment":[{"featherNum":"FZ-30500","name":""}],"pigeonCrossing":[{"featherNum":"FZ-30500","name":""}]}
     * regionalRank : {"featherNum":"FZ-30500","mapUrl":"","regionCode":"","regionName":"湖南人"}
     */

    private PigeonCollectionStateBean pigeonCollectionStats;
    /**
     * Each field mirrors a key of the sample JSON above, so renaming a field breaks mapping of
     * that key; an absent key leaves the field null.
     */
    private PigeonCrossRankBean pigeonCrossingRank;
    /**
     * Holds the payment and pigeonCrossing lists of regional entries, as its callers read them.
     */
    private PigeonRegionalRankBean regionalRank;
}
