/*
 * Shows a bottom popup that lists match live streams in a vertical RecyclerView and slides in with
 * a bottom animation style. The constructor inflates and binds the views, then initRecycler
 * attaches the adapter to matchLives, which setLives later refills in place so the adapter and the
 * click handler keep sharing one list. Tapping a row dismisses the popup and opens
 * DataLiveActivity with that row's roundId. Of the two clickable rows, the hide row only
 * dismisses, while the live row also logs an analytics event and posts a HomeEvent over the event
 * bus.
 */
package com.dradafen.xgzh.xgzh_user_side.main.home.pop;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dradafen.xgzh.xgzh_user_side.R;
import com.dradafen.xgzh.xgzh_user_side.base.common.adapter.recyclerview.MultiItemTypeAdapter;
import com.dradafen.xgzh.xgzh_user_side.base.common.pop.BaseBottomAlphaPop;
import com.dradafen.xgzh.xgzh_user_side.base.utils.EventBusUtil;
import com.dradafen.xgzh.xgzh_user_side.live.dataLive.activity.DataLiveActivity;
import com.dradafen.xgzh.xgzh_user_side.main.home.adapter.homepage.HomeRecommendLiveAdapter;
import com.dradafen.xgzh.xgzh_user_side.main.home.bean.homepage.HomeEvent;
import com.dradafen.xgzh.xgzh_user_side.main.home.bean.homepage.HomeMatchLiveBean;
import com.dradafen.xgzh.xgzh_user_side.main.home.pop.bean.ItemMarryBean;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.List;

public class HomeMatchPop extends BaseBottomAlphaPop {

    private View contentView;
    private LayoutInflater inflater;

    @BindView(R.id.home_competition_rv)
    RecyclerView mHomeCompetitionRv;
    @BindView(R.id.home_competition_live_num_tv)
    TextView mHomeCompetitionLiveNumTv;

    private HomeRecommendLiveAdapter liveAdapter;

    /**
     * Created once and never replaced, so the adapter built in initRecycler and the row click
     * handler always read the current contents.
     */
    private List<HomeMatchLiveBean> matchLives = new ArrayList<>();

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
        setBackgroundDrawable(new BitmapDrawable());
        setAnimationStyle(R.style.PopupWindowBottimAnimation);

        update();
        // Must run after ButterKnife.bind, since it uses the bound RecyclerView.
        initRecycler();
    }

    @OnClick({R.id.home_competition_hide_rl, R.id.home_competition_live_rl})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.home_competition_hide_rl:
                dismiss();
                break;
            case R.id.home_competition_live_rl:
                // The popup is dismissed before the event is posted, so it is already gone when
                // subscribers react.
                dismiss();
                // Logs the analytics event through MobclickAgent, then posts HomeEvent with "att"
                // for any subscriber on the event bus.
                MobclickAgent.onEvent(context, "homeWebcastItem02");
                EventBusUtil.post(new HomeEvent("att"));

                break;
        }
    }

    private void initRecycler() {
        liveAdapter = new HomeRecommendLiveAdapter(context, R.layout.item_home_recommend_competiton_live
                , matchLives);
        mHomeCompetitionRv.setLayoutManager(new LinearLayoutManager(context));
        mHomeCompetitionRv.setAdapter(liveAdapter);
        liveAdapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                dismiss();
                //跳转到直播功能
                Intent liveIntent = new Intent(context, DataLiveActivity.class);
                // The position indexes matchLives directly, so the rows must stay in the same
                // order as this list.
                liveIntent.putExtra("roundId", matchLives.get(position).getRoundId());
                context.startActivity(liveIntent);
            }

            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                // Returning false leaves long presses unconsumed.
                return false;
            }
        });
    }

    public void setLives(List<HomeMatchLiveBean> matchList) {
        // The same list is cleared and refilled instead of being swapped, then the adapter is
        // notified; a null matchList makes addAll throw after the list has already been cleared.
        matchLives.clear();
        matchLives.addAll(matchList);
        liveAdapter.notifyDataSetChanged();
    }

}
