/*
 * Binds the serial-number column that sits beside the score table, one string per row, with the
 * same striping: even positions gray, odd ones white. Rows whose text is exactly 1, 2 or 3 show a
 * medal image in place of the number, and any other text is shown as it is.
 */
package com.dradafen.xgzh.xgzh_user_side.live.dataLive.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import com.dradafen.xgzh.xgzh_user_side.R;
import com.dradafen.xgzh.xgzh_user_side.base.common.adapter.recyclerview.CommonAdapter;
import com.dradafen.xgzh.xgzh_user_side.base.common.adapter.recyclerview.base.ViewHolder;
import com.dradafen.xgzh.xgzh_user_side.base.widget.MarqueeTextView;

import java.util.List;

/**
 * 序号列的数据的适配器
 */
public class DataLiveScoreNumExcelAdapter extends CommonAdapter<String> {

    public DataLiveScoreNumExcelAdapter(Context context, int layoutId, List<String> datas) {
        super(context, layoutId, datas);
    }

    @Override
    protected void convert(ViewHolder holder, String strings, int position) {
        int color = mContext.getResources().getColor(R.color.gray_F5F6FA);
        if ((position & 1) == 1) {
            color = mContext.getResources().getColor(R.color.white_ffffff);
        }
        holder.setBackgroundColor(R.id.item_data_live_num_rl, color);
        ImageView scoreNumIcon = holder.getView(R.id.item_data_live_num_iv);
        MarqueeTextView tv = holder.getView(R.id.item_data_live_num_mtv);
        // The text is shown and the icon hidden first, so a recycled holder that last showed a
        // medal goes back to plain text.
        tv.setText(strings);
        tv.setVisibility(View.VISIBLE);
        scoreNumIcon.setVisibility(View.GONE);

        // Exact string match only, so text such as "01" stays as text rather than getting a medal.
        if ("1".equals(strings)) {
            tv.setVisibility(View.GONE);
            scoreNumIcon.setVisibility(View.VISIBLE);
            scoreNumIcon.setImageResource(R.drawable.icon_match_gold_1small);
        } else if ("2".equals(strings)) {
            tv.setVisibility(View.GONE);
            scoreNumIcon.setVisibility(View.VISIBLE);
            scoreNumIcon.setImageResource(R.drawable.icon_match_gold_2small);
        } else if ("3".equals(strings)) {
            tv.setVisibility(View.GONE);
            scoreNumIcon.setVisibility(View.VISIBLE);
            scoreNumIcon.setImageResource(R.drawable.icon_match_gold_3small);
        }

    }



}
