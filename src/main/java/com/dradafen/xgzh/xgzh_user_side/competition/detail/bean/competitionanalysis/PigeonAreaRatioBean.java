/*
 * Mirrors EyeRatioBean and FeatherRatioBean for pigeon area ratios: a round ID and top ten, top
 * 100 and top 600 PercentBean lists, with accessors and constructors generated by Lombok.
 */
package com.dradafen.xgzh.xgzh_user_side.competition.detail.bean.competitionanalysis;

import androidx.annotation.Keep;

import java.util.List;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

// 比赛详情 - 比赛分析 - 图表实体类
// PigeonAreaRatioBean : 比赛鸽种比例图信息类
@Keep
@Data
@AllArgsConstructor
@NoArgsConstructor
public class PigeonAreaRatioBean {
    private String roundId;                 // 轮次ID
    private List<PercentBean> top100Percent;  // 前100的鸽种比例信息列表
    private List<PercentBean> top600Percent;  // 前600的鸽种比例信息列表
    private List<PercentBean> topTenPercent;  // topTen 的鸽种比例信息列表
}
