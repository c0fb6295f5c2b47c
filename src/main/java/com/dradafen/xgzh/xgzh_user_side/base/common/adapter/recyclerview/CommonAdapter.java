/*
 * Single-layout RecyclerView adapter built on MultiItemTypeAdapter: the constructor registers one
 * delegate that uses the given layout, accepts every item and forwards binding to the subclass's
 * convert.
 */
package com.dradafen.xgzh.xgzh_user_side.base.common.adapter.recyclerview;

import android.content.Context;
import android.view.LayoutInflater;

import com.dradafen.xgzh.xgzh_user_side.base.common.adapter.recyclerview.base.ItemViewDelegate;
import com.dradafen.xgzh.xgzh_user_side.base.common.adapter.recyclerview.base.ViewHolder;

import java.util.List;

/**
 * RecyclerView 通用单布局适配器：子类只需实现 convert 绑定数据
 */
public abstract class CommonAdapter<T> extends MultiItemTypeAdapter<T> {

    protected int mLayoutId;
    protected LayoutInflater mInflater;

    public CommonAdapter(Context context, final int layoutId, List<T> datas) {
        super(context, datas);
        // mInflater and mLayoutId are kept for subclasses; the holders themselves are inflated
        // through ViewHolder.createViewHolder.
        mInflater = LayoutInflater.from(context);
        mLayoutId = layoutId;
        addItemViewDelegate(new ItemViewDelegate<T>() {
            @Override
            public int getItemLayoutId() {
                return layoutId;
            }

            @Override
            public boolean isForViewType(T item, int position) {
                // Accepts every item, so all rows share the single layout.
                return true;
            }

            @Override
            public void convert(ViewHolder holder, T t, int position) {
                CommonAdapter.this.convert(holder, t, position);
            }
        });
    }

    protected abstract void convert(ViewHolder holder, T t, int position);
}
