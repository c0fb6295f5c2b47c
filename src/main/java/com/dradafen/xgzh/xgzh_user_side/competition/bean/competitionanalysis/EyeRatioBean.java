/*
 * Groups a roundId with three PercentBean lists, one per top group; Lombok generates the accessors
 * and constructors, and the all-args constructor takes the fields in declared order.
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
public class EyeRatioBean {

    private String roundId;
    private List<PercentBean> top100Percent;
    private List<PercentBean> top600Percent;
    private List<PercentBean> topTenPercent;


}
