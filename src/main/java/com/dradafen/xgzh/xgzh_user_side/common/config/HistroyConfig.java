/*
 * Four distinct string constants, each labelled by its inline comment as the key for one kind of
 * search record.
 */
package com.dradafen.xgzh.xgzh_user_side.common.config;

public interface HistroyConfig {
    String footRingSearchHistory = "FootRingSearchHistory";//足环搜索记录
    String scoreQueryResultHistory ="ScoreQueryResultHistory";//成绩查询搜索记录
    String competitionSearchResultHistory ="CompetitionSearchResultHistory";//比赛搜索记录
    String shedResultHistory ="ShedResultHistory";//棚搜索记录


}
