/*
 * One item kind: its layout, a test for which items it handles, and how to bind an item to a
 * holder.
 */
package com.dradafen.xgzh.xgzh_user_side.base.common.adapter.recyclerview.base;

/**
 * 多布局列表中的一种条目：给出布局、判断数据是否属于该类型、绑定数据
 */
public interface ItemViewDelegate<T> {

    int getItemLayoutId();

    boolean isForViewType(T item, int position);

    void convert(ViewHolder holder, T t, int position);
}
