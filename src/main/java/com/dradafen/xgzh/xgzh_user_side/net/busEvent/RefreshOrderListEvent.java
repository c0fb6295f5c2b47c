package com.dradafen.xgzh.xgzh_user_side.net.busEvent;

/**
 * 刷新订单列表
 */
public class RefreshOrderListEvent {
}
