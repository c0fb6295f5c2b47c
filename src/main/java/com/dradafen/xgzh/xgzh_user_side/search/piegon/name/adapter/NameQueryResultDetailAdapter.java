/*
 * Binds each PigeonFootBean of a member's list to one list row. The foot ring number and feather
 * colour are written as they are, and the best result and race count go behind fixed labels.
 */
package com.dradafen.xgzh.xgzh_user_side.search.piegon.name.adapter;

import android.content.Context;

import com.dradafen.xgzh.xgzh_user_side.R;
import com.dradafen.xgzh.xgzh_user_side.base.common.adapter.listview.CommonAdapter;
import com.dradafen.xgzh.xgzh_user_side.base.common.adapter.listview.ViewHolderHelper;
import com.dradafen.xgzh.xgzh_user_side.search.piegon.name.bean.PigeonFootBean;

import java.util.List;

/**
 * 鸽主名下的足环列表：足环号、羽色、最好名次、参赛场次
 */
public class NameQueryResultDetailAdapter extends CommonAdapter<PigeonFootBean> {

    public NameQueryResultDetailAdapter(Context context, int layoutId, List<PigeonFootBean> datas) {
        super(context, layoutId, datas);
    }

    @Override
    public void convert(ViewHolderHelper helper, PigeonFootBean item, int position) {
        // setText returns the helper, so the four calls chain on one row; a best result of 3 and a
        // total count of 12 show as "最好名次: 3" and "参赛场次: 12场".
        helper.setText(R.id.item_name_query_result_detail_foot_tv, item.getFootNo())
                .setText(R.id.item_name_query_result_detail_feather_tv, item.getFeather())
                .setText(R.id.item_name_query_result_detail_best_tv, "最好名次: " + item.getBestResult())
                .setText(R.id.item_name_query_result_detail_total_tv, "参赛场次: " + item.getTotalCount() + "场");
    }
}
