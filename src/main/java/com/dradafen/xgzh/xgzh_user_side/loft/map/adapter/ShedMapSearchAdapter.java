/*
 * Shows sponsor names in the map search list, one row per SponsorsBean, using the row layout id
 * supplied by the caller.
 */
package com.dradafen.xgzh.xgzh_user_side.loft.map.adapter;

import android.content.Context;

import com.dradafen.xgzh.xgzh_user_side.R;
import com.dradafen.xgzh.xgzh_user_side.base.common.adapter.recyclerview.CommonAdapter;
import com.dradafen.xgzh.xgzh_user_side.base.common.adapter.recyclerview.base.ViewHolder;
import com.dradafen.xgzh.xgzh_user_side.loft.map.bean.SponsorsBean;

import java.util.List;

/**
 * 类名：ShedMapSearchAdapter
 */
public class ShedMapSearchAdapter extends CommonAdapter<SponsorsBean> {

    public ShedMapSearchAdapter(Context context, int layoutId, List<SponsorsBean> datas) {
        super(context, layoutId, datas);
    }

    /**
     * Example with 3 items: positions 0 and 1 show the item_map_search_v view and position 2 hides
     * it. The check reads the adapter's current mDatas size each time a row is bound.
     */
    @Override
    protected void convert(ViewHolder holder, SponsorsBean sponsorsBean, int position) {
        // the divider is hidden on the last item
        holder.setText(R.id.item_map_search_tv, sponsorsBean.getSponsorName()).
                setVisible(R.id.item_map_search_v, position != mDatas.size()-1);
    }
}
