/*
 * Statistics values held as three strings plus an int isShow. Lombok supplies the accessors and
 * constructors, and @Keep protects them from shrinking.
 */
package com.dradafen.xgzh.xgzh_user_side.score.bean;

import androidx.annotation.Keep;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * ＜展示统计信息＞
 */
@Data
@NoArgsConstructor
@AllArgsConstructor
@Keep
public class StatisticsBean {
    String eventCoverage;
    String pigeonCount;
    String matchCount;
    int isShow;
}
