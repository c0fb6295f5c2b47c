/*
 * Shows a popup listing live matches, with two buttons. The liveItems list belongs to the popup
 * and is shared by reference with the adapter, so setLiveList refills it in place and then
 * notifies. Tapping a match closes the popup and opens the live broadcast screen for that match's
 * round. One button only closes; the other closes, records a Umeng analytics event and posts a
 * HomeEvent on the event bus for other screens to handle.
 */
package com.dradafen.xgzh.xgzh_user_side.home.pop;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dradafen.xgzh.xgzh_user_side.Match_LiveBroadcast_Module.Match_LiveBroadcast_Activity;
import com.dradafen.xgzh.xgzh_user_side.R;
import com.dradafen.xgzh.xgzh_user_side.base.common.adapter.recyclerview.MultiItemTypeAdapter;
import com.dradafen.xgzh.xgzh_user_side.base.common.pop.BasePop;
import com.dradafen.xgzh.xgzh_user_side.base.eventbus.EventBusHelper;
import com.dradafen.xgzh.xgzh_user_side.home.adapter.homepage.HomeRecommendLiveAdapter;
import com.dradafen.xgzh.xgzh_user_side.home.bean.homepage.HomeEvent;
import com.dradafen.xgzh.xgzh_user_side.home.bean.homepage.HomeMatchLiveBean;
import com.dradafen.xgzh.xgzh_user_side.home.pop.bean.ItemMarryBean;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.List;

public class HomeMatchPop extends BasePop {

    private LayoutInflater inflater;
    private View contentView;

    @BindView(R.id.home_competition_rv)
    RecyclerView mHomeCompetitionRv;

    @BindView(R.id.home_competition_live_num_tv)
    TextView mHomeCompetitionLiveNumTv;

    /**
     * Must stay this one instance: the adapter holds the same list, so assigning a new list here
     * would leave the adapter showing the old data.
     */
    private List<HomeMatchLiveBean> liveItems = new ArrayList<>();
    private HomeRecommendLiveAdapter adapter;
    private List<ItemMarryBean> marryItems;

    public HomeMatchPop(Context context) {
        super(context);
        inflater = LayoutInflater.from(context);
        contentView = inflater.inflate(R.layout.pop_home_match, null);
        setContentView(contentView);
        ButterKnife.bind(this, contentView);

        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setFocusable(true);
        setTouchable(true);
        setOutsideTouchable(true);
        // Together with outside touches, a non-null background lets a tap outside dismiss the
        // popup; the named animation style is applied when it shows and hides.
        setBackgroundDrawable(new BitmapDrawable());
        setAnimationStyle(R.style.PopupWindowBottimAnimation);
        update();

        initRecycler();

    }

    private void initRecycler() {
        // Built over the still-empty shared list, so rows appear only after setLiveList runs.
        adapter = new HomeRecommendLiveAdapter(context, R.layout.item_home_recommend_competiton_live, liveItems);
        mHomeCompetitionRv.setLayoutManager(new LinearLayoutManager(context));
        mHomeCompetitionRv.setAdapter(adapter);

        adapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                // Dismisses first, then reads the tapped row's round id from liveItems, whose
                // indexes match the adapter's positions because both use the same list.
                dismiss();
                Intent intent = new Intent(context, Match_LiveBroadcast_Activity.class);
                intent.putExtra("roundId", liveItems.get(position).getRoundId());
                context.startActivity(intent);
            }

            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                // Returning false leaves long presses unconsumed.
                return false;
            }
        });
    }


    public void setLiveList(List<HomeMatchLiveBean> list) {
        // Clears and refills rather than replacing the list. An empty list empties the popup, and
        // a null list throws from addAll after the clear has already run.
        liveItems.clear();
        liveItems.addAll(list);
        adapter.notifyDataSetChanged();
    }


    @OnClick({R.id.home_competition_hide_rl, R.id.home_competition_live_rl})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.home_competition_hide_rl:
                dismiss();
                break;

            case R.id.home_competition_live_rl:
                dismiss();
                // Records the tap under this analytics event id before posting the att event.
                MobclickAgent.onEvent(context, "homeWebcastItem02");
                EventBusHelper.post(new HomeEvent("att"));
                break;
        }
    }
}
