/*
 * Defines one shared string constant, competitionFirstKey, that implementing or referencing code
 * can use as a key.
 */
package com.dradafen.xgzh.xgzh_user_side.competition.detail.config;

/**
 * @description：比赛主页相关配置
 */
public interface CompetitonConfig {
    String competitionFirstKey = "competition_first_key";
}
