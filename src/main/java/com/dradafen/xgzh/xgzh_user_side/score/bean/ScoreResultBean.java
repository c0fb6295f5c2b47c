/*
 * Holds one search response: owner-grouped results and foot-ring results, each with a separate
 * count, plus an int searchType. Lombok generates accessors and both constructors, and @Keep stops
 * shrinkers from removing or renaming it.
 */
package com.dradafen.xgzh.xgzh_user_side.score.bean;

import androidx.annotation.Keep;

import java.util.List;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * ＜搜索结果＞
 */
@Data
@AllArgsConstructor
@NoArgsConstructor
@Keep
public class ScoreResultBean {
    private List<ScoreResultMemberBean> memberNameLists;
    private List<ScoreResultFootBean> footNoLists;
    private int memberNameCount;
    private int footNoCount;
    private int searchType;
}
