/*
 * Turns a list of today's match entries into RecyclerView rows. Each row shows one shared date
 * string, the competition day, the match and round names, the cage opening time and the release
 * place. Its colours and labels depend on whether the user joined the match and on the round
 * status. The date is not part of the list: it comes from setDate and is read each time a row is
 * bound, so changing it later only shows on rows that are bound again. Tapping a row opens
 * CompetitionDetailActivity with that entry's matchId.
 */
package com.dradafen.xgzh.xgzh_user_side.Competition_Module.C_TodayMatch_Module.adpter;

import android.content.Context;
import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dradafen.xgzh.xgzh_user_side.Competition_Module.C_TodayMatch_Module.bean.C_TodayMatch_New_Result;
import com.dradafen.xgzh.xgzh_user_side.R;
import com.dradafen.xgzh.xgzh_user_side.competition.activity.CompetitionDetailActivity;
import com.view.jameson.library.b_2;

import java.util.List;

public class C_TodayMatch_New_Adapter extends RecyclerView.Adapter<C_TodayMatch_New_Adapter.TodayMatchViewHolder>  {

    private Context context;
    /**
     * Kept by reference, not copied, so the caller's changes to this list show up here once the
     * adapter is notified.
     */
    private List<C_TodayMatch_New_Result.MapBean.ListBean> matchList;
    private String date;

    /**
     * One instance per adapter. It is called in onCreateViewHolder with the parent and the new
     * view, and in onBindViewHolder with the item view, its position and the item count.
     */
    private b_2 scaleHelper = new b_2();

    public C_TodayMatch_New_Adapter(Context context, List<C_TodayMatch_New_Result.MapBean.ListBean> matchList) {
        this.context = context;
        this.matchList = matchList;

    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    @NonNull
    @Override
    public TodayMatchViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        // Passing the parent with attachToRoot false resolves the layout params from the
        // RecyclerView without adding the view; RecyclerView adds it itself.
        View view = LayoutInflater.from(context).inflate(R.layout.c_todaymatch_new_adapter, viewGroup, false);

        scaleHelper.a(viewGroup, view);
        return new TodayMatchViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull TodayMatchViewHolder todayMatchViewHolder, final int i) {
        // Runs on every bind, because a recycled view can be moved to any position.
        scaleHelper.a(todayMatchViewHolder.itemView, i, getItemCount());

        todayMatchViewHolder.dateText.setText(date);
        // For example, numDate "3" makes the day label read 比赛第3日.
        todayMatchViewHolder.dayText.setText("比赛第"+matchList.get(i).getNumDate()+"日");
        todayMatchViewHolder.matchNameText.setText(matchList.get(i).getMatchName()+" - "+matchList.get(i).getRoundName());
        todayMatchViewHolder.startTimeText.setText("开笼时间: "+matchList.get(i).getOpenCageTimeStr());

        // A null or empty fly address falls back to a dash placeholder, so a recycled row never
        // keeps the previous row's place.
        if (!TextUtils.isEmpty(matchList.get(i).getFlyAddress())){
            todayMatchViewHolder.startPlaceText.setText("司放地: "+matchList.get(i).getFlyAddress());
        }else {
            todayMatchViewHolder.startPlaceText.setText("司放地: - ");
        }

        // Only isJoin 0 counts as a non-participant; any other value, such as 1, takes the
        // participant branch. Both branches set the visibility, the date colour and the
        // background, so recycled rows don't carry over the last row's look.
        if(matchList.get(i).getIsJoin()==0){
            //非参赛人员视图
            todayMatchViewHolder.myStatusText.setVisibility(View.GONE);
            todayMatchViewHolder.dateText.setTextColor(ContextCompat.getColor(context,R.color.blue_4B55EE));
            todayMatchViewHolder.rootView.setBackgroundResource(R.drawable.match_content_bg_blue);
        }else{
            //参赛人员视图
            todayMatchViewHolder.myStatusText.setVisibility(View.VISIBLE);
            todayMatchViewHolder.dateText.setTextColor(ContextCompat.getColor(context,R.color.red_F9685E));
            todayMatchViewHolder.rootView.setBackgroundResource(R.drawable.match_content_bg_red);
        }

        //roundStatus 为 2 表示比赛进行中
        if (matchList.get(i).getRoundStatus() == 2){
            todayMatchViewHolder.statusText.setText("比赛进行中");
            todayMatchViewHolder.statusText.setTextColor(ContextCompat.getColor(context,R.color.red_FF514C));
        }else{
            todayMatchViewHolder.statusText.setText("比赛未开始");
            todayMatchViewHolder.statusText.setTextColor(ContextCompat.getColor(context,R.color.gray_A1A1A1));

        }

        // The listener is replaced on each bind and captures the bound index i, so a click reads
        // matchList at that index.
        todayMatchViewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //跳转到联赛 详情页面
                Intent intent = new Intent(context, CompetitionDetailActivity.class);
                intent.putExtra("matchId",matchList.get(i).getMatchId());
                context.startActivity(intent);
            }
        });


    }

    @Override
    public int getItemCount() {
        // Rows map one-to-one onto list entries.
        return matchList.size();
    }

    /**
     * Looks up the child views once per holder, so binding only sets values.
     */
    public class TodayMatchViewHolder extends RecyclerView.ViewHolder {


        public RelativeLayout rootView;
        public TextView dateText;
        public TextView dayText;
        public TextView matchNameText;
        public TextView startTimeText;
        public TextView startPlaceText;
        public TextView myStatusText;
        public TextView statusText;



        public TodayMatchViewHolder(@NonNull View itemView) {
            super(itemView);

            rootView = itemView.findViewById(R.id.C_todaymatch_match_ScaleRootView);
            dateText = itemView.findViewById(R.id.C_TodayMatch_date_tv);
            dayText = itemView.findViewById(R.id.C_todaymatch_match_day_tv);
            matchNameText = itemView.findViewById(R.id.C_Todaymatch_match_name_tv);
            startTimeText = itemView.findViewById(R.id.C_Todaymatch_start_time_tv);
            startPlaceText = itemView.findViewById(R.id.C_Todaymatch_start_place_tv);
            myStatusText = itemView.findViewById(R.id.C_Todaymatch_my_status_tv);
            statusText = itemView.findViewById(R.id.C_Todaymatch_status_tv);

        }
    }
}
