/*
 * Binds one row of a top-five results list: the constructor hands the context, row layout and item
 * list to the base adapter, and convert fills each row's ring number, owner name, feather and
 * speed text. It also marks the rank, with medal images for the first three positions and a plain
 * number for the rest. Each rank follows the item's position in the list, so the list must already
 * be in ranking order.
 */
package com.dradafen.xgzh.xgzh_user_side.competition.detail.adapter;

import android.content.Context;
import android.text.TextUtils;

import com.dradafen.xgzh.xgzh_user_side.R;
import com.dradafen.xgzh.xgzh_user_side.base.common.adapter.recyclerview.CommonAdapter;
import com.dradafen.xgzh.xgzh_user_side.base.common.adapter.recyclerview.base.ViewHolder;
import com.dradafen.xgzh.xgzh_user_side.competition.detail.bean.MatchAnalysisCentralBean;

import java.util.List;

/**
 * explain:   中央数据分析，技术参数，前五名数据适配器
 */
public class TopFiveAdapter extends CommonAdapter<MatchAnalysisCentralBean.EnvironmentParametersBean.ResultsTop5Bean> {

    public TopFiveAdapter(Context context, int layoutId, List<MatchAnalysisCentralBean.EnvironmentParametersBean.ResultsTop5Bean> data) {
        super(context, layoutId, data);
    }

    @Override
    protected void convert(ViewHolder holder, MatchAnalysisCentralBean.EnvironmentParametersBean.ResultsTop5Bean topFiveBean, int position) {
        // TextUtils.isEmpty is true for both null and "", so a missing field shows as a blank cell
        // rather than the text "null".
        holder.setText(R.id.item_top_five_footRing, TextUtils.isEmpty(topFiveBean.getFootNo()) ? "" : topFiveBean.getFootNo())
                .setText(R.id.item_top_five_name, TextUtils.isEmpty(topFiveBean.getOwnerName()) ? "" : topFiveBean.getOwnerName())
                .setText(R.id.item_top_five_feather, TextUtils.isEmpty(topFiveBean.getFeather()) ? "" : topFiveBean.getFeather())
                .setText(R.id.item_top_five_indexing, TextUtils.isEmpty(topFiveBean.getSpeed()) ? "" : topFiveBean.getSpeed());

        // Every branch sets the visibility of both the rank text and the rank image, so a holder
        // bound earlier at another position cannot keep a stale medal or number. For example,
        // position 0 hides the text and shows the first-place image.
        if (position == 0) {
            holder.setVisible(R.id.item_top_five_ranking, false)
                    .setVisible(R.id.item_top_five_ranking_iv, true)
                    .setImageResource(R.id.item_top_five_ranking_iv, R.drawable.icon_result_no1);
        } else if (position == 1) {
            holder.setVisible(R.id.item_top_five_ranking, false)
                    .setVisible(R.id.item_top_five_ranking_iv, true)
                    .setImageResource(R.id.item_top_five_ranking_iv, R.drawable.icon_result_no2);
        } else if (position == 2) {
            holder.setVisible(R.id.item_top_five_ranking, false)
                    .setVisible(R.id.item_top_five_ranking_iv, true)
                    .setImageResource(R.id.item_top_five_ranking_iv, R.drawable.icon_result_no3);
        } else {
            // Positions from 3 on show a 1-based rank as text, so position 3 shows "4".
            holder.setVisible(R.id.item_top_five_ranking, true)
                    .setVisible(R.id.item_top_five_ranking_iv, false)
                    .setText(R.id.item_top_five_ranking, position + 1 + "");
        }
    }
}
