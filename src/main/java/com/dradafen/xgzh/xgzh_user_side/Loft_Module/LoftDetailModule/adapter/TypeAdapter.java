/*
 * Shows a list of selectable type labels, one RTextView per SelectableItem, whose text comes from
 * showStr and whose selected state follows the item's flag.
 */
package com.dradafen.xgzh.xgzh_user_side.Loft_Module.LoftDetailModule.adapter;

import android.content.Context;

import com.dradafen.xgzh.xgzh_user_side.R;
import com.dradafen.xgzh.xgzh_user_side.base.common.adapter.recyclerview.CommonAdapter;
import com.dradafen.xgzh.xgzh_user_side.base.common.adapter.recyclerview.base.ViewHolder;
import com.dradafen.xgzh.xgzh_user_side.base.common.bean.SelectableItem;
import com.dradafen.xgzh.xgzh_user_side.custom.R_custom.RTextView;

import java.util.List;

public class TypeAdapter extends CommonAdapter<SelectableItem> {
    public TypeAdapter(Context context, int layoutId, List<SelectableItem> mDatas) {
        super(context, layoutId, mDatas);
    }

    @Override
    protected void convert(ViewHolder holder, SelectableItem item, int position) {
        RTextView rtv_video_type = holder.getView(R.id.rtv_video_type);
        rtv_video_type.setText(item.showStr());
        // Selection is set on every bind, true or false, because a recycled row would otherwise
        // keep the previous item's selected look.
        rtv_video_type.setSelected(item.isSelected());
    }
}
