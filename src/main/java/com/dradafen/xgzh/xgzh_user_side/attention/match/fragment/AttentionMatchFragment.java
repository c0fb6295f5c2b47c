/*
 * Shows the user's followed matches in one of two styles, a list or a card view with announcement
 * and video tabs, and offers date filters plus entry points to managing and searching matches.
 * Match data does not load here. It arrives through showMatchData, which the host MyMatchActivity
 * calls, and filter changes or an AttentionMatchRefresh event ask that activity to reload through
 * loadMatches(2). The chosen style and date tab are stored through SugarConst, so they survive
 * across screens. One matches list is cleared and refilled in place and drives both adapters.
 */
package com.dradafen.xgzh.xgzh_user_side.attention.match.fragment;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.androidkun.xtablayout.XTabLayout;
import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.coorchice.library.SuperTextView;
import com.dradafen.xgzh.xgzh_user_side.R;
import com.dradafen.xgzh.xgzh_user_side.SugarConst;
import com.dradafen.xgzh.xgzh_user_side.attention.match.activity.MyMatchActivity;
import com.dradafen.xgzh.xgzh_user_side.attention.match.adapter.AttentionMatchAdapter;
import com.dradafen.xgzh.xgzh_user_side.attention.match.adapter.AttentionMatchOneAdapter;
import com.dradafen.xgzh.xgzh_user_side.attention.match.bean.AttentionMatchRefresh;
import com.dradafen.xgzh.xgzh_user_side.attention.match.bean.MyMatchBean;
import com.dradafen.xgzh.xgzh_user_side.base.fragment.BaseNetFragment;
import com.dradafen.xgzh.xgzh_user_side.base.utils.EventBusUtil;
import com.dradafen.xgzh.xgzh_user_side.base.widget.RecyclerViewSlidingBar;
import com.dradafen.xgzh.xgzh_user_side.competition.detail.activity.CompetitionDetailActivity;
import com.dradafen.xgzh.xgzh_user_side.loft.detail.adapter.FragmentAdapter;
import com.dradafen.xgzh.xgzh_user_side.matchingEvents.activity.MatchEventsSearchActivity;
import com.dradafen.xgzh.xgzh_user_side.myFocusMatch.activity.myFocusMatchActivity;
import com.dradafen.xgzh.xgzh_user_side.utils.ButtonUtils;
import com.view.jameson.library.SpeedRecyclerView;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class AttentionMatchFragment extends BaseNetFragment {

    /**
     * Each view field is filled by AttentionMatchFragment_ViewBinding from the layout and set back
     * to null in its unbind, so the fields are usable only between those two calls.
     */
    @BindView(R.id.attention_match_rv)
    SpeedRecyclerView Rv;
    @BindView(R.id.attention_match_slb)
    RecyclerViewSlidingBar Slb;
    @BindView(R.id.attention_match_backdrop)
    LinearLayout Backdrop;
    @BindView(R.id.attention_match_xtl)
    XTabLayout Xtl;
    @BindView(R.id.attention_match_vp)
    ViewPager Vp;
    @BindView(R.id.attention_match_lv)
    ListView lv;
    @BindView(R.id.attention_match_noData)
    LinearLayout NoData;
    @BindView(R.id.attention_match_style_one)
    ImageView StyleOne;
    @BindView(R.id.attention_match_style_two)
    ImageView StyleTwo;
    @BindView(R.id.attention_match_date_one)
    SuperTextView DateOne;
    @BindView(R.id.attention_match_date_two)
    SuperTextView DateTwo;
    @BindView(R.id.attention_match_date_three)
    SuperTextView DateThree;
    @BindView(R.id.attention_match_setUp)
    SuperTextView SetUp;
    @BindView(R.id.attention_match_matching_events)
    SuperTextView MatchingEvents;


    /**
     * Holds the two child pages for Vp, built once in initTabsAndFilters.
     */
    FragmentAdapter pagerAdapter;
    //列表两种样式的适配器
    private AttentionMatchAdapter matchAdapter;
    private AttentionMatchOneAdapter matchOneAdapter;
    //卡片样式的对齐工具
    private PagerSnapHelper snapHelper;
    //意图
    private Intent intent;

    //fragment的集合
    List<Fragment> fragments = new ArrayList<>();

    /**
     * The children are kept in fields so showMatchData and MatchRefresh can call refresh on them
     * directly.
     */
    private MatchAnnouncementFragment announcementFragment;
    private MatchVideoFragment videoFragment;

    /**
     * Set to false after the first showMatchData call, so that call alone triggers the children's
     * initial refresh, whether or not matches arrived.
     */
    private boolean firstLoad = true;
    /**
     * The current calendar year as a decimal string, used only for the second date button's label.
     */
    private String currentYear = Calendar.getInstance().get(Calendar.YEAR)+"";

    /**
     * This list is only cleared and refilled, never replaced, so the reference handed to both
     * adapters and the item click handler stays the one holding current data.
     */
    private List<MyMatchBean> matches = new ArrayList<>();


    /**
     * Builds the two tabbed child pages and restores the saved style icons and date tab highlight.
     * The order matters: setupWithViewPager creates the tabs from the adapter, and getTabAt(0) and
     * getTabAt(1) below need exactly the two fragments added here.
     */
    private void initTabsAndFilters() {
        announcementFragment = new MatchAnnouncementFragment();
        fragments.add(announcementFragment);
        videoFragment = new MatchVideoFragment();
        fragments.add(videoFragment);
        pagerAdapter = new FragmentAdapter(getChildFragmentManager(), fragments);
        Vp.setAdapter(pagerAdapter);
        Xtl.setupWithViewPager(Vp);
        // The titles read "Announcements" and "Short videos", in the same order the fragments were
        // added.
        Xtl.getTabAt(0).setText("公告");
        Xtl.getTabAt(1).setText("小视频");
        // Selecting tab 1 and then tab 0 leaves the announcement tab selected at the end.
        Xtl.getTabAt(1).select();
        Xtl.getTabAt(0).select();


        // Any saved mode other than 0 shows the card icons as selected.
        if (0 == SugarConst.getAttMatchMode()) {
            updateStyleIcons(0);
        } else {
            updateStyleIcons(1);
        }

        // Only the saved values 0, 1 and 2 are handled. Any other value leaves all three date
        // buttons with the colors set in the layout.
        if (0 == SugarConst.getAttMatchTab()) {
            updateDateTabs(0);
        } else if (1 == SugarConst.getAttMatchTab()) {
            updateDateTabs(1);
        } else if (2 == SugarConst.getAttMatchTab()) {
            updateDateTabs(2);
        }

        // With the year as its label, the second button reads, for example, that number followed
        // by "年".
        DateTwo.setText(currentYear+"年");

    }

    /**
     * Changes only the two icons and not any view visibility: 0 marks the list icon selected, and
     * every other value marks the card icon selected.
     */
    private void updateStyleIcons(int modeIndex) {
        if (0 == modeIndex) {
            StyleOne.setImageResource(R.drawable.icon_match_list_icon_sel);
            StyleTwo.setImageResource(R.drawable.icon_match_card_icon_unsel);
        } else {
            StyleOne.setImageResource(R.drawable.icon_match_list_icon_unsel);
            StyleTwo.setImageResource(R.drawable.icon_match_card_icon_sel);
        }
    }

    /**
     * Saves the chosen style and then sets visibilities from the current matches. Style 0 shows
     * only lv. Any other style shows Backdrop, Xtl and Vp.
     */
    private void switchStyle(int style) {
        updateStyleIcons(style);
        SugarConst.setAttMatchMode(style);
        // With no matches, the saved style still changes, but every content view is hidden behind
        // the empty view, whatever the style.
        if (ObjectUtils.isEmpty(matches)) {
            lv.setVisibility(View.GONE);
            Backdrop.setVisibility(View.GONE);
            Xtl.setVisibility(View.GONE);
            Vp.setVisibility(View.GONE);
            NoData.setVisibility(View.VISIBLE);
            return;
        }
        NoData.setVisibility(View.GONE);
        if (0 == style) {
            Backdrop.setVisibility(View.GONE);
            Xtl.setVisibility(View.GONE);
            Vp.setVisibility(View.GONE);
            lv.setVisibility(View.VISIBLE);
        } else {
            lv.setVisibility(View.GONE);
            Xtl.setVisibility(View.VISIBLE);
            Vp.setVisibility(View.VISIBLE);
            Backdrop.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Registers for EventBus here, before the views are built, so MatchRefresh can receive events.
     * onDestroy undoes this.
     */
    @Override
    protected int getLayoutId() {
        EventBusUtil.registerIfNotRegistered(this);
        return R.layout.fragment_attention_match;
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initViews() {
        initTabsAndFilters();

        // The cards scroll sideways. The PagerSnapHelper attached in showMatchData makes them
        // settle one card at a time.
        Rv.setLayoutManager(new LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false));
    }

    /**
     * Empties the shown matches at once, then asks the host activity to reload with type 2 and
     * refreshes both child pages. The cast means this fragment must be hosted by MyMatchActivity.
     * If the event comes before the first data, the children refresh here and again on that first
     * showMatchData.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void MatchRefresh(AttentionMatchRefresh event) {
        matches.clear();
        if (null != matchAdapter) {
            matchAdapter.notifyDataSetChanged();
        }
        if (null != matchOneAdapter) {
            matchOneAdapter.notifyDataSetChanged();
        }
        ((MyMatchActivity) activity).loadMatches(2);
        announcementFragment.refresh();
        videoFragment.refresh();

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBusUtil.unregisterIfRegistered(this);
    }

    @OnClick({R.id.attention_match_style_one, R.id.attention_match_style_two, R.id.attention_match_date_one,
            R.id.attention_match_date_two, R.id.attention_match_date_three, R.id.attention_match_setUp,
            R.id.attention_match_matching_events})
    public void onViewClicked(View view) {
        // Clicks that ButtonUtils.isFastClick(500) flags are dropped with a toast asking the user
        // not to tap repeatedly. This check comes on top of the binding's own debouncing.
        if (ButtonUtils.isFastClick(500)) {
            ToastUtils.showShort("请不要连续点击");
            return;
        }
        switch (view.getId()) {
            case R.id.attention_match_style_one:
                //点击列表图标
                switchStyle(0);
                break;

            case R.id.attention_match_style_two:
                //点击卡片图标
                switchStyle(1);
                break;
            case R.id.attention_match_date_one:
                //点击第一项日期
                selectDate(0);
                break;
            case R.id.attention_match_date_two:
                //点击第二项日期
                selectDate(1);
                break;
            case R.id.attention_match_date_three:
                //点击第三项日期
                selectDate(2);
                break;
            case R.id.attention_match_setUp:
                //点击管理赛事
                if (matches == null ||matches.size()==0){
                    ToastUtils.showShort("暂无可管理赛事");
                    return;
                }
                intent = new Intent(activity, myFocusMatchActivity.class);
                // The type extra is passed as the String "2", not as an int.
                intent.putExtra("type","2");
                startActivity(intent);


                //点击进入关注赛事界面
                break;
            case R.id.attention_match_matching_events:
                //点击进入赛事查询界面
                intent = new Intent(activity, MatchEventsSearchActivity.class);
                startActivity(intent);
                break;
        }
    }

    /**
     * Takes a new match list from the host activity. A non-empty list replaces matches, shows the
     * views for the saved style and creates each adapter on first use or notifies it afterwards. A
     * null or empty list clears matches and shows only the empty view.
     */
    public void showMatchData(List<MyMatchBean> matchData) {
        if (ObjectUtils.isNotEmpty(matchData)) {
            //如果有数据，就显示出来
            if (snapHelper == null) {
                snapHelper = new PagerSnapHelper();
            }
            matches.clear();
            matches.addAll(matchData);
            NoData.setVisibility(View.GONE);
            // This repeats the visibility rules of switchStyle for the saved mode, so fresh data
            // appears in the style the user last picked.
            if (0 != SugarConst.getAttMatchMode()) {
                lv.setVisibility(View.GONE);
                Vp.setVisibility(View.VISIBLE);
                Xtl.setVisibility(View.VISIBLE);
                Backdrop.setVisibility(View.VISIBLE);
            } else {
                Backdrop.setVisibility(View.GONE);
                Xtl.setVisibility(View.GONE);
                Vp.setVisibility(View.GONE);
                lv.setVisibility(View.VISIBLE);

            }

            // The snap helper and the sliding bar are attached only when the card adapter is first
            // created. Later loads notify it, jump back to the first card and bind the sliding bar
            // again.
            if (null == matchAdapter) {
                matchAdapter = new AttentionMatchAdapter(activity, R.layout.item_attention_match, matches);
                Rv.setAdapter(matchAdapter);
                snapHelper.attachToRecyclerView(Rv);
                Slb.bindRecyclerView(Rv);
            } else {
                matchAdapter.notifyDataSetChanged();
                if (matches.size() >= 1) {
                    Rv.scrollToPosition(0);
                }
                Slb.bindRecyclerView(Rv);
            }

            // The list adapter and its click listener are set up once. Later loads only notify it,
            // because it was built from the same matches list.
            if (null == matchOneAdapter) {
                matchOneAdapter = new AttentionMatchOneAdapter(activity, R.layout.item_attention_match_one, matches);
                lv.setAdapter(matchOneAdapter);
                lv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                    @Override
                    public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                        intent = new Intent(activity, CompetitionDetailActivity.class);
                        // Position i indexes matches directly, so the list rows must stay in the
                        // same order as matches.
                        intent.putExtra("matchId", matches.get(i).getMatchId());
                        startActivity(intent);
                    }
                });
            } else {
                matchOneAdapter.notifyDataSetChanged();
            }


        } else {
            //如果没有数据，就显示空的界面
            matches.clear();
            if (null != matchAdapter) {
                matchAdapter.notifyDataSetChanged();
            }
            if (null != matchOneAdapter) {
                matchOneAdapter.notifyDataSetChanged();
            }
            lv.setVisibility(View.GONE);
            Backdrop.setVisibility(View.GONE);
            Vp.setVisibility(View.GONE);
            Xtl.setVisibility(View.GONE);
            NoData.setVisibility(View.VISIBLE);
        }
        // The first call of any kind starts the children's loading. Later reloads of the tabs come
        // only from MatchRefresh.
        if (firstLoad) {
            firstLoad = false;
            announcementFragment.refresh();
            videoFragment.refresh();
        }
    }

    /**
     * Highlights the chosen date button and saves its index before the reload. Like MatchRefresh,
     * it requires MyMatchActivity as host and reloads with type 2. The reload then comes back
     * through showMatchData.
     */
    private void selectDate(int modeIndex) {
        updateDateTabs(modeIndex);
        SugarConst.setAttMatchTab(modeIndex);
        ((MyMatchActivity) activity).loadMatches(2);

    }

    /**
     * Gives the chosen button a blue fill with white text and the other two a gray fill with gray
     * text. Indexes outside 0 to 2 change nothing.
     */
    private void updateDateTabs(int modeIndex) {
        if (modeIndex == 0) {
            DateOne.setSolid(getResources().getColor(R.color.blue_457EFD));
            DateOne.setTextColor(getResources().getColor(R.color.white_ffffff));

            DateTwo.setSolid(getResources().getColor(R.color.gray_F5F6FA));
            DateTwo.setTextColor(getResources().getColor(R.color.gray_ACB4C2));

            DateThree.setSolid(getResources().getColor(R.color.gray_F5F6FA));
            DateThree.setTextColor(getResources().getColor(R.color.gray_ACB4C2));
        } else if (1 == modeIndex) {
            DateOne.setSolid(getResources().getColor(R.color.gray_F5F6FA));
            DateOne.setTextColor(getResources().getColor(R.color.gray_ACB4C2));

            DateTwo.setSolid(getResources().getColor(R.color.blue_457EFD));
            DateTwo.setTextColor(getResources().getColor(R.color.white_ffffff));

            DateThree.setSolid(getResources().getColor(R.color.gray_F5F6FA));
            DateThree.setTextColor(getResources().getColor(R.color.gray_ACB4C2));

        } else if (2 == modeIndex) {
            DateOne.setSolid(getResources().getColor(R.color.gray_F5F6FA));
            DateOne.setTextColor(getResources().getColor(R.color.gray_ACB4C2));

            DateTwo.setSolid(getResources().getColor(R.color.gray_F5F6FA));
            DateTwo.setTextColor(getResources().getColor(R.color.gray_ACB4C2));

            DateThree.setSolid(getResources().getColor(R.color.blue_457EFD));
            DateThree.setTextColor(getResources().getColor(R.color.white_ffffff));
        }


    }

}
