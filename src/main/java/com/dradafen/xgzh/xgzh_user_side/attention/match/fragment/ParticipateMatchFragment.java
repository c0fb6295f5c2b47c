/*
 * Screen of the matches the user takes part in. It has three date-filter buttons and two display
 * styles: style 0 shows a ListView, and the other style shows a backdrop, a tab strip and a pager
 * holding the announcement and video fragments. The chosen style and date tab are stored through
 * SugarConst and restored in setupTabs. Matches are requested from the host activity with
 * loadMatches(1) and come back through showMatches, which fills one shared list behind both match
 * adapters. The first showMatches call, and every AttentionMatchRefresh event, also refreshes the
 * two child tabs.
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

public class ParticipateMatchFragment extends BaseNetFragment {

    @BindView(R.id.par_match_style_one)
    ImageView StyleOne;
    @BindView(R.id.par_match_style_two)
    ImageView StyleTwo;

    @BindView(R.id.par_match_date_one)
    SuperTextView DateOne;
    @BindView(R.id.par_match_date_two)
    SuperTextView DateTwo;
    @BindView(R.id.par_match_date_three)
    SuperTextView DateThree;
    @BindView(R.id.par_match_matching_events)
    SuperTextView MatchingEvents;
    @BindView(R.id.par_match_setUp)
    SuperTextView SetUp;

    @BindView(R.id.par_match_rv)
    SpeedRecyclerView Rv;
    @BindView(R.id.par_match_slb)
    RecyclerViewSlidingBar Slb;
    @BindView(R.id.par_match_xtl)
    XTabLayout Xtl;
    @BindView(R.id.par_match_vp)
    ViewPager Vp;
    @BindView(R.id.par_match_backdrop)
    LinearLayout Backdrop;
    @BindView(R.id.par_match_noData)
    LinearLayout NoData;
    @BindView(R.id.par_match_lv)
    ListView lv;


    FragmentAdapter fragmentAdapter;
    private MatchAnnouncementFragment announcementFragment;
    private MatchVideoFragment videoFragment;
    private AttentionMatchAdapter matchAdapter;
    private AttentionMatchOneAdapter matchOneAdapter;

    private PagerSnapHelper snapHelper;
    private Intent intent;
    List<Fragment> fragments = new ArrayList<>();

    /**
     * Shared by matchAdapter and matchOneAdapter. It is only cleared or refilled in place, and
     * both adapters are notified afterwards.
     */
    private List<MyMatchBean> matches = new ArrayList<>();
    /**
     * Set to false by the first showMatches call, so that call alone triggers the child tabs'
     * initial refresh.
     */
    private boolean firstLoad = true;
    /**
     * The current year, read when the fragment is constructed. It is used only for the DateTwo
     * label.
     */
    private String year = "" + Calendar.getInstance().get(Calendar.YEAR);

    /**
     * Needs the bound views, so it runs from initViews. The child fragment fields are set here,
     * and MatchRefresh and showMatches depend on that.
     */
    private void setupTabs() {
        announcementFragment = new MatchAnnouncementFragment();
        fragments.add(announcementFragment);
        videoFragment = new MatchVideoFragment();
        fragments.add(videoFragment);
        //设置ViewPager的Adapter
        fragmentAdapter = new FragmentAdapter(getChildFragmentManager(), fragments);
        Vp.setAdapter(fragmentAdapter);
        Xtl.setupWithViewPager(Vp);
        Xtl.getTabAt(0).setText("公告");
        Xtl.getTabAt(1).setText("小视频");
        // Selecting tab 1 and then tab 0 leaves the first tab selected after a selection change
        // has happened.
        Xtl.getTabAt(1).select();
        Xtl.getTabAt(0).select();


        // Any stored mode other than 0 is drawn as style 1.
        if (SugarConst.getParMatchMode() == 0) {
            updateStyleIcons(0);
        } else {
            updateStyleIcons(1);
        }

        // A stored tab outside 0 to 2 leaves the date buttons with their layout colours.
        if (SugarConst.getParMatchTab() == 0) {
            updateDateButtons(0);
        } else if (1 == SugarConst.getParMatchTab()) {
            updateDateButtons(1);
        } else if (2 == SugarConst.getParMatchTab()) {
            updateDateButtons(2);
        }

        DateTwo.setText(year + "年");
    }

    /**
     * Style 0 highlights the list icon. Any other value highlights the card icon.
     */
    private void updateStyleIcons(int style) {
        if (style == 0) {
            StyleOne.setImageResource(R.drawable.icon_match_list_icon_sel);
            StyleTwo.setImageResource(R.drawable.icon_match_card_icon_unsel);
        } else {
            StyleOne.setImageResource(R.drawable.icon_match_list_icon_unsel);
            StyleTwo.setImageResource(R.drawable.icon_match_card_icon_sel);
        }
    }

    /**
     * Stores the chosen style and swaps the visible views. With no matches, the empty view wins
     * whatever the style. This stores through setParMatchMode, which setupTabs and showMatches
     * read through getParMatchMode.
     */
    private void switchStyle(int style) {
        updateStyleIcons(style);
        SugarConst.setParMatchMode(style);
        if (ObjectUtils.isEmpty(matches)) {
            lv.setVisibility(View.GONE);
            Backdrop.setVisibility(View.GONE);
            Xtl.setVisibility(View.GONE);
            Vp.setVisibility(View.GONE);
            NoData.setVisibility(View.VISIBLE);
            return;
        }
        NoData.setVisibility(View.GONE);
        if (style == 0) {
            //list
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
     * The EventBus registration made here is undone in onDestroy, so MatchRefresh events arrive
     * only between the two.
     */
    @Override
    protected int getLayoutId() {
        EventBusUtil.registerIfNotRegistered(this);
        return R.layout.fragment_participate_match;
    }

    @Override
    protected void initViews() {
        setupTabs();
        Rv.setLayoutManager(new LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false));
    }

    @Override
    protected void initData() {

    }


    /**
     * Runs on the main thread. It clears the matches and notifies both adapters so stale cards
     * vanish, then reloads page 1 through the host. It then refreshes both tabs. The cast requires
     * the host to be MyMatchActivity, and the tab fields need setupTabs to have run first.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void MatchRefresh(AttentionMatchRefresh attentionMatchRefresh) {
        matches.clear();
        if (matchAdapter != null) {
            matchAdapter.notifyDataSetChanged();
        }
        if (matchOneAdapter != null) {
            matchOneAdapter.notifyDataSetChanged();
        }
        ((MyMatchActivity) activity).loadMatches(1);
        announcementFragment.refresh();
        videoFragment.refresh();

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBusUtil.unregisterIfRegistered(this);
    }

    @OnClick({R.id.par_match_date_one, R.id.par_match_date_two, R.id.par_match_date_three, R.id.par_match_matching_events, R.id.par_match_setUp, R.id.par_match_style_one, R.id.par_match_style_two})
    public void onViewClicked(View view) {
        // A click that ButtonUtils reports as fast, with a 500 ms window, only shows a toast and
        // is dropped.
        if (ButtonUtils.isFastClick(500)) {
            ToastUtils.showShort("请不要连续点击");
            return;
        }

        switch (view.getId()) {
            case R.id.par_match_date_one:
                onDateSelected(0);
                break;
            case R.id.par_match_date_two:
                onDateSelected(1);
                break;
            case R.id.par_match_date_three:
                onDateSelected(2);
                break;
            case R.id.par_match_style_one:
                switchStyle(0);
                break;
            case R.id.par_match_style_two:
                switchStyle(1);
                break;
            case R.id.par_match_matching_events:
                intent = new Intent(activity, MatchEventsSearchActivity.class);
                startActivity(intent);
                break;
            // Managing needs at least one loaded match. Otherwise a toast is shown and nothing
            // opens.
            case R.id.par_match_setUp:
                if (matches == null || matches.size() == 0) {
                    ToastUtils.showShort("暂无可管理赛事");
                    return;
                }
                intent = new Intent(activity, myFocusMatchActivity.class);
                intent.putExtra("type", "1");
                startActivity(intent);
                break;
        }
    }

    /**
     * Replaces the shown matches with list. A null or empty list empties matches and shows the
     * empty view.
     */
    public void showMatches(List<MyMatchBean> list) {
        if (ObjectUtils.isNotEmpty(list)) {

            // One snap helper is kept for the fragment's lifetime. It is attached only when the
            // card adapter is first created.
            if (snapHelper == null) {
                snapHelper = new PagerSnapHelper();
            }
            matches.clear();
            matches.addAll(list);

            NoData.setVisibility(View.GONE);
            // Uses the same mode mapping as switchStyle: 0 is the list, anything else is the cards
            // with tabs.
            if (SugarConst.getParMatchMode() != 0) {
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

            // The first non-empty list builds the card adapter, attaches the snap helper and binds
            // the sliding bar. Later lists notify the adapter, scroll back to the first card and
            // bind the bar again, so the bar follows the new content.
            if (matchAdapter == null) {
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

            // The list-style adapter is also built once. Tapping a row opens
            // CompetitionDetailActivity with that match's matchId.
            if (matchOneAdapter == null) {
                matchOneAdapter = new AttentionMatchOneAdapter(activity, R.layout.item_attention_match_one, matches);
                lv.setAdapter(matchOneAdapter);
                lv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                    @Override
                    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                        intent = new Intent(activity, CompetitionDetailActivity.class);
                        intent.putExtra("matchId", matches.get(position).getMatchId());
                        startActivity(intent);
                    }
                });
            } else {
                matchOneAdapter.notifyDataSetChanged();
            }

        } else {
            // A null or empty list clears the items behind both adapters and hides every match
            // view, leaving only the empty view.
            matches.clear();
            if (matchAdapter != null) {
                matchAdapter.notifyDataSetChanged();
            }
            if (matchOneAdapter != null) {
                matchOneAdapter.notifyDataSetChanged();
            }
            lv.setVisibility(View.GONE);
            Backdrop.setVisibility(View.GONE);
            Vp.setVisibility(View.GONE);
            Xtl.setVisibility(View.GONE);
            NoData.setVisibility(View.VISIBLE);
        }

        // Load the announcement and video tabs once, after the first match list arrives
        if (firstLoad) {
            // This also runs when the first list is empty, so the tabs load whether or not any
            // match was found.
            firstLoad = false;
            announcementFragment.refresh();
            videoFragment.refresh();
        }

    }

    /**
     * Highlights the chosen button, stores the index for the next setupTabs, then asks the host
     * for page 1 under the new filter.
     */
    private void onDateSelected(int index) {
        updateDateButtons(index);
        SugarConst.setParMatchTab(index);
        ((MyMatchActivity) activity).loadMatches(1);
    }

    /**
     * Index 0, 1 or 2 gives that button the blue fill with white text and the other two the gray
     * style. Any other index changes nothing.
     */
    private void updateDateButtons(int index) {
        if (index == 0) {
            DateOne.setSolid(getResources().getColor(R.color.blue_457EFD));
            DateOne.setTextColor(getResources().getColor(R.color.white_ffffff));
            DateTwo.setSolid(getResources().getColor(R.color.gray_F5F6FA));
            DateTwo.setTextColor(getResources().getColor(R.color.gray_ACB4C2));
            DateThree.setSolid(getResources().getColor(R.color.gray_F5F6FA));
            DateThree.setTextColor(getResources().getColor(R.color.gray_ACB4C2));
        } else if (1 == index) {
            DateOne.setSolid(getResources().getColor(R.color.gray_F5F6FA));
            DateOne.setTextColor(getResources().getColor(R.color.gray_ACB4C2));
            DateTwo.setSolid(getResources().getColor(R.color.blue_457EFD));
            DateTwo.setTextColor(getResources().getColor(R.color.white_ffffff));
            DateThree.setSolid(getResources().getColor(R.color.gray_F5F6FA));
            DateThree.setTextColor(getResources().getColor(R.color.gray_ACB4C2));
        } else if (2 == index) {
            DateOne.setSolid(getResources().getColor(R.color.gray_F5F6FA));
            DateOne.setTextColor(getResources().getColor(R.color.gray_ACB4C2));
            DateTwo.setSolid(getResources().getColor(R.color.gray_F5F6FA));
            DateTwo.setTextColor(getResources().getColor(R.color.gray_ACB4C2));
            DateThree.setSolid(getResources().getColor(R.color.blue_457EFD));
            DateThree.setTextColor(getResources().getColor(R.color.white_ffffff));
        }
    }
}
