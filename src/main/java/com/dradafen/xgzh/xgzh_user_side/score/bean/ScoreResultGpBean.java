/*
 * One race-group entry under an owner. ScoreQueryForMemberAdapter shows the group name and
 * prefixes both counts with labels.
 */
package com.dradafen.xgzh.xgzh_user_side.score.bean;

import androidx.annotation.Keep;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * ＜赛鸽组名，参赛羽数，总场次＞
 */
@Data
@NoArgsConstructor
@AllArgsConstructor
@Keep
public class ScoreResultGpBean {
    private int matCount;
    private int totalCount;
    private String gp_name;
}
