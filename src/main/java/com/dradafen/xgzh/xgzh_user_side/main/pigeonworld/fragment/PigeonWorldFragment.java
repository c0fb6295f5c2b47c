/*
 * Hosts three child pages in a ViewPager linked to an XTabLayout, in the order TV, video, news,
 * and each tab shows a custom inflated view. A LiveEvent received over EventBus shows and plays
 * the Lottie animation inside the video tab's view. The subscription is made in initViews and
 * removed in onDestroy.
 */
package com.dradafen.xgzh.xgzh_user_side.main.pigeonworld.fragment;

import android.view.LayoutInflater;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.airbnb.lottie.LottieAnimationView;
import com.androidkun.xtablayout.XTabLayout;
import com.dradafen.xgzh.xgzh_user_side.R;
import com.dradafen.xgzh.xgzh_user_side.base.fragment.BaseNetFragment;
import com.dradafen.xgzh.xgzh_user_side.base.utils.EventBusUtil;
import com.dradafen.xgzh.xgzh_user_side.common.custom.R_custom.RTextView;
import com.dradafen.xgzh.xgzh_user_side.loft.detail.adapter.FragmentAdapter;
import com.dradafen.xgzh.xgzh_user_side.main.home.bean.LiveEvent;
import com.dradafen.xgzh.xgzh_user_side.main.home.fragment.HomeNewListFragment;
import com.dradafen.xgzh.xgzh_user_side.main.home.fragment.HomeVideoFragment;

import java.util.ArrayList;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 信鸽世界
 */
public class PigeonWorldFragment extends BaseNetFragment {
    @BindView(R.id.npigeon_world_tab)
    XTabLayout npigeonWorldTab;
    @BindView(R.id.pigeon_world_vp)
    ViewPager pigeonWorldVp;
    FragmentAdapter pagerAdapter;
    private ArrayList<Fragment> fragments;
    /**
     * The video tab's custom view, kept so onEventLive can reach its animation.
     */
    private View liveTabView;
    private HomeVideoFragment videoFragment;
    private HomeNewListFragment newsFragment;
    private PigeonTvFragment tvFragment;

    @Override
    protected void initData() {

    }

    @Override
    protected void initViews() {
        EventBusUtil.registerIfNotRegistered(this);
        initTabs();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBusUtil.unregisterIfRegistered(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventLive(LiveEvent event) {
        // Any failure here, such as a null liveTabView or animation view, is printed and the event
        // is dropped.
        try {
            LottieAnimationView liveView = liveTabView.findViewById(R.id.tab_live_lav);
            liveView.setVisibility(View.VISIBLE);
            liveView.playAnimation();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_pigeon_world;
    }

    private void initTabs() {
        fragments = new ArrayList<>();
        videoFragment = new HomeVideoFragment();
        newsFragment = new HomeNewListFragment();
        tvFragment = new PigeonTvFragment();
        // List order fixes the tab indexes used below: 0 is TV, 1 is video and 2 is news.
        fragments.add(tvFragment);
        fragments.add(videoFragment);
        fragments.add(newsFragment);

        pagerAdapter = new FragmentAdapter(getChildFragmentManager(), fragments);

        pigeonWorldVp.setAdapter(pagerAdapter);

        // Tabs are created from the adapter here, so the custom views can only be set after this
        // call.
        npigeonWorldTab.setupWithViewPager(pigeonWorldVp);

        liveTabView = createTabView("视频");
        npigeonWorldTab.getTabAt(0).setCustomView(createTabView("   信鸽TV   "));
        npigeonWorldTab.getTabAt(1).setCustomView(liveTabView);
        npigeonWorldTab.getTabAt(2).setCustomView(createTabView("资讯"));

        npigeonWorldTab.setOnTabSelectedListener(new XTabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(XTabLayout.Tab tab) {
                // Switches the page to the tapped tab's index.
                pigeonWorldVp.setCurrentItem(tab.getPosition());
            }

            @Override
            public void onTabUnselected(XTabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(XTabLayout.Tab tab) {

            }
        });
        // With three pages, a limit of 3 keeps all of them retained. The pager then moves through
        // 2 and 1 and ends on page 0, the TV tab.
        pigeonWorldVp.setOffscreenPageLimit(3);
        pigeonWorldVp.setCurrentItem(2);
        pigeonWorldVp.setCurrentItem(1);
        pigeonWorldVp.setCurrentItem(0);
    }

    private View createTabView(String tabName) {
        // Each call inflates a fresh pigeon_tab_live view with no parent, so every tab owns its
        // own copy.
        View tabView = LayoutInflater.from(activity).inflate(R.layout.pigeon_tab_live, null);
        RTextView nameTv = tabView.findViewById(R.id.tab_live_tv);
        nameTv.setText(tabName);
        return tabView;
    }

}
