package com.dradafen.xgzh.xgzh_user_side.net.busEvent;

/**
 * token失效，需重新登录
 */
public class ReLoginEvent {
}
