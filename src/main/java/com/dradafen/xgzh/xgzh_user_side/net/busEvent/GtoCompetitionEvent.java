package com.dradafen.xgzh.xgzh_user_side.net.busEvent;

/**
 * 去参赛
 */
public class GtoCompetitionEvent {
}
