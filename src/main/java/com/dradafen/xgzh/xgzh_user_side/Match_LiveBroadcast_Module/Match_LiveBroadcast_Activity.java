/*
 * Shows live data for one round on two pages: a situation page at index 0 and a score page at
 * index 1, reached by swiping or by tapping two tab images. onCreate reads the round id and a flag
 * from the intent, builds the pages, and then asks MatchInfoPresenter for round info. The reply
 * comes back through onInfoLoaded, which passes it to the situation page and stores the match id
 * used by the event-information link. A landscape configuration hides the toolbar and tab strip
 * and turns paging off with setScanScroll(false). Back or the toolbar arrow first returns to
 * portrait, and only a press while in portrait stops the situation page's polling and finishes.
 */
package com.dradafen.xgzh.xgzh_user_side.Match_LiveBroadcast_Module;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dradafen.xgzh.xgzh_user_side.Match_LiveBroadcast_Module.MLB_MatchScore_Module.MLB_MatchScore_Fragment;
import com.dradafen.xgzh.xgzh_user_side.Match_LiveBroadcast_Module.MLB_MatchSituation_Module.MLB_MatchSituation_Fragment;
import com.dradafen.xgzh.xgzh_user_side.Match_LiveBroadcast_Module.contract.MatchInfoContract;
import com.dradafen.xgzh.xgzh_user_side.Match_LiveBroadcast_Module.bean.MLB_information_Result;
import com.dradafen.xgzh.xgzh_user_side.Match_LiveBroadcast_Module.presenter.MatchInfoPresenter;
import com.dradafen.xgzh.xgzh_user_side.MyUtils.androidCodeUtils.NetworkUtils;
import com.dradafen.xgzh.xgzh_user_side.MyUtils.androidCodeUtils.ToastUtils;
import com.dradafen.xgzh.xgzh_user_side.MyUtils.ClickUtils;
import com.dradafen.xgzh.xgzh_user_side.Public_Adapter.Fragment_two_Adapter;
import com.dradafen.xgzh.xgzh_user_side.R;
import com.dradafen.xgzh.xgzh_user_side.competition.activity.CompetitionDetailActivity;
import com.dradafen.xgzh.xgzh_user_side.custom.NoScrollViewPager;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.List;

public class Match_LiveBroadcast_Activity extends AppCompatActivity implements MatchInfoContract.View2 {

    @BindView(R.id.Match_LiveBroadcast_Toolbar)
    Toolbar MatchLiveBroadcastToolbar;

    @BindView(R.id.Match_LiveBroadcast_season_tv)
    TextView MatchLiveBroadcastSeasonTv;

    @BindView(R.id.Match_LiveBroadcast_eventInformation_tv)
    TextView MatchLiveBroadcastEventInformationTv;

    @BindView(R.id.Match_LiveBroadcast_SwitchPager_Panel)
    LinearLayout MatchLiveBroadcastSwitchPagerPanel;

    @BindView(R.id.Match_LiveBroadcast_matchSituation_iv)
    ImageView MatchLiveBroadcastMatchSituationIv;
    @BindView(R.id.Match_LiveBroadcast_matchScore_iv)
    ImageView MatchLiveBroadcastMatchScoreIV;
    @BindView(R.id.Match_LiveBroadcast_Change_iv)
    ImageView MatchLiveBroadcastChangeIv;
    @BindView(R.id.Match_LiveBroadcast_ViewPager)
    NoScrollViewPager MatchLiveBroadcastViewPager;
    @BindView(R.id.Match_LiveBroadcast_SwitchPager_bg)
    ImageView Match_LiveBroadcast_SwitchPager_bg;

    /**
     * The two pages in pager order, built by setupViewPager: index 0 is the situation page and
     * index 1 the score page, matching the positions handled in onPageSelected and onViewClicked.
     */
    private List<Fragment> fragments;
    /**
     * Read from the intent extra "roundId" and may be null or empty; in that case no info is
     * requested, but the pages are still built with this value.
     */
    private String roundId;
    private MLB_MatchSituation_Fragment situationFragment;
    private MLB_MatchScore_Fragment scoreFragment;
    /**
     * Set only by onInfoLoaded when the round carries a non-empty match id, so a tap on the event
     * information text does nothing before the first successful load.
     */
    private String matchId;
    /**
     * Fetched again each time the situation tab is shown, so it is never read before
     * showSituationTab runs.
     */
    private InputMethodManager inputMethodManager;
    /**
     * From the extra "IsMatchDetail", defaulting to false; when true the event information link is
     * hidden, so the jump to the detail page is not offered.
     */
    private boolean isMatchDetail;

    /**
     * Only landscape is checked against everything else, so any other orientation value takes the
     * portrait branch. The score page's title and tips views are touched only once that page
     * exists, and the tips text ends up hidden in both branches.
     */
    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);

        //检查屏幕方向
        if (newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE) {
            if (scoreFragment != null) {
                scoreFragment.matchScoreTitlePanel.setVisibility(View.GONE);
                scoreFragment.matchScoreTipsTv.setVisibility(View.GONE);
            }
            MatchLiveBroadcastSwitchPagerPanel.setVisibility(View.GONE);
            Match_LiveBroadcast_SwitchPager_bg.setVisibility(View.GONE);
            // With paging off, landscape stays on its current page, and the rotate image shown
            // below becomes the way back to the normal layout.
            MatchLiveBroadcastViewPager.setScanScroll(false);
            MatchLiveBroadcastToolbar.setVisibility(View.GONE);
            MatchLiveBroadcastChangeIv.setVisibility(View.VISIBLE);

        } else {
            if (scoreFragment != null) {
                scoreFragment.matchScoreTitlePanel.setVisibility(View.VISIBLE);
                scoreFragment.matchScoreTipsTv.setVisibility(View.GONE);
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
        // ADJUST_PAN pans the window instead of resizing it when the keyboard opens.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        setContentView(R.layout.activity_match__live_broadcast);
        // Binding has to follow setContentView and come before any bound field is used below; it
        // fills the view fields and wires the four click targets to onViewClicked.
        ButterKnife.bind(this);


        //初始化
        setSupportActionBar(MatchLiveBroadcastToolbar);
        // The toolbar arrow goes through the same orientation-aware exit as the back key.
        MatchLiveBroadcastToolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                navigateBack();
            }
        });

        roundId = getIntent().getStringExtra("roundId");
        isMatchDetail = getIntent().getBooleanExtra("IsMatchDetail", false);
        if (isMatchDetail) {
            MatchLiveBroadcastEventInformationTv.setVisibility(View.GONE);
        } else {
            MatchLiveBroadcastEventInformationTv.setVisibility(View.VISIBLE);
        }

        // The pages are built before the request so that situationFragment already exists when
        // onInfoLoaded forwards results to it.
        setupViewPager();

        if (!TextUtils.isEmpty(roundId)) {
            //如果网络可用
            if (NetworkUtils.isConnected(this)) {
               // The presenter is not kept; because this activity is the View2, the reply arrives
               // in onInfoLoaded.
               new MatchInfoPresenter<>(this).requestInfo( roundId);
            } else {
                //网络异常提醒
                ToastUtils.showShort(R.string.networkAnomaly);
            }
        } else {
            ToastUtils.showShort("当前赛事不存在");
        }
    }

    /**
     * Works as a two-step exit: in landscape it requests portrait and stays on screen, and in
     * portrait it stops the situation page's polling before finishing. Any other orientation value
     * does nothing.
     */
    private void navigateBack() {
        int orientation = getResources().getConfiguration().orientation;
        if (orientation == Configuration.ORIENTATION_LANDSCAPE) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        } else if (orientation == Configuration.ORIENTATION_PORTRAIT) {
            situationFragment.stopPolling();
            finish();
        }
    }

    @Override
    public void onBackPressed() {
        navigateBack();
    }

    /**
     * Page instances are matched by class so that the adapter and the two fields refer to the same
     * fragments that are attached; only a page that is missing is created.
     */
    private void setupViewPager() {
        fragments = new ArrayList<>();
        MatchLiveBroadcastViewPager.setScanScroll(true);

        // The situation fragment takes roundId through its constructor, while the score fragment
        // takes it from arguments under the key "roundId".
        // After a restore the fragment manager already holds both pages, so those are reused.
        List<Fragment> restored = getSupportFragmentManager().getFragments();
        if (restored != null) {
            for (Fragment f : restored) {
                if (f instanceof MLB_MatchSituation_Fragment) {
                    situationFragment = (MLB_MatchSituation_Fragment) f;
                } else if (f instanceof MLB_MatchScore_Fragment) {
                    scoreFragment = (MLB_MatchScore_Fragment) f;
                }
            }
        }
        if (situationFragment == null) {
            situationFragment = new MLB_MatchSituation_Fragment(roundId);
        }
        // The order in which pages are added fixes their positions: situation is 0 and score is 1.
        fragments.add(situationFragment);
        if (scoreFragment == null) {
            scoreFragment = new MLB_MatchScore_Fragment();
            Bundle bundle = new Bundle();
            bundle.putString("roundId", roundId);
            scoreFragment.setArguments(bundle);
        }
        fragments.add(scoreFragment);

        Fragment_two_Adapter adapter = new Fragment_two_Adapter(getSupportFragmentManager(), fragments);
        MatchLiveBroadcastViewPager.setAdapter(adapter);
        // Keeps the tab images in step with the current page, whether it was reached by a swipe or
        // by a tap that calls setCurrentItem.
        MatchLiveBroadcastViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                if (position == 0) {
                    showSituationTab();
                } else if (position == 1) {
                    showScoreTab();
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

    }

    /**
     * The selected tab gets the blue-line drawable and the other tab the white-line one.
     */
    private void showScoreTab() {
        MatchLiveBroadcastMatchScoreIV.setImageResource(R.drawable.match_btn_buleline);
        MatchLiveBroadcastMatchSituationIv.setImageResource(R.drawable.match_btn_whiteline);
    }

    private void showSituationTab() {
        MatchLiveBroadcastMatchSituationIv.setImageResource(R.drawable.match_btn_buleline);
        MatchLiveBroadcastMatchScoreIV.setImageResource(R.drawable.match_btn_whiteline);
        // Moving to the situation page also hides the keyboard, using the decor view's window
        // token with flags 0.
        inputMethodManager = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
        inputMethodManager.hideSoftInputFromWindow(getWindow().getDecorView().getWindowToken(), 0);
    }

    /**
     * The two tab images only set the pager item; the restyling then happens in onPageSelected,
     * not here.
     */
    @OnClick({R.id.Match_LiveBroadcast_eventInformation_tv,
            R.id.Match_LiveBroadcast_matchSituation_iv,
            R.id.Match_LiveBroadcast_matchScore_iv,
            R.id.Match_LiveBroadcast_Change_iv
    })
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.Match_LiveBroadcast_eventInformation_tv:
                //防止按键过快
                if (ClickUtils.isFastClick(500)) {
                    return;
                }

                //判断赛事ID
                if (!TextUtils.isEmpty(matchId)) {
                    //跳转到赛事详情页
                    Intent intent = new Intent(this, CompetitionDetailActivity.class);
                    intent.putExtra("matchId", matchId);
                    startActivity(intent);
                }
                break;
            case R.id.Match_LiveBroadcast_matchSituation_iv:
                MatchLiveBroadcastViewPager.setCurrentItem(0);
                break;
            case R.id.Match_LiveBroadcast_matchScore_iv:
                MatchLiveBroadcastViewPager.setCurrentItem(1);
                break;
            case R.id.Match_LiveBroadcast_Change_iv:
                // Acts only in landscape, where this image is visible, and requests portrait just
                // as the first step of navigateBack does.
                int orientation = getResources().getConfiguration().orientation;
                if (orientation == Configuration.ORIENTATION_LANDSCAPE) {
                    setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
                }
                break;
        }
    }


    @Override
    protected void onPause() {
        super.onPause();
        // The same page name is passed in onResume, so each start has a matching end.
        MobclickAgent.onPageEnd("赛次详情页");
        MobclickAgent.onPause(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        MobclickAgent.onPageStart("赛次详情页");
        MobclickAgent.onResume(this);
    }

    @Override
    public void onInfoLoaded(MLB_information_Result mlb_information_result) {
        if ("0".equals(mlb_information_result.getCode())) {

            if (mlb_information_result.getInfo() != null) {
                //更新赛次名字
                MatchLiveBroadcastSeasonTv.setText(mlb_information_result.getRound().getName());
                updateInfo(mlb_information_result.getInfo(), mlb_information_result.getRoundStatus(), mlb_information_result.getRound());
            } else {
                updateRound(mlb_information_result.getRound(), mlb_information_result.getRoundStatus());
            }


            if (!TextUtils.isEmpty(mlb_information_result.getRound().getMatchId())) {
                matchId = mlb_information_result.getRound().getMatchId();
            }

        } else {
            ToastUtils.showShort((CharSequence) mlb_information_result.getMsg());
        }
    }


    /**
     * 没有赛况信息时，把赛次信息交给赛况页
     */
    private void updateRound(MLB_information_Result.RoundBean roundBean, String roundStatus) {
        situationFragment.showRound(roundBean, roundStatus);
    }

    /**
     * 有赛况信息时，把赛况和赛次信息交给赛况页
     */
    private void updateInfo(MLB_information_Result.InfoBean infoBean, String roundStatus, MLB_information_Result.RoundBean roundBean) {
        situationFragment.showInfo(infoBean, roundStatus, roundBean);
    }


}
