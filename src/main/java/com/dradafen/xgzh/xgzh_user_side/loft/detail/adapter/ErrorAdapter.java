/*
 * Feeds a list of strings to a RecyclerView with one fixed item layout and binds nothing per item.
 * Each row shows the layout as inflated, and the list size alone sets how many rows appear.
 */
package com.dradafen.xgzh.xgzh_user_side.loft.detail.adapter;

import android.content.Context;

import com.dradafen.xgzh.xgzh_user_side.base.common.adapter.recyclerview.CommonAdapter;
import com.dradafen.xgzh.xgzh_user_side.base.common.adapter.recyclerview.base.ViewHolder;

import java.util.List;

public class ErrorAdapter extends CommonAdapter<String> {
    public ErrorAdapter(Context context, int layoutId, List<String> items) {
        super(context, layoutId, items);
    }

    @Override
    protected void convert(ViewHolder holder, String item, int position) {

    }
}
