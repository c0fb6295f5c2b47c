/*
 * Lists the top results of a match analysis, one row per result with foot number and speed. The
 * rank shown is taken from the row's position, so rows are ranked by their order in the given
 * list.
 */
package com.dradafen.xgzh.xgzh_user_side.competition.adapter;

import android.content.Context;
import android.text.TextUtils;

import com.dradafen.xgzh.xgzh_user_side.R;
import com.dradafen.xgzh.xgzh_user_side.base.common.adapter.recyclerview.CommonAdapter;
import com.dradafen.xgzh.xgzh_user_side.base.common.adapter.recyclerview.base.ViewHolder;
import com.dradafen.xgzh.xgzh_user_side.competition.bean.MatchAnalysisCentralBean;

import java.util.List;

public class TopFiveAdapter extends CommonAdapter<MatchAnalysisCentralBean.EnvironmentParametersBean.ResultsTop5Bean> {
    public TopFiveAdapter(Context context, int layoutId, List<MatchAnalysisCentralBean.EnvironmentParametersBean.ResultsTop5Bean> topFiveList) {
        super(context, layoutId, topFiveList);
    }

    @Override
    protected void convert(ViewHolder holder, MatchAnalysisCentralBean.EnvironmentParametersBean.ResultsTop5Bean topFiveBean, final int position) {
        holder.setText(R.id.item_top_five_footRing, TextUtils.isEmpty(topFiveBean.getFootNo()) ? "" : topFiveBean.getFootNo())
                .setText(R.id.item_top_five_indexing, TextUtils.isEmpty(topFiveBean.getSpeed()) ? "" : topFiveBean.getSpeed());

        // Positions 0 to 2 hide the rank text and show the result_no1 to result_no3 images. From
        // position 3 on, the text shows position + 1, e.g. position 3 shows "4". Both views are
        // set in every branch, so a recycled row never shows both.
        if (position == 0) {
            holder.setVisible(R.id.item_top_five_ranking, false)
                    .setVisible(R.id.item_top_five_ranking_iv, true)
                    .setImageResource(R.id.item_top_five_ranking_iv, R.drawable.result_no1);
        } else if (position == 1) {
            holder.setVisible(R.id.item_top_five_ranking, false)
                    .setVisible(R.id.item_top_five_ranking_iv, true)
                    .setImageResource(R.id.item_top_five_ranking_iv, R.drawable.result_no2);
        } else if (position == 2) {
            holder.setVisible(R.id.item_top_five_ranking, false)
                    .setVisible(R.id.item_top_five_ranking_iv, true)
                    .setImageResource(R.id.item_top_five_ranking_iv, R.drawable.result_no3);
        } else {
            holder.setVisible(R.id.item_top_five_ranking, true)
                    .setVisible(R.id.item_top_five_ranking_iv, false)
                    .setText(R.id.item_top_five_ranking, (position + 1) + "");
        }

    }
}
