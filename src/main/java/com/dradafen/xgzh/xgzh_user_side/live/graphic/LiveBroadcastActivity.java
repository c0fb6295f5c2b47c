/*
 * Shows a text live broadcast for one match round as two swipeable pages: a situation page and a
 * score page. The tab images follow the selected page and can also switch it. onCreate reads the
 * round id and a flag from the intent, builds both fragments, then asks LiveBroadcastService for
 * the broadcast. The success callback passes the result to the situation fragment and keeps the
 * match id, which the event information text later uses to open the competition detail screen.
 * Landscape hides the toolbar, tabs and score headers and locks swiping; back or the toolbar arrow
 * first returns to portrait and only leaves from portrait.
 */
package com.dradafen.xgzh.xgzh_user_side.live.graphic;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.dradafen.xgzh.xgzh_user_side.R;
import com.dradafen.xgzh.xgzh_user_side.common.custom.FragmentAdapter;
import com.dradafen.xgzh.xgzh_user_side.common.custom.NoScrollViewPager;
import com.dradafen.xgzh.xgzh_user_side.competition.detail.activity.CompetitionDetailActivity;
import com.dradafen.xgzh.xgzh_user_side.live.graphic.bean.InformationBean;
import com.dradafen.xgzh.xgzh_user_side.live.graphic.fragment.MatchScoreFragment;
import com.dradafen.xgzh.xgzh_user_side.live.graphic.fragment.MatchSituationFragment;
import com.dradafen.xgzh.xgzh_user_side.live.graphic.service.LiveBroadcastService;
import com.dradafen.xgzh.xgzh_user_side.netpresenter.activity.BaseNetPresenterActivity;
import com.dradafen.xgzh.xgzh_user_side.utils.ButtonUtils;

import java.util.ArrayList;
import java.util.List;

import netpresenter.annotations.CallBackType;
import netpresenter.annotations.NetCallBack;
import netpresenter.annotations.NetService;

/**
 * 类描述: 文字直播
 */
public class LiveBroadcastActivity extends BaseNetPresenterActivity {
    @BindView(R.id.Match_LiveBroadcast_season_tv)
    TextView MatchLiveBroadcastSeasonTv;
    @BindView(R.id.Match_LiveBroadcast_eventInformation_tv)
    TextView MatchLiveBroadcastEventInformationTv;
    @BindView(R.id.Match_LiveBroadcast_Toolbar)
    Toolbar MatchLiveBroadcastToolbar;
    @BindView(R.id.Match_LiveBroadcast_ViewPager)
    NoScrollViewPager MatchLiveBroadcastViewPager;
    @BindView(R.id.Match_LiveBroadcast_SwitchPager_Panel)
    LinearLayout MatchLiveBroadcastSwitchPagerPanel;
    @BindView(R.id.Match_LiveBroadcast_SwitchPager_bg)
    ImageView Match_LiveBroadcast_SwitchPager_bg;

    @BindView(R.id.Match_LiveBroadcast_matchSituation_iv)
    ImageView MatchLiveBroadcastMatchSituationIv;
    @BindView(R.id.Match_LiveBroadcast_matchScore_iv)
    ImageView MatchLiveBroadcastMatchScoreIV;
    @BindView(R.id.Match_LiveBroadcast_Change_iv)
    ImageView MatchLiveBroadcastChangeIv;
    /**
     * Stays null until a successful response carries a non-empty match id; until then, taps on the
     * event information text do nothing.
     */
    private String matchId;
    /**
     * Read from the "roundId" intent extra and may be null or empty; passed to both fragments and
     * used for the request.
     */
    private String roundId;
    private List<Fragment> mFragments;

    private MatchScoreFragment matchScoreFragment;
    private MatchSituationFragment matchSituationFragment;
    /**
     * Assigned only inside selectMatchSituationTab, each time that tab is selected.
     */
    private InputMethodManager inputMethodManager;

    @NetService
    LiveBroadcastService mLiveBroadcastService;
    /**
     * True when the "IsMatchDetail" extra is set; the event information text is then hidden, so no
     * detail screen can be opened from here.
     */
    private boolean isMatchDetail;

    /**
     * 选中赛况切换
     */
    private void selectMatchSituationTab() {
        // The selected tab gets the blue-line drawable and the other tab the white-line one.
        MatchLiveBroadcastMatchSituationIv.setImageResource(R.drawable.bg_match_btn_buleline);
        MatchLiveBroadcastMatchScoreIV.setImageResource(R.drawable.line_match_btn_whiteline);
        // Only this tab also hides the soft keyboard, using the decor view's window token;
        // selecting the score tab leaves the keyboard as it is.
        inputMethodManager = (InputMethodManager) this.getSystemService(Context.INPUT_METHOD_SERVICE);
        inputMethodManager.hideSoftInputFromWindow(this.getWindow().getDecorView().getWindowToken(), 0);
    }

    /**
     * 选中积分排名切换
     */
    private void selectMatchScoreTab() {
        MatchLiveBroadcastMatchScoreIV.setImageResource(R.drawable.bg_match_btn_buleline);
        MatchLiveBroadcastMatchSituationIv.setImageResource(R.drawable.line_match_btn_whiteline);
    }

    // 横屏时先切回竖屏，竖屏时停止赛况并退出
    private void handleExit() {
        // In landscape this only requests portrait and the activity stays open. In portrait it
        // stops the situation fragment's polling before finishing, so the fragment is not left
        // polling.
        int mOrientation = this.getResources().getConfiguration().orientation;
        if (mOrientation == Configuration.ORIENTATION_LANDSCAPE) {
            this.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        } else if (mOrientation == Configuration.ORIENTATION_PORTRAIT) {
            matchSituationFragment.stopPolling();
            this.finish();
        }
    }

    /**
     * 初始化Viewpager
     */
    private void initViewPager() {
        // Page order is fixed: index 0 is the situation fragment and index 1 the score fragment.
        // The onPageSelected branches and the setCurrentItem(0) and setCurrentItem(1) calls in
        // onViewClicked depend on this order.
        mFragments = new ArrayList<>();
        //是否可以左右滑动
        MatchLiveBroadcastViewPager.setScanScroll(true);
        //赛况
        matchSituationFragment = new MatchSituationFragment(roundId);
        // The situation fragment receives the round id through its constructor; the score fragment
        // receives it as the "roundId" entry of its arguments Bundle.
        mFragments.add(matchSituationFragment);
        //积分
        matchScoreFragment = new MatchScoreFragment();
        Bundle arguments = new Bundle();
        arguments.putString("roundId", roundId);
        matchScoreFragment.setArguments(arguments);
        mFragments.add(matchScoreFragment);

        //设置Vp的Adapter
        FragmentAdapter fragmentAdapter = new FragmentAdapter(getSupportFragmentManager(), mFragments);
        MatchLiveBroadcastViewPager.setAdapter(fragmentAdapter);

        // Keeps the tab images in step with swipes; only selection matters, so the scroll
        // callbacks are left empty.
        MatchLiveBroadcastViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                if (position == 0) {
                    selectMatchSituationTab();
                } else if (position == 1) {
                    selectMatchScoreTab();
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_match__live_broadcast;
    }

    @Override
    public void onBackPressed() {
        // Back goes through handleExit rather than the default finish, so in landscape the first
        // back press only rotates to portrait.
        handleExit();
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        // The score fragment's views are touched only when the fragment object exists. Its tips
        // text is hidden in both orientations, while its title panel is shown only in portrait.
        super.onConfigurationChanged(newConfig);
        //横竖屏幕切换
        if (newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE) {
            if (matchScoreFragment != null) {
                matchScoreFragment.matchScoreTitlePanel.setVisibility(View.GONE);
                matchScoreFragment.matchScoreTipsTv.setVisibility(View.GONE);
            }
            MatchLiveBroadcastSwitchPagerPanel.setVisibility(View.GONE);
            Match_LiveBroadcast_SwitchPager_bg.setVisibility(View.GONE);
            //设置左右不可滑动
            MatchLiveBroadcastViewPager.setScanScroll(false);
            MatchLiveBroadcastToolbar.setVisibility(View.GONE);
            MatchLiveBroadcastChangeIv.setVisibility(View.VISIBLE);
        } else {
            if (matchScoreFragment != null) {
                matchScoreFragment.matchScoreTitlePanel.setVisibility(View.VISIBLE);
                matchScoreFragment.matchScoreTipsTv.setVisibility(View.GONE);
            }
            MatchLiveBroadcastSwitchPagerPanel.setVisibility(View.VISIBLE);
            Match_LiveBroadcast_SwitchPager_bg.setVisibility(View.VISIBLE);
            MatchLiveBroadcastToolbar.setVisibility(View.VISIBLE);
            MatchLiveBroadcastViewPager.setScanScroll(true);
            MatchLiveBroadcastChangeIv.setVisibility(View.GONE);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Pans the window instead of resizing it when the soft keyboard opens.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        // The toolbar is used right after super.onCreate, so the bound views must already be set
        // once it returns.
        MatchLiveBroadcastToolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                handleExit();
            }
        });
        roundId = getIntent().getStringExtra("roundId");
        //判断是否是赛事详情进来的
        isMatchDetail = getIntent().getBooleanExtra("IsMatchDetail", false);
        if (isMatchDetail) {
            MatchLiveBroadcastEventInformationTv.setVisibility(View.GONE);
        } else {
            MatchLiveBroadcastEventInformationTv.setVisibility(View.VISIBLE);
        }
        // The fragments are built before the request goes out, so the success callback always
        // finds matchSituationFragment set.
        initViewPager();

        // A missing or empty round id skips the request and only shows a toast; the pager still
        // shows both empty pages.
        if (!TextUtils.isEmpty(roundId)) {
            mLiveBroadcastService.getLiveBroadcast(roundId);
        } else {
            ToastUtils.b("当前赛事不存在");
        }
    }

    @OnClick({R.id.Match_LiveBroadcast_eventInformation_tv, R.id.Match_LiveBroadcast_matchSituation_iv,
            R.id.Match_LiveBroadcast_matchScore_iv, R.id.Match_LiveBroadcast_Change_iv})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.Match_LiveBroadcast_eventInformation_tv://进入赛事详情
                // Returns when ButtonUtils.isFastClick(500) reports a quick repeat tap. It also
                // returns while matchId is empty, which is the case before any successful response
                // has supplied one.
                if (ButtonUtils.isFastClick(500) || TextUtils.isEmpty(matchId)) {
                    return;
                }
                Intent intent = new Intent(this, CompetitionDetailActivity.class);
                intent.putExtra("matchId", matchId);
                startActivity(intent);
                break;
            case R.id.Match_LiveBroadcast_matchSituation_iv://赛况
                MatchLiveBroadcastViewPager.setCurrentItem(0);
                break;
            case R.id.Match_LiveBroadcast_matchScore_iv://比分
                MatchLiveBroadcastViewPager.setCurrentItem(1);
                break;
            case R.id.Match_LiveBroadcast_Change_iv://切换
                // Acts only in landscape; onConfigurationChanged shows this icon only in
                // landscape, where it is the way back to portrait.
                int mOrientation = this.getResources().getConfiguration().orientation;
                if (mOrientation == Configuration.ORIENTATION_LANDSCAPE) {
                    this.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
                }
                break;
        }
    }

    /**
     * 显示当前所有轮次信息
     */
    private void updateSituationRound(InformationBean.RoundBean round, String currentRound) {
        matchSituationFragment.showRoundInfo(round, currentRound);
    }

    /**
     * 显示文字直播赛况信息
     */
    private void updateSituationInfo(InformationBean.InfoBean info, String currentRound, InformationBean.RoundBean round) {
        matchSituationFragment.showInformation(info, currentRound, round);
    }

    @NetCallBack(type = CallBackType.SUC)
    public void onInformationSuccess(String tag, Object object) {
        // Leaves without changing anything when ObjectUtils.b(object) holds for the reply.
        if (ObjectUtils.b(object)) {
            return;
        }
        InformationBean bean = (InformationBean) object;
        // When ObjectUtils.c holds for the info, the season text takes the round name and the
        // situation page shows the full info. Otherwise only the round info is shown and the
        // season text keeps its earlier value.
        if (ObjectUtils.c(bean.getInfo())) {
            MatchLiveBroadcastSeasonTv.setText(bean.getRound().getName());
            updateSituationInfo(bean.getInfo(), bean.getRoundStatus(), bean.getRound());
        } else {
            updateSituationRound(bean.getRound(), bean.getRoundStatus());
        }
        // An empty match id in a later response keeps the one stored earlier rather than clearing
        // it.
        if (!TextUtils.isEmpty(bean.getRound().getMatchId())) {
            matchId = bean.getRound().getMatchId();
        }
    }

    @NetCallBack(type = CallBackType.FAIL)
    public void onInformationFail(String tag, String... e) {
        // Shows the second string passed to the failure callback as a toast, so the call reads
        // index 1.
        ToastUtils.b(e[1]);
    }
}
