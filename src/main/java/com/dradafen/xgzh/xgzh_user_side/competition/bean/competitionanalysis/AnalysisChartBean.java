/*
 * Holds one chart analysis result: three ratio beans, a SpeedLineChartBean list and speed figures
 * as String, unparsed. Lombok supplies accessors, equals, hashCode, toString and both
 * constructors.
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
public class AnalysisChartBean {

    /**
     * All-args constructor parameters follow this field order, and every field is null after the
     * no-args constructor until set.
     */
    private EyeRatioBean eyeRatio;
    private FeatherRatioBean featherRatio;
    private String maximum;
    private PigeonAreaRatioBean pigeonAreaRatio;
    private String top100AverageSpeed;
    private String top600AverageSpeed;
    private String topTenAverageSpeed;
    private List<SpeedLineChartBean> speedLineChart;
    private String topTenMinimum;
    private String top100Minimum;
    private String top600Minimum;


}
