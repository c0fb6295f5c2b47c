/*
 * Hosts the followed-matches screen. A persisted display style picks between a vertical ListView
 * of matches and a card layout, which has a horizontal snapping RecyclerView plus announcement and
 * short-video pages under a tab bar. A persisted date filter picks one of three date tabs. New
 * match data enters through refreshMatchList, which copies it into matchList, the list handed to
 * both match adapters, and sets visibility from the stored style. Style clicks only switch views
 * locally, while date clicks and AttentionMatchRefresh events ask the host MyMatchActivity to
 * reload through refreshMatches(2), so the host context must be a MyMatchActivity.
 */
package com.dradafen.xgzh.xgzh_user_side.attentionMatch.fragment;

import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.PagerSnapHelper;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;

import butterknife.BindView;
import butterknife.OnClick;

import com.androidkun.xtablayout.XTabLayout;
import com.coorchice.library.SuperTextView;
import com.dradafen.xgzh.xgzh_user_side.Loft_Module.LoftDetailModule.adapter.FragmentAdapter;
import com.dradafen.xgzh.xgzh_user_side.MyUtils.ClickUtils;
import com.dradafen.xgzh.xgzh_user_side.MyUtils.androidCodeUtils.CollectionUtils;
import com.dradafen.xgzh.xgzh_user_side.MyUtils.androidCodeUtils.ToastUtils;
import com.dradafen.xgzh.xgzh_user_side.R;
import com.dradafen.xgzh.xgzh_user_side.attentionMatch.activity.MyMatchActivity;
import com.dradafen.xgzh.xgzh_user_side.attentionMatch.adapter.AttentionMatchAdapter;
import com.dradafen.xgzh.xgzh_user_side.attentionMatch.adapter.AttentionMatchListAdapter;
import com.dradafen.xgzh.xgzh_user_side.attentionMatch.bean.AttentionMatchRefresh;
import com.dradafen.xgzh.xgzh_user_side.attentionMatch.bean.MyMatchBean;
import com.dradafen.xgzh.xgzh_user_side.base.event.EventBusHelper;
import com.dradafen.xgzh.xgzh_user_side.base.fragment.BaseNetFragment;
import com.dradafen.xgzh.xgzh_user_side.base.widget.RecyclerViewSlidingBar;
import com.dradafen.xgzh.xgzh_user_side.competition.activity.CompetitionDetailActivity;
import com.dradafen.xgzh.xgzh_user_side.UserSession;
import com.dradafen.xgzh.xgzh_user_side.matchingEvents.activity.MatchEventsSearchActivity;
import com.dradafen.xgzh.xgzh_user_side.myFocusMatch.activity.myFocusMatchActivity;
import com.view.jameson.library.SpeedRecyclerView;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class AttentionMatchFragment extends BaseNetFragment {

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

    FragmentAdapter fragmentAdapter;

    private MatchAnnouncementFragment announcementFragment;

    private MatchVideoFragment videoFragment;

    private AttentionMatchAdapter matchAdapter;
    private AttentionMatchListAdapter listAdapter;


    private PagerSnapHelper snapHelper;
    /**
     * Reused for every navigation from this fragment; each click path builds a fresh Intent into
     * it before starting the activity.
     */
    private Intent intent;

    /**
     * Page order for the ViewPager: index 0 is the announcement page and index 1 the video page,
     * matching the tab positions labelled in initTabs.
     */
    List<Fragment> fragments = new ArrayList<Fragment>();
    /**
     * Handed to both AttentionMatchAdapter and AttentionMatchListAdapter; it is cleared and
     * refilled in place rather than replaced, and each change is followed by notifyDataSetChanged
     * on whichever adapters exist.
     */
    private List<MyMatchBean> matchList = new ArrayList<>();

    /**
     * True until the first refreshMatchList call, which uses it to load the two child pages once.
     */
    private boolean firstLoad = true;


    /**
     * Read once when the fragment instance is created; shown on the second date tab as the year
     * followed by a suffix.
     */
    private String currentYear = Calendar.getInstance().get(Calendar.YEAR) + "";

    @Override
    protected int getLayoutId() {
        // Registration happens each time the layout id is read, and onDestroy unregisters, so
        // moving either call means moving its partner.
        EventBusHelper.register(this);
        return R.layout.fragment_attention_match;
    }

    @Override
    protected void initView() {
        initTabs();


        // Horizontal so the card carousel scrolls sideways; the PagerSnapHelper attached in
        // refreshMatchList snaps it one card at a time.
        Rv.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
    }

    private void initTabs() {
        announcementFragment = new MatchAnnouncementFragment();
        fragments.add(announcementFragment);

        videoFragment = new MatchVideoFragment();
        fragments.add(videoFragment);


        // The child fragment manager keeps the two pages owned by this fragment rather than by the
        // activity.
        fragmentAdapter = new FragmentAdapter(getChildFragmentManager(), fragments);
        Vp.setAdapter(fragmentAdapter);
        Xtl.setupWithViewPager(Vp);

        Xtl.a(0).a("公告");
        Xtl.a(1).a("小视频");


        Xtl.a(1).g();
        Xtl.a(0).g();

        // 恢复记录的展示样式
        if (UserSession.getMatchStyle() == 0) {
            // Any stored style other than 0 is treated as the card style 1.
            updateStyleIcon(0);
        } else {
            updateStyleIcon(1);
        }

        // Only stored values 0, 1 and 2 change the date tabs; any other value leaves them in their
        // layout colors.
        if (UserSession.getMatchDateType() == 0) {
            updateDateTab(0);
        } else if (1 == UserSession.getMatchDateType()) {
            updateDateTab(1);
        } else if (2 == UserSession.getMatchDateType()) {
            updateDateTab(2);
        }

        DateTwo.setText(currentYear + "年");
    }


    /**
     * Highlights the tab at index with the blue fill and white text and gives the other two the
     * gray pair. Indexes outside 0 to 2 change nothing.
     */
    private void updateDateTab(int index) {
        if (index == 0) {
            DateOne.a(getResources().getColor(R.color.blue_457EFD));
            DateOne.setTextColor(getResources().getColor(R.color.white_ffffff));

            DateTwo.a(getResources().getColor(R.color.gray_F5F6FA));
            DateTwo.setTextColor(getResources().getColor(R.color.gray_ACB4C2));

            DateThree.a(getResources().getColor(R.color.gray_F5F6FA));
            DateThree.setTextColor(getResources().getColor(R.color.gray_ACB4C2));


        } else if (1 == index) {
            DateOne.a(getResources().getColor(R.color.gray_F5F6FA));
            DateOne.setTextColor(getResources().getColor(R.color.gray_ACB4C2));

            DateTwo.a(getResources().getColor(R.color.blue_457EFD));
            DateTwo.setTextColor(getResources().getColor(R.color.white_ffffff));

            DateThree.a(getResources().getColor(R.color.gray_F5F6FA));
            DateThree.setTextColor(getResources().getColor(R.color.gray_ACB4C2));


        } else if (2 == index) {
            DateOne.a(getResources().getColor(R.color.gray_F5F6FA));
            DateOne.setTextColor(getResources().getColor(R.color.gray_ACB4C2));

            DateTwo.a(getResources().getColor(R.color.gray_F5F6FA));
            DateTwo.setTextColor(getResources().getColor(R.color.gray_ACB4C2));

            DateThree.a(getResources().getColor(R.color.blue_457EFD));
            DateThree.setTextColor(getResources().getColor(R.color.white_ffffff));


        }
    }

    /**
     * 0 selects the list icon; every other value selects the card icon, matching how initTabs and
     * selectStyle treat the stored style.
     */
    private void updateStyleIcon(int index) {
        if (index == 0) {
            StyleOne.setImageResource(R.drawable.match_list_icon_sel);
            StyleTwo.setImageResource(R.drawable.match_card_icon_unsel);
        } else {
            StyleOne.setImageResource(R.drawable.match_list_icon_unsel);
            StyleTwo.setImageResource(R.drawable.match_card_icon_sel);
        }
    }

    /**
     * Runs on the main thread for each posted AttentionMatchRefresh. It empties the shared list at
     * once so stale matches vanish, asks the host activity to reload matches, then reloads both
     * child pages. It relies on initTabs having created the child fragments and on context being a
     * MyMatchActivity.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void MatchRefresh(AttentionMatchRefresh attentionMatchRefresh) {
        matchList.clear();
        if (null != matchAdapter) {
            matchAdapter.notifyDataSetChanged();
        }
        if (null != listAdapter) {
            listAdapter.notifyDataSetChanged();
        }
        ((MyMatchActivity) context).refreshMatches(2);

        //刷新赛事公告
        announcementFragment.refreshData();
        //刷新小视频

        videoFragment.reload();

    }

    /**
     * No presenter here; match data arrives through refreshMatchList.
     */
    @Override
    protected void initPresenter() {


    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBusHelper.unregister(this);
    }

    @OnClick({R.id.attention_match_style_one, R.id.attention_match_style_two, R.id.attention_match_date_one,
            R.id.attention_match_date_two, R.id.attention_match_date_three, R.id.attention_match_setUp, R.id.attention_match_matching_events})
    public void onViewClicked(View view) {
        // Rejects, with a toast, a click that ClickUtils.isFastClick(500) reports as too close to
        // the previous one. This check runs on top of the listener-level debounce in the binding
        // class.
        if (ClickUtils.isFastClick(500)) {
            ToastUtils.showShort("请不要连续点击");
            return;
        }
        switch (view.getId()) {


            case R.id.attention_match_style_one: {
                selectStyle(0);
            }

            break;
            case R.id.attention_match_style_two: {
                selectStyle(1);
            }

            break;

            case R.id.attention_match_date_one: {
                selectDate(0);
            }
            break;

            case R.id.attention_match_date_two: {
                selectDate(1);
            }
            break;

            case R.id.attention_match_date_three: {
                selectDate(2);
            }
            break;

            // Managing followed matches needs at least one loaded match; with an empty list a
            // toast is shown and nothing opens. The type extra is the string "2", not an int.
            case R.id.attention_match_setUp: {

                if (matchList == null || matchList.size() == 0) {
                    ToastUtils.showShort("暂无可管理赛事");
                    return;
                }
                intent = new Intent(context, myFocusMatchActivity.class);
                intent.putExtra("type", "2");
                startActivity(intent);
            }
            break;

            case R.id.attention_match_matching_events: {
                intent = new Intent(context, MatchEventsSearchActivity.class);
                startActivity(intent);
            }
            break;


        }
    }

    /**
     * Highlights the tab and persists the choice before asking the host activity to reload.
     */
    private void selectDate(int index) {
        updateDateTab(index);
        UserSession.setMatchDateType(index);
        ((MyMatchActivity) context).refreshMatches(2);
    }


    /**
     * Switches between the list view (0) and the card views (any other value), persisting the
     * choice. With no matches, every content view is hidden and the empty view is shown whichever
     * style was picked, so the chosen style only appears once matches exist.
     */
    private void selectStyle(int index) {
        updateStyleIcon(index);
        UserSession.setMatchStyle(index);
        if (CollectionUtils.isEmpty(matchList)) {
            lv.setVisibility(View.GONE);
            Backdrop.setVisibility(View.GONE);
            Xtl.setVisibility(View.GONE);
            Vp.setVisibility(View.GONE);
            NoData.setVisibility(View.VISIBLE);
            return;
        }
        NoData.setVisibility(View.GONE);
        if (index == 0) {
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
     * Entry point for new match data. A non-empty list replaces matchList's contents and shows the
     * view for the stored style; adapters are built on the first non-empty call and only notified
     * afterwards. Example: a first call with 3 matches in style 1 creates both adapters, attaches
     * snapping and shows the card layout. A second call with 5 matches notifies both adapters and
     * scrolls the carousel back to position 0.
     */
    public void refreshMatchList(List<MyMatchBean> list) {
        if (CollectionUtils.isNotEmpty(list)) {
            // Created lazily but attached only together with the first matchAdapter, so the
            // RecyclerView gets this one helper once.
            if (null == snapHelper) {
                snapHelper = new PagerSnapHelper();
            }
            matchList.clear();
            matchList.addAll(list);
            NoData.setVisibility(View.GONE);
            if (UserSession.getMatchStyle() == 0) {
                Backdrop.setVisibility(View.GONE);
                Xtl.setVisibility(View.GONE);
                Vp.setVisibility(View.GONE);
                lv.setVisibility(View.VISIBLE);
            } else {
                lv.setVisibility(View.GONE);
                Vp.setVisibility(View.VISIBLE);
                Xtl.setVisibility(View.VISIBLE);
                Backdrop.setVisibility(View.VISIBLE);

            }
            if (null == matchAdapter) {
                matchAdapter = new AttentionMatchAdapter(context, R.layout.item_attention_match, matchList);
                Rv.setAdapter(matchAdapter);


                snapHelper.attachToRecyclerView(Rv);
                //重置滚动条
                Slb.a(Rv);
            } else {
                matchAdapter.notifyDataSetChanged();
                if (matchList.size() >= 1) {
                    // Returns the carousel to the first card so a new list opens at its start.
                    Rv.scrollToPosition(0);
                }
                //设置滚动条位置
                Slb.a(Rv);
            }


            if (null == listAdapter) {
                listAdapter = new AttentionMatchListAdapter(context, R.layout.item_attention_match_one, matchList);
                lv.setAdapter(listAdapter);
                // Looks the match up in matchList by the clicked position and passes its matchId
                // to the detail screen.
                lv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                    @Override
                    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                        intent = new Intent(context, CompetitionDetailActivity.class);
                        intent.putExtra("matchId", matchList.get(position).getMatchId());
                        startActivity(intent);
                    }
                });
            } else {
                listAdapter.notifyDataSetChanged();
            }

        } else {
            // A null or empty list hides both styles, empties matchList and shows the empty view.
            matchList.clear();
            if (null != matchAdapter) {
                matchAdapter.notifyDataSetChanged();
            }
            if (null != listAdapter) {
                listAdapter.notifyDataSetChanged();
            }
            lv.setVisibility(View.GONE);
            Backdrop.setVisibility(View.GONE);
            Vp.setVisibility(View.GONE);
            Xtl.setVisibility(View.GONE);
            NoData.setVisibility(View.VISIBLE);
        }


        // Runs after either branch, so even an empty first result triggers the one-time load of
        // announcements and videos; later reloads of those pages come from MatchRefresh.
        if (firstLoad) {
            firstLoad = false;
            //刷新赛事公告
            announcementFragment.refreshData();
            //刷新小视频
            videoFragment.reload();

        }

    }


}
