/*
 * Lists matches that are in progress for the loft and shows each one's name. Tapping a row's enter
 * button opens CompetitionDetailActivity with that match's id under "matchId".
 */
package com.dradafen.xgzh.xgzh_user_side.loft.detail.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.dradafen.xgzh.xgzh_user_side.R;
import com.dradafen.xgzh.xgzh_user_side.base.common.adapter.recyclerview.CommonAdapter;
import com.dradafen.xgzh.xgzh_user_side.base.common.adapter.recyclerview.base.ViewHolder;
import com.dradafen.xgzh.xgzh_user_side.competition.detail.activity.CompetitionDetailActivity;
import com.dradafen.xgzh.xgzh_user_side.loft.detail.bean.RaceInProgressBean;

import java.util.List;

public class RaceInProgressAdapter extends CommonAdapter<RaceInProgressBean> {
    public RaceInProgressAdapter(Context context, int layoutId, List<RaceInProgressBean> datas) {
        super(context, layoutId, datas);
    }

    @Override
    protected void convert(ViewHolder holder, final RaceInProgressBean bean, int i) {
        holder.setText(R.id.item_loft_in_progress_name,bean.getMatchName());

        // The bean is final so the listener captures this row's match. The listener is set again
        // each time a recycled holder is rebound, so a tap always uses the current row.
        holder.setOnClickListener(R.id.item_loft_in_progress_enter, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(mContext, CompetitionDetailActivity.class);
                intent.putExtra("matchId",bean.getMatchId());
                mContext.startActivity(intent);
            }
        });
    }
}
