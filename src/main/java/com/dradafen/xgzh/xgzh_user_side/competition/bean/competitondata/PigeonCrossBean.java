/*
 * Holds one ranking entry: a feather number and a name. The sample name is empty, so a blank name
 * is a normal value.
 */
package com.dradafen.xgzh.xgzh_user_side.competition.bean.competitondata;

import android.support.annotation.Keep;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * 功能描述：支付中心与实际归巢排名bean
 */
@Keep
@Data
@NoArgsConstructor
@AllArgsConstructor
public class PigeonCrossBean {

    /**
     * featherNum : FZ-30500
     * name :
     */

    private String featherNum;
    private String name;
}
