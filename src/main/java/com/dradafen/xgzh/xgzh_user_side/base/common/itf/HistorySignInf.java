/*
 * Declares a single method, getSign, so any history entry class or a lambda can implement it.
 */
package com.dradafen.xgzh.xgzh_user_side.base.common.itf;

/**
 * 历史记录条目：getSign 为去重用的标识，标识相同视为同一条记录
 */
public interface HistorySignInf {

    String getSign();
}
