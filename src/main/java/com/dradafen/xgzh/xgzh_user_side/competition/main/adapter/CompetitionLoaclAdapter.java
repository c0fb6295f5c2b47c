/*
 * Binds each CompetitionLoaclBean to a list row: the label, with its live match count in
 * parentheses when positive, a larger bold style when selected, and an icon shown for the follow
 * entry or for a location entry.
 */
package com.dradafen.xgzh.xgzh_user_side.competition.main.adapter;

import android.content.Context;
import android.graphics.Typeface;

import com.dradafen.xgzh.xgzh_user_side.R;
import com.dradafen.xgzh.xgzh_user_side.base.common.adapter.recyclerview.CommonAdapter;
import com.dradafen.xgzh.xgzh_user_side.base.common.adapter.recyclerview.base.ViewHolder;
import com.dradafen.xgzh.xgzh_user_side.competition.main.bean.CompetitionLoaclBean;

import java.util.List;

public class CompetitionLoaclAdapter extends CommonAdapter<CompetitionLoaclBean> {
    public CompetitionLoaclAdapter(Context context, int layoutId, List<CompetitionLoaclBean> datas) {
        super(context, layoutId, datas);
    }

    @Override
    protected void convert(ViewHolder holder, CompetitionLoaclBean competitionLoaclBean, int position) {
        // For value "A" with matchLiveNum 3 the text is "A(3)", and with 0 just "A"; selected rows
        // use 14 bold and others 13 default; the value "关注" picks the follow icon, and any other
        // row with a visible icon gets the location one.
        holder.setText(R.id.item_competiton_local_tv, competitionLoaclBean.getMatchLiveNum()>0?
                        competitionLoaclBean.getValue() + "(" + competitionLoaclBean.getMatchLiveNum() + ")" : competitionLoaclBean.getValue())
                .setTextSize(R.id.item_competiton_local_tv, competitionLoaclBean.isSelected() ? 14.0F : 13.0F)
                .setTypeface(R.id.item_competiton_local_tv, competitionLoaclBean.isSelected() ? Typeface.DEFAULT_BOLD : Typeface.DEFAULT)
                .setVisible(R.id.item_competiton_local_iv, competitionLoaclBean.getValue().equals("关注") || competitionLoaclBean.isLocation())
                .setImageResource(R.id.item_competiton_local_iv, competitionLoaclBean.getValue().equals("关注") ? R.mipmap.icon_competition_follow : R.mipmap.icon_competition_local);
        // The selected flag is copied onto both the row container and its text so both views carry
        // the bean's selected state.
        holder.getView(R.id.item_competiton_local_ll).setSelected(competitionLoaclBean.isSelected());
        holder.getView(R.id.item_competiton_local_tv).setSelected(competitionLoaclBean.isSelected());
    }
}
