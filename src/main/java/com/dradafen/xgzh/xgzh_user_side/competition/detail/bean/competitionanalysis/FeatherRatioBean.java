/*
 * Same shape as EyeRatioBean but for feather color: a round ID plus PercentBean lists for the top
 * ten, top 100 and top 600, with Lombok-generated accessors and constructors.
 */
package com.dradafen.xgzh.xgzh_user_side.competition.detail.bean.competitionanalysis;

import androidx.annotation.Keep;

import java.util.List;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

// 比赛详情 - 比赛分析 - 图表实体类
// FeatherRatioBean : 比赛毛色比例图信息类
@Keep
@Data
@AllArgsConstructor
@NoArgsConstructor
public class FeatherRatioBean {
    private String roundId;                 // 轮次ID
    private List<PercentBean> top100Percent;  // 前100的毛色比例信息列表
    private List<PercentBean> top600Percent;  // 前600的毛色比例信息列表
    private List<PercentBean> topTenPercent;  // topTen 的毛色比例信息列表
}
