/*
 * Hosts two swipeable pages, a video list and a news list, under a tab bar whose tabs use custom
 * views. setupViews builds the fragments and the matching tab views in the same order, wires the
 * pager to the tab bar, then opens the page named by the "flag" extra. The activity registers with
 * EventBusHelper in onCreate and unregisters in onDestroy. While registered, a LiveEvent delivered
 * on the main thread marks the video tab with a tip and replays the page cycle.
 */
package com.dradafen.xgzh.xgzh_user_side.home.activity;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.androidkun.xtablayout.XTabLayout;
import com.dradafen.xgzh.xgzh_user_side.Loft_Module.LoftDetailModule.adapter.FragmentAdapter;
import com.dradafen.xgzh.xgzh_user_side.R;
import com.dradafen.xgzh.xgzh_user_side.base.activity.RootActivity;
import com.dradafen.xgzh.xgzh_user_side.base.utils.EventBusHelper;
import com.dradafen.xgzh.xgzh_user_side.home.bean.LiveEvent;
import com.dradafen.xgzh.xgzh_user_side.home.fragment.HomeNewListFragment;
import com.dradafen.xgzh.xgzh_user_side.home.fragment.HomeVideoFragment;
import com.dradafen.xgzh.xgzh_user_side.home.widget.TabItemData;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class NewsVideoActivity extends RootActivity {

    @BindView(R.id.news_video_xTablayout)
    XTabLayout newsVideoXTablayout;
    @BindView(R.id.news_video_vp)
    ViewPager newsVideoVp;
    /**
     * Pager pages in display order, where index i pairs with tabItems entry i, so both lists must
     * be filled in the same order and keep the same length.
     */
    private ArrayList<Fragment> fragments;
    private HomeVideoFragment videoFragment;
    private HomeNewListFragment newsFragment;

    /**
     * Page index to open after setup: 0 is the video page and 1 is the news page, following the
     * order fragments are added below.
     */
    private int startTab;
    FragmentAdapter pagerAdapter;
    List<TabItemData> tabItems = new ArrayList<>();

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_news_video;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EventBusHelper.register(mActivity);
        setupViews();
    }

    private void setupViews() {
        // When the "flag" extra is absent the default 0 opens the video page.
        startTab = getIntent().getIntExtra("flag",0);

        fragments = new ArrayList<>();
        tabItems = new ArrayList<>();

        videoFragment = new HomeVideoFragment();
        newsFragment = new HomeNewListFragment();
        fragments.add(videoFragment);
        fragments.add(newsFragment);

        tabItems.add(new TabItemData(mActivity,"视频"));
        tabItems.add(new TabItemData(mActivity,"资讯"));

        pagerAdapter = new FragmentAdapter(getSupportFragmentManager(),fragments);
        newsVideoVp.setAdapter(pagerAdapter);

        //关联ViewPager
        newsVideoXTablayout.setupWithViewPager(newsVideoVp);

        // Runs after setupWithViewPager so the tabs already exist. getTabAt(i) is called for every
        // tab item, which relies on the adapter having one page per item.
        for (int i= 0;i<tabItems.size();i++){

            newsVideoXTablayout.getTabAt(i).setCustomView(tabItems.get(i));
        }

        // Keeps each custom tab view's selected flag in step with the tab bar, and moves the pager
        // when a tab is tapped. Reselecting a tab does nothing.
        newsVideoXTablayout.setOnTabSelectedListener(new XTabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(XTabLayout.Tab tab) {
                tabItems.get(tab.getPosition()).setSeleted(true);
                newsVideoVp.setCurrentItem(tab.getPosition());
            }

            @Override
            public void onTabUnselected(XTabLayout.Tab tab) {
                tabItems.get(tab.getPosition()).setSeleted(false);
            }

            @Override
            public void onTabReselected(XTabLayout.Tab tab) {

            }
        });

        //先切换一遍页面，再选中起始页
        newsVideoVp.setCurrentItem(1);
        newsVideoVp.setCurrentItem(0);

        // With startTab 0 the pager is already on that page after the previous call. With 1 it
        // moves back to the news page.
        newsVideoVp.setCurrentItem(startTab);

    }

    @OnClick(R.id.news_video_back)
    public void onViewClicked() {
        finish();
    }
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventLive(LiveEvent  liveEvent) {
        // Shows the tip on the video tab and repeats the same page cycle to refresh tab states.
        // This ends on the page that was shown when the event arrived.
        int currentTab = newsVideoVp.getCurrentItem();
        // Index 0 is the video tab view, because the video fragment and its tab item were both
        // added first in setupViews.
        tabItems.get(0).setTipVisible(true);
        newsVideoVp.setCurrentItem(1);
        newsVideoVp.setCurrentItem(0);

        newsVideoVp.setCurrentItem(currentTab);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the registration in onCreate, so LiveEvent delivery stops once the activity
        // is destroyed.
        EventBusHelper.unregister(this);
    }
}
