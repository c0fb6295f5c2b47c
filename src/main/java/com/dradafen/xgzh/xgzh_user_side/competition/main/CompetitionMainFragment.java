/*
 * Hosts a pager with two child pages, a today page and an all-matches page, switched by two text
 * tabs whose size and weight mark the selected page, plus an icon that opens the user's event list
 * when a token is stored or the login screen when it is not. setupViewPager builds fresh child
 * fragments and a single page listener; each page change restyles the tabs and stores currentPage,
 * which setUserVisibleHint restores when the fragment becomes visible. The fragment is registered
 * with EventBus from onCreate and initViews and unregistered in onDestroyView, and either login
 * event resets the tab styling and rebuilds the pager.
 */
package com.dradafen.xgzh.xgzh_user_side.competition.main;

import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.coorchice.library.SuperTextView;
import com.dradafen.xgzh.xgzh_user_side.R;
import com.dradafen.xgzh.xgzh_user_side.SugarConst;
import com.dradafen.xgzh.xgzh_user_side.base.fragment.RootFragment;
import com.dradafen.xgzh.xgzh_user_side.base.utils.EventBusUtil;
import com.dradafen.xgzh.xgzh_user_side.common.custom.FragmentAdapter;
import com.dradafen.xgzh.xgzh_user_side.common.custom.NoScrollViewPager;
import com.dradafen.xgzh.xgzh_user_side.competition.main.fragment.CompetitionNewFragment;
import com.dradafen.xgzh.xgzh_user_side.main.home.bean.LoginStateChangeEvent;
import com.dradafen.xgzh.xgzh_user_side.match.activity.MyEventActivity;
import com.dradafen.xgzh.xgzh_user_side.match.fragment.AllMatchesFragment;
import com.dradafen.xgzh.xgzh_user_side.net.busEvent.ReLoginEvent;
import com.dradafen.xgzh.xgzh_user_side.user.login.activity.LoginActivity;
import com.dradafen.xgzh.xgzh_user_side.utils.ButtonUtils;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class CompetitionMainFragment extends RootFragment {
    @BindView(R.id.Competition_todaySGame_tv)
    SuperTextView CompetitionTodaySGameTv;
    @BindView(R.id.Competition_allMatches_tv)
    SuperTextView CompetitionAllMatchesTv;
    @BindView(R.id.Competition_myEvent_tv)
    ImageView CompetitionMyEventTv;
    @BindView(R.id.Competition_ViewPager)
    NoScrollViewPager CompetitionViewPager;

    /**
     * Rebuilt on every setupViewPager call; index 0 is the today page and index 1 the all-matches
     * page, matching the positions used by the tab clicks and by onPageSelected.
     */
    private List<Fragment> fragments;
    /**
     * Written only by onPageSelected and read by setUserVisibleHint; refreshTabs does not reset
     * it.
     */
    private int currentPage = 0; // 用于保存当前页面的状态

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_competition;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EventBusUtil.registerIfNotRegistered(this);
    }

    @Override
    protected void initViews() {
        // Registration is repeated here because onDestroyView unregisters, and a fragment whose
        // view is recreated does not run onCreate again; the guarded call keeps the first pass,
        // which reaches both places, from registering twice.
        EventBusUtil.registerIfNotRegistered(this);
        setupViewPager();
    }

    private void setupViewPager() {
        fragments = new ArrayList<>();
        fragments.add(new CompetitionNewFragment());      
        fragments.add(new AllMatchesFragment());
        // A new adapter with new child fragments is attached on each call, so a rebuild replaces
        // both pages rather than reusing them.
        CompetitionViewPager.setAdapter(new FragmentAdapter(getChildFragmentManager(), fragments));
        // setupViewPager also runs on every login event, so earlier listeners are removed first;
        // without this each rebuild would add another listener and the tabs would be restyled once
        // per rebuild.
        CompetitionViewPager.clearOnPageChangeListeners();
        CompetitionViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }
            @Override
            public void onPageSelected(int position) {
                currentPage = position; // 更新当前页面
                // Only two pages exist, so any other position leaves the tab styling unchanged.
                if (position == 0) {
                    highlightTodayTab();
                } else if (position == 1) {
                    highlightAllMatchesTab();
                }
            }
            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        EventBusUtil.unregisterIfRegistered(this);
    }

    @OnClick({R.id.Competition_todaySGame_tv, R.id.Competition_allMatches_tv, R.id.Competition_myEvent_tv})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.Competition_todaySGame_tv://今日赛时
                CompetitionViewPager.setCurrentItem(0);
                break;
            case R.id.Competition_allMatches_tv://所有比赛
                CompetitionViewPager.setCurrentItem(1);
                break;
            case R.id.Competition_myEvent_tv://我的赛事
                // When ButtonUtils.isFastClick(500) reports a repeat tap, the tap is dropped so
                // the next screen is not opened twice.
                if (ButtonUtils.isFastClick(500)) return;
                openMyEvent();
                break;
            default:
                break;
        }
    }

    private void openMyEvent() {
        // TextUtils.isEmpty treats both null and "" as no token, so either case leads to
        // LoginActivity.
        if (!TextUtils.isEmpty(SugarConst.getToken())) {
            startActivity(new Intent(getContext(), MyEventActivity.class));
        } else {
            startActivity(new Intent(getContext(), LoginActivity.class));
        }
    }

    /**
     * Delivered on the main thread because refreshTabs changes views and replaces the pager
     * adapter.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void reLogin(ReLoginEvent event) {
        refreshTabs();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshLogin(LoginStateChangeEvent event) {
        refreshTabs();
    }

    private void refreshTabs() {
        // Tab styling is reset to the today tab before the pager is rebuilt; currentPage keeps
        // whatever value it had.
        highlightTodayTab();
        setupViewPager();
    }

    private void highlightTodayTab() {
        // The selected tab gets 18sp bold and the other 16sp normal; highlightAllMatchesTab
        // applies the mirror image.
        CompetitionTodaySGameTv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
        CompetitionTodaySGameTv.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
        CompetitionAllMatchesTv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        CompetitionAllMatchesTv.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
    }

    private void highlightAllMatchesTab() {
        CompetitionTodaySGameTv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        CompetitionTodaySGameTv.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
        CompetitionAllMatchesTv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
        CompetitionAllMatchesTv.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // The hint can arrive before the views are bound or after they are cleared, so the pager
        // is only touched while its field is non-null.
        if (isVisibleToUser && CompetitionViewPager != null) {
            CompetitionViewPager.setCurrentItem(currentPage); // 恢复当前页面
        }
    }

    /**
     * The null checks let a caller ask for a page before the view exists or after it is gone
     * without any effect.
     */
    public void selectPage(int position) {
        // The bound is the number of pages the adapter holds. A position at or past
        // that count is ignored.
        if (CompetitionViewPager != null && CompetitionViewPager.getAdapter() != null
                && CompetitionViewPager.getAdapter().getCount() > position) {
            CompetitionViewPager.setCurrentItem(position);
        }
    }
}
