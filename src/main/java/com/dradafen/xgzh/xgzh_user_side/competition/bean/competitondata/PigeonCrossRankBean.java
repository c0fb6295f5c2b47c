/*
 * Holds two ranked lists of feather-number entries, one under payment and one under
 * pigeonCrossing, both of the same entry type.
 */
package com.dradafen.xgzh.xgzh_user_side.competition.bean.competitondata;

import android.support.annotation.Keep;

import java.util.List;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * 功能描述：支付中心和实际归巢之间的排名Bean
 */
@Keep
@Data
@NoArgsConstructor
@AllArgsConstructor
public class PigeonCrossRankBean {
    /**
     * payment : [{"featherNum":"FZ-30500","name":""}]
     * pigeonCrossing : [{"featherNum":"FZ-30500","name":""}]
     */

    private List<PigeonCrossBean> payment;
    /**
     * List order is the only ranking, since the entries carry no position field.
     */
    private List<PigeonCrossBean> pigeonCrossing;
}
