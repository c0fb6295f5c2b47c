/*
 * Renders each pigeon of a NameOptBean as one numbered line of text, built with SpanUtils, and
 * adds no click handling.
 */
package com.dradafen.xgzh.xgzh_user_side.matchingEvents.adapter;

import android.content.Context;
import android.widget.TextView;

import com.blankj.utilcode.util.SpanUtils;
import com.dradafen.xgzh.xgzh_user_side.R;
import com.dradafen.xgzh.xgzh_user_side.base.common.adapter.listview.CommonAdapter;
import com.dradafen.xgzh.xgzh_user_side.base.common.adapter.listview.ViewHolderHelper;
import com.dradafen.xgzh.xgzh_user_side.matchingEvents.bean.NameOptBean;

import java.util.List;

public class PigeonListFootringNumAdapter extends CommonAdapter<NameOptBean.PigeonsBean> {
    public PigeonListFootringNumAdapter(Context mContext, int layoutResId, List<NameOptBean.PigeonsBean> mDatas) {
        super(mContext, layoutResId, mDatas);
    }

    @Override
    public void convert(ViewHolderHelper helper, final NameOptBean.PigeonsBean bean, final int position) {
        // position + 1 is added as numbers before any string is joined, so position 0 with foot
        // number A1 and feather grey yields "1. A1  grey": the count is one-based and two spaces
        // come before the feather.
        SpanUtils.with((TextView) helper.getView(R.id.pigeon_owner_list_footRingNum))
                .append(position + 1 + ". ")
                .append(bean.getFootNo())
                .append("  " + bean.getFeather())
                .create();
    }
}
