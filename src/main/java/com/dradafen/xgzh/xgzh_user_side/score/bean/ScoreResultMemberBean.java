/*
 * One owner and their race-group entries. ScoreQueryForMemberAdapter turns each into a group, with
 * memberName as the header and gpLists as the children.
 */
package com.dradafen.xgzh.xgzh_user_side.score.bean;

import androidx.annotation.Keep;

import java.util.List;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * ＜鸽主搜索结果：鸽主及其所在赛鸽组＞
 */
@Data
@NoArgsConstructor
@AllArgsConstructor
@Keep
public class ScoreResultMemberBean {
    private String memberName;
    private List<ScoreResultGpBean> gpLists;
}
