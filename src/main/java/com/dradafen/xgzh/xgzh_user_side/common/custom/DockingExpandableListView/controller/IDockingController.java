/*
 * Declares a lookup from a group and child position to an int docking state.
 */
package com.dradafen.xgzh.xgzh_user_side.common.custom.DockingExpandableListView.controller;

/**
 * 悬停列表的状态控制: 返回某一行的悬停状态
 */
public interface IDockingController {

    int getDockingState(int groupPosition, int childPosition);
}
