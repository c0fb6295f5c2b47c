/*
 * Lombok data holder, kept by @Keep, carrying two separately named lists of PigeonRegionalBean
 * entries, payment and pigeonCrossing.
 */
package com.dradafen.xgzh.xgzh_user_side.competition.bean.competitondata;

import android.support.annotation.Keep;

import java.util.List;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@AllArgsConstructor
@NoArgsConstructor
@Keep
public class PigeonRegionalRankBean {
    private List<PigeonRegionalBean> payment;
    private List<PigeonRegionalBean> pigeonCrossing;
}
