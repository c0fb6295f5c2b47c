/*
 * Binds one option of a popup type list. Each row shows the item's showStr text and mirrors
 * isSelected onto the text view's selected state.
 */
package com.dradafen.xgzh.xgzh_user_side.loft.detail.adapter;

import android.content.Context;

import com.dradafen.xgzh.xgzh_user_side.R;
import com.dradafen.xgzh.xgzh_user_side.base.common.adapter.recyclerview.CommonAdapter;
import com.dradafen.xgzh.xgzh_user_side.base.common.adapter.recyclerview.base.ViewHolder;
import com.dradafen.xgzh.xgzh_user_side.base.common.itf.PopShowInf;
import com.dradafen.xgzh.xgzh_user_side.common.custom.R_custom.RTextView;

import java.util.List;

public class TypeAdapter extends CommonAdapter<PopShowInf> {

    public TypeAdapter(Context context, int layoutId, List<PopShowInf> datas) {
        super(context, layoutId, datas);
    }

    @Override
    protected void convert(ViewHolder holder, PopShowInf t, int position) {
        RTextView textView = (RTextView) holder.getView(R.id.rtv_video_type);
        textView.setText(t.showStr());
        // The selected state is set on every bind, so a recycled view never keeps the highlight
        // from the item it showed before.
        textView.setSelected(t.isSelected());
    }
}
