/*
 * Holds a roundId and three PercentBean lists like the eye and feather ratio beans; each list
 * stays null after the no-args constructor until a setter fills it.
 */
package com.dradafen.xgzh.xgzh_user_side.competition.bean.competitionanalysis;

import android.support.annotation.Keep;

import java.util.List;

import lombok.AllArgsConstructor;
import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;

@Keep
@Getter
@Setter
@EqualsAndHashCode
@AllArgsConstructor
@NoArgsConstructor
@ToString
public class PigeonAreaRatioBean {

    private String roundId;
    private List<PercentBean> top100Percent;
    private List<PercentBean> top600Percent;
    private List<PercentBean> topTenPercent;

}
