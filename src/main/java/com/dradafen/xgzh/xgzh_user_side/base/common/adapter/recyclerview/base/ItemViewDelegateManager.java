/*
 * Registry mapping view types to delegates: addDelegate either picks the next free type or takes
 * an explicit one, and getItemViewType and convert both scan delegates in ascending type order and
 * use the first whose isForViewType accepts the item.
 */
package com.dradafen.xgzh.xgzh_user_side.base.common.adapter.recyclerview.base;

import androidx.collection.SparseArrayCompat;

/**
 * 管理多布局条目：按 viewType 保存 ItemViewDelegate，并为每条数据找出对应的条目类型
 */
public class ItemViewDelegateManager<T> {

    private SparseArrayCompat<ItemViewDelegate<T>> delegates = new SparseArrayCompat<>();

    public int getItemViewDelegateCount() {
        return delegates.size();
    }

    public ItemViewDelegateManager<T> addDelegate(ItemViewDelegate<T> delegate) {
        // Starts at the current count and steps past taken keys: with types 0 and 2 taken the
        // count is 2, 2 is taken, so 3 is used.
        int viewType = delegates.size();
        while (delegates.get(viewType) != null) {
            viewType++;
        }
        delegates.put(viewType, delegate);
        return this;
    }

    public ItemViewDelegateManager<T> addDelegate(int viewType, ItemViewDelegate<T> delegate) {
        // A taken type is rejected instead of silently replacing the earlier delegate.
        if (delegates.get(viewType) != null) {
            throw new IllegalArgumentException("viewType " + viewType + " already has an ItemViewDelegate");
        }
        delegates.put(viewType, delegate);
        return this;
    }

    public int getItemViewType(T item, int position) {
        // SparseArrayCompat keeps keys sorted, so lower types are tested first and win when
        // several delegates accept an item.
        for (int i = 0; i < delegates.size(); i++) {
            if (delegates.valueAt(i).isForViewType(item, position)) {
                return delegates.keyAt(i);
            }
        }
        // Every item must match some delegate; no match is an error rather than a fallback type.
        throw new IllegalArgumentException("No ItemViewDelegate matches the item at position " + position);
    }

    public void convert(ViewHolder holder, T item, int position) {
        for (int i = 0; i < delegates.size(); i++) {
            ItemViewDelegate<T> delegate = delegates.valueAt(i);
            if (delegate.isForViewType(item, position)) {
                delegate.convert(holder, item, position);
                return;
            }
        }
        throw new IllegalArgumentException("No ItemViewDelegate matches the item at position " + position);
    }

    public ItemViewDelegate<T> getItemViewDelegate(int viewType) {
        // Returns null for a type that was never registered.
        return delegates.get(viewType);
    }
}
