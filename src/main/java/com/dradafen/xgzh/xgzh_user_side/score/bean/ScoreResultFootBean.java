/*
 * One foot-ring result row. ScoreQueryForFootAdapter reads it through Lombok getters and shows "—"
 * when feather or bestResult is empty.
 */
package com.dradafen.xgzh.xgzh_user_side.score.bean;

import androidx.annotation.Keep;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * ＜足环号搜索结果：足环号，花色，最佳成绩，鸽主，赛鸽组名＞
 */
@Data
@NoArgsConstructor
@AllArgsConstructor
@Keep
public class ScoreResultFootBean {
    private String footNo;
    private String feather;
    private String bestResult;
    private String memberName;
    /**
     * Lombok derives getGp_name() and setGp_name() from this underscore name.
     */
    private String gp_name;
}
