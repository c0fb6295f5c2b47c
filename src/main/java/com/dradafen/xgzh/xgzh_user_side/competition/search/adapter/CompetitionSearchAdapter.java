/*
 * Binds competition search results to RecyclerView rows through the shared CommonAdapter, which
 * calls convert for each row with its item and position. Each row shows the name, the logo with
 * R.mipmap.def_pigeon_head as the fallback image, and the round name. It also shows a status badge
 * whose text and colour come from the numeric status.
 */
package com.dradafen.xgzh.xgzh_user_side.competition.search.adapter;

import android.content.Context;

import com.coorchice.library.SuperTextView;
import com.dradafen.xgzh.xgzh_user_side.R;
import com.dradafen.xgzh.xgzh_user_side.base.common.adapter.recyclerview.CommonAdapter;
import com.dradafen.xgzh.xgzh_user_side.base.common.adapter.recyclerview.base.ViewHolder;
import com.dradafen.xgzh.xgzh_user_side.competition.search.bean.CompetitionSearchBean;

import java.util.List;

/**
 * <p>
 * 描述：比赛搜索结果的显示适配器
 * <p>
 */

public class CompetitionSearchAdapter extends CommonAdapter<CompetitionSearchBean> {
    public CompetitionSearchAdapter(Context context, int layoutId, List<CompetitionSearchBean> datas) {
        super(context, layoutId, datas);
    }

    @Override
    protected void convert(ViewHolder holder, CompetitionSearchBean competitionSearchBean, int position) {
        // setText returns the holder, so the three setters chain on the same row.
        holder.setText(R.id.item_competition_search_name_tv,competitionSearchBean.getName())
                .setImageUrl(R.id.item_competition_search_iv,competitionSearchBean.getLogo(),R.mipmap.def_pigeon_head)
                .setText(R.id.item_competition_search_round_tv,competitionSearchBean.getRoundName());
        SuperTextView mStateStv = (SuperTextView) holder.getView(R.id.item_competition_search_state_stv);
        // Status 1 shows "not started" in blue, 2 shows "in progress" in orange and 3 shows
        // "ended" in grey. Any other value leaves the badge's text and colour untouched.
        if(1 == competitionSearchBean.getStatus()){
            mStateStv.setText("未开始");
            mStateStv.setSolid(mContext.getResources().getColor(R.color.blue_407EFD));
        }else if(2 == competitionSearchBean.getStatus()){
            mStateStv.setText("比赛中");
            mStateStv.setSolid(mContext.getResources().getColor(R.color.orange_FF7348));
        }else if(3 == competitionSearchBean.getStatus()){
            mStateStv.setText("已结束");
            mStateStv.setSolid(mContext.getResources().getColor(R.color.gray_C7CFDF));
        }
    }
}
