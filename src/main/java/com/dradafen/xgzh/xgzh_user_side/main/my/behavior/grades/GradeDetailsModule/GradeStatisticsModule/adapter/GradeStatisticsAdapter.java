/*
 * Turns a list of MatchListBean.ListBean rows into list-view rows, one per match: round name with
 * distance, entries, survivors, survival rate and rank. The list is the caller's own object and is
 * never copied. Rows are recycled through a holder kept in the view's tag, so each inflated row
 * looks up its views only once.
 */
package com.dradafen.xgzh.xgzh_user_side.main.my.behavior.grades.GradeDetailsModule.GradeStatisticsModule.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.dradafen.xgzh.xgzh_user_side.R;
import com.dradafen.xgzh.xgzh_user_side.main.my.behavior.grades.GradeDetailsModule.bean.MatchListBean;

import java.util.List;

public class GradeStatisticsAdapter extends BaseAdapter {
    private Context context;
    private List<MatchListBean.ListBean> items;

    public GradeStatisticsAdapter(Context context, List<MatchListBean.ListBean> items) {
        this.context = context;
        this.items = items;
    }

    @Override
    public int getCount() {
        // A null list throws here; an empty list shows no rows.
        return items.size();
    }

    @Override
    public Object getItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the id, so an id stays tied to a row only while the list is
        // unchanged.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        M_M_MG_GD_GradeStatistics_ViewHolder holder;
        View view;
        // No recycled row is available, so a new one is inflated and its five text views are
        // cached in a holder stored as the view's tag.
        if (convertView == null) {
            holder = new M_M_MG_GD_GradeStatistics_ViewHolder();
            view = LayoutInflater.from(context).inflate(R.layout.m_m_mg_gd_gradestatistics_adapter, null);
            holder.matchText = view.findViewById(R.id.M_M_MG_GD_GradeStatistics_match_tv);
            holder.entriesText = view.findViewById(R.id.M_M_MG_GD_GradeStatistics_numberOfEntries_tv);
            holder.survivorsText = view.findViewById(R.id.M_M_MG_GD_GradeStatistics_numberOfSurvivors_tv);
            holder.survivalRateText = view.findViewById(R.id.M_M_MG_GD_GradeStatistics_survivalProbability_tv);
            holder.rankingText = view.findViewById(R.id.M_M_MG_GD_GradeStatistics_ranking_tv);
            view.setTag(holder);
        } else {
            view = convertView;
            // A recycled row's tag always holds the holder set in the branch above.
            holder = (M_M_MG_GD_GradeStatistics_ViewHolder) view.getTag();
        }
        // A round named "R1" whose getUllage() is 300 shows as "R1 (300公里)".
        holder.matchText.setText(items.get(position).getRoundName() + " (" + items.get(position).getUllage() + "公里)");
        holder.entriesText.setText(items.get(position).getSignUpCount());
        holder.survivorsText.setText(items.get(position).getStorageShedCount());
        holder.survivalRateText.setText(items.get(position).getStorageShedRate());
        holder.rankingText.setText(items.get(position).getRank());
        return view;
    }

    /**
     * Caches one row's text views so that rebinding skips the lookups.
     */
    static class M_M_MG_GD_GradeStatistics_ViewHolder {
        TextView matchText;//比赛
        TextView entriesText;//报名数
        TextView survivorsText;//存活数
        TextView survivalRateText;//存活率
        TextView rankingText;//名次
    }

}
