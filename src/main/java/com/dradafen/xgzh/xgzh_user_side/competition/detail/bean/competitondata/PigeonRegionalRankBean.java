/*
 * A plain data holder for two ranking lists of PigeonRegionalBean; Lombok generates its accessors
 * and both constructors, and @Keep keeps it from being stripped by shrinking.
 */
package com.dradafen.xgzh.xgzh_user_side.competition.detail.bean.competitondata;

import androidx.annotation.Keep;

import java.util.List;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@AllArgsConstructor
@NoArgsConstructor
@Keep
public class PigeonRegionalRankBean {
    /**
     * 支付排名数据
     */
    private List<PigeonRegionalBean> payment;

    /**
     * 鸽子穿越排名数据
     */
    private List<PigeonRegionalBean> pigeonCrossing;
}
