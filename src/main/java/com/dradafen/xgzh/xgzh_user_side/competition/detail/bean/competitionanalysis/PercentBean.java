/*
 * One name and percentage pair, the element type of every ratio list in the competition analysis
 * charts.
 */
package com.dradafen.xgzh.xgzh_user_side.competition.detail.bean.competitionanalysis;

import androidx.annotation.Keep;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

// 比赛详情 - 比赛分析 - 图表实体类
// PercentBean : 比赛比例图通用信息类
@Keep
@Data
@AllArgsConstructor
@NoArgsConstructor
public class PercentBean {
    private String name;        // 名称，需要计算比例的项目的名称
    /**
     * Stored as a string, so chart code must parse it before using it as a number.
     */
    private String percentage;  // 比例
}
