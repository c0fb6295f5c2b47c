/*
 * Shows recent matches as a RecyclerView list. Each row shows the match and round name and the
 * start time, and the last row also shows a "more data" card. Tapping a row's item card opens
 * CompetitionDetailActivity with that entry's matchId. The list is kept by reference, as passed to
 * the constructor.
 */
package com.dradafen.xgzh.xgzh_user_side.Competition_Module.C_TodayMatch_Module.adpter;

import android.content.Context;
import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.dradafen.xgzh.xgzh_user_side.Competition_Module.C_TodayMatch_Module.bean.C_Today_Match_RecentMatch_Result;
import com.dradafen.xgzh.xgzh_user_side.R;
import com.dradafen.xgzh.xgzh_user_side.competition.activity.CompetitionDetailActivity;

import java.util.List;

public class C_TodayMatch_RecentMatch_Adapter extends RecyclerView.Adapter<C_TodayMatch_RecentMatch_Adapter.RecentMatchViewHolder> {


    private Context context;
    private List<C_Today_Match_RecentMatch_Result.ListBean> matchList;

    public C_TodayMatch_RecentMatch_Adapter(Context context, List<C_Today_Match_RecentMatch_Result.ListBean> matchList) {
        this.context = context;
        this.matchList = matchList;
    }

    @NonNull
    @Override
    public RecentMatchViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        // With a null root, the layout params of the XML root are not resolved against the
        // RecyclerView parent.
        View view = LayoutInflater.from(context).inflate(R.layout.c_todaymatch_recent_match_adapter,null);

        return new RecentMatchViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecentMatchViewHolder recentMatchViewHolder, final int i) {
        // Only the final index shows the card; for 5 items, that is position 4. The else branch
        // hides it again on recycled holders. An empty list binds no rows.
        if (i == matchList.size() - 1){
            recentMatchViewHolder.moreDataCard.setVisibility(View.VISIBLE);
        }else {
            recentMatchViewHolder.moreDataCard.setVisibility(View.GONE);
        }

        // The names are joined with no separator, so "A" and "B" show as "AB".
        recentMatchViewHolder.nameText.setText(matchList.get(i).getMatchName() + matchList.get(i).getRoundName());
        // A null or empty start time shows as empty text.
        recentMatchViewHolder.timeText.setText(TextUtils.isEmpty(matchList.get(i).getStartTime()) ?
                "" : matchList.get(i).getStartTime());
        // The click is attached to the item card, not to the whole item view, so taps elsewhere in
        // the row do nothing here.
        recentMatchViewHolder.itemCard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, CompetitionDetailActivity.class);
                intent.putExtra("matchId",matchList.get(i).getMatchId());
                context.startActivity(intent);
            }
        });


    }

    @Override
    public int getItemCount() {
        return matchList.size();
    }

    public class RecentMatchViewHolder extends RecyclerView.ViewHolder{

        public TextView nameText;
        public TextView timeText;
        public CardView moreDataCard;
        public CardView itemCard;


        public RecentMatchViewHolder(@NonNull View itemView) {
            super(itemView);

            nameText = itemView.findViewById(R.id.C_Today_RecentMatch_Name);
            timeText = itemView.findViewById(R.id.C_Today_RecentMatch_Time);
            moreDataCard = itemView.findViewById(R.id.C_Today_RecentMatchmore_data);
            itemCard = itemView.findViewById(R.id.C_Today_RecentMatch_item);
        }
    }
}
