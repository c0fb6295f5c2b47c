/*
 * Two read-only accessors that a popup list reads to label each entry and mark the chosen one.
 */
package com.dradafen.xgzh.xgzh_user_side.base.common.itf;

/**
 * 可在弹窗列表中展示的条目：显示的文字与是否选中
 */
public interface PopShowInf {

    String showStr();

    boolean isSelected();
}
