/*
 * Carries competition analysis chart data: eye, feather and PigeonAreaRatioBean breakdowns, a
 * speed line list, and string speed figures for the top ten, top 100 and top 600. Lombok generates
 * accessors, equals, hashCode, toString and both constructors.
 */
package com.dradafen.xgzh.xgzh_user_side.competition.detail.bean.competitionanalysis;

import androidx.annotation.Keep;

import java.util.List;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

// 比赛详情 - 比赛分析 - 图表实体类
// AnalysisChartBean : 比赛分析图信息类
@Keep
@Data
@AllArgsConstructor
@NoArgsConstructor
public class AnalysisChartBean {
    /**
     * The all-args constructor takes fields in this declaration order, so reordering them changes
     * its signature.
     */
    private EyeRatioBean eyeRatio;              // 眼斑比例信息
    private FeatherRatioBean featherRatio;      // 毛色比例信息
    private String maximum;                     // 最大值
    private PigeonAreaRatioBean pigeonAreaRatio;    // 鸽种比例信息
    private String top100AverageSpeed;          // 前100的平均速度
    private String top600AverageSpeed;          // 前600的平均速度
    private String topTenAverageSpeed;          // topTen 的平均速度
    private List<SpeedLineChartBean> speedLineChart;    // 时速折线图信息列表
    private String topTenMinimum;               // topTen 的最低速度
    private String top100Minimum;               // 前100的最低速度
    private String top600Minimum;               // 前600的最低速度
}
