/*
 * Hosts a two-page pager, with the video list first and the news list second, under a tab bar
 * whose tabs use TabLiveView custom views. initView builds the pages and tab views in matching
 * order, links the tabs to the pager and opens the page given by the "flag" extra. While the
 * activity is alive it is registered on EventBus. A LiveEvent marks the video tab as live and
 * sends the pager back to the starting page.
 */
package com.dradafen.xgzh.xgzh_user_side.main.home.activity;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.androidkun.xtablayout.XTabLayout;
import com.dradafen.xgzh.xgzh_user_side.R;
import com.dradafen.xgzh.xgzh_user_side.base.activity.RootActivity;
import com.dradafen.xgzh.xgzh_user_side.base.utils.EventBusUtil;
import com.dradafen.xgzh.xgzh_user_side.loft.detail.adapter.FragmentAdapter;
import com.dradafen.xgzh.xgzh_user_side.main.home.bean.LiveEvent;
import com.dradafen.xgzh.xgzh_user_side.main.home.fragment.HomeNewListFragment;
import com.dradafen.xgzh.xgzh_user_side.main.home.fragment.HomeVideoFragment;
import com.dradafen.xgzh.xgzh_user_side.main.home.widget.TabLiveView;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class NewsVideoActivity extends RootActivity {

    @BindView(R.id.news_video_xTablayout)
    XTabLayout newsVideoXTablayout;
    @BindView(R.id.news_video_vp)
    ViewPager newsVideoVp;
    List<TabLiveView> tabLives = new ArrayList<>();
    private ArrayList<Fragment> mFragments;
    FragmentAdapter fragmentAdapter;
    private HomeVideoFragment videoFragment;
    private HomeNewListFragment newListFragment;
    private int initialTab;
    private void initView() {
        // Page index to open: 0 is the video page and 1 the news page. It defaults to 0 when the
        // extra is absent.
        initialTab = getIntent().getIntExtra("flag",0);
        mFragments = new ArrayList<>();
        tabLives = new ArrayList<>();
        videoFragment = new HomeVideoFragment();
        newListFragment = new HomeNewListFragment();
        mFragments.add(videoFragment);
        mFragments.add(newListFragment);
        tabLives.add(new TabLiveView(activity,"视频"));
        tabLives.add(new TabLiveView(activity,"资讯"));
        fragmentAdapter = new FragmentAdapter(getSupportFragmentManager(), mFragments);
        newsVideoVp.setAdapter(fragmentAdapter);
        newsVideoXTablayout.setupWithViewPager(newsVideoVp);
        // Custom views are attached after setupWithViewPager, which builds one tab per adapter
        // page. The loop assumes tabLives and mFragments both hold two entries in the same order.
        for (int i = 0; i < tabLives.size(); i++) {
            newsVideoXTablayout.getTabAt(i).setCustomView(tabLives.get(i));
        }
        newsVideoXTablayout.setOnTabSelectedListener(new XTabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(XTabLayout.Tab tab) {
                // The tab position indexes both tabLives and the pager, so the selected
                // TabLiveView is highlighted and the matching page is shown.
                tabLives.get(tab.getPosition()).setSeleted(true);
                newsVideoVp.setCurrentItem(tab.getPosition());

            }

            @Override
            public void onTabUnselected(XTabLayout.Tab tab) {
                tabLives.get(tab.getPosition()).setSeleted(false);
            }

            @Override
            public void onTabReselected(XTabLayout.Tab tab) {

            }
        });
        // Moving to page 1 and back to 0 forces a real page change. The tab listener then runs and
        // sets the selected look even when initialTab is 0, which is already the current page.
        newsVideoVp.setCurrentItem(1);
        newsVideoVp.setCurrentItem(0);
        newsVideoVp.setCurrentItem(initialTab);

    }


    @Override
    protected int getLayoutResId() {
        return R.layout.activity_news_video;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EventBusUtil.registerIfNotRegistered(activity);
        initView();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBusUtil.unregisterIfRegistered(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventLive(LiveEvent event) {
        // Flags the video tab as live, then repeats the page switch from initView so the selection
        // state is reapplied and the starting page is shown again.
        tabLives.get(0).setContainerShown(true);
        newsVideoVp.setCurrentItem(1);
        newsVideoVp.setCurrentItem(0);
        newsVideoVp.setCurrentItem(initialTab);
    }

    @OnClick(R.id.news_video_back)
    public void onViewClicked() {
        finish();
    }
}
