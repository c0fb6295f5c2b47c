/*
 * Same shape as EyeRatioBean, a roundId plus three PercentBean lists; equals and hashCode cover
 * all four fields, so beans with equal lists compare equal.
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
@ToString
@AllArgsConstructor
@NoArgsConstructor
@EqualsAndHashCode
public class FeatherRatioBean {

    private String roundId;
    private List<PercentBean> top100Percent;
    private List<PercentBean> top600Percent;
    private List<PercentBean> topTenPercent;

}
