/*
 * Holds one round's eye ratio breakdown as three PercentBean lists, for the top ten, top 100 and
 * top 600, with accessors and constructors supplied by Lombok.
 */
package com.dradafen.xgzh.xgzh_user_side.competition.detail.bean.competitionanalysis;

import androidx.annotation.Keep;

import java.util.List;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

// 比赛详情 - 比赛分析 - 图表实体类
// EyeRatioBean : 比赛眼斑比例图信息类
@Keep
@Data
@AllArgsConstructor
@NoArgsConstructor
public class EyeRatioBean {
    private String roundId;                 // 轮次ID
    private List<PercentBean> top100Percent;  // 前100的眼斑比例信息列表
    private List<PercentBean> top600Percent;  // 前600的眼斑比例信息列表
    private List<PercentBean> topTenPercent;  // topTen 的眼斑比例信息列表
}
