/*
 * Fills a list with one row of the given layout per string and binds nothing into the rows, so
 * each row shows the layout as inflated and only the number of strings matters.
 */
package com.dradafen.xgzh.xgzh_user_side.Loft_Module.LoftDetailModule.adapter;

import android.content.Context;

import com.dradafen.xgzh.xgzh_user_side.base.common.adapter.recyclerview.CommonAdapter;
import com.dradafen.xgzh.xgzh_user_side.base.common.adapter.recyclerview.base.ViewHolder;

import java.util.List;

public class ErrorAdapter extends CommonAdapter<String> {
    public ErrorAdapter(Context context, int layoutId, List<String> datas) {
        super(context, layoutId, datas);
    }

    @Override
    protected void convert(ViewHolder holder, String one, int position) {
    }
}
