/*
 * Drives the app's home screen: it sends presenters requests for match-live, module, shed, video,
 * news, card, pairing and advert data. The overridden on... methods below receive the results,
 * copy them into the fragment's lists and refresh the matching adapter or views. A muted video
 * player rotates through the video tab list. It switches items when playback ends, and a timer
 * drives the progress bar for live entries; scroll position, pause state and an auto-refresh timer
 * decide when it plays. The callbacks, the player listener and the timers all share videoTypeList
 * and currentVideoIndex, so presenters and adapters must be set up by initPresenters and initView
 * before results arrive.
 */
package com.dradafen.xgzh.xgzh_user_side.home.fragment;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.annotation.RequiresApi;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.SimpleItemAnimator;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.DecelerateInterpolator;
import android.widget.AdapterView;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.Space;
import android.widget.TextView;
import android.widget.ViewFlipper;

import butterknife.BindView;
import butterknife.OnClick;

import com.airbnb.lottie.LottieAnimationView;
import com.coorchice.library.SuperTextView;
import com.donkingliang.consecutivescroller.ConsecutiveScrollerLayout;
import com.mylhyl.superdialog.SuperDialog;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.a.j;
import com.dradafen.xgzh.xgzh_user_side.AppConstants;
import com.dradafen.xgzh.xgzh_user_side.R;
import com.dradafen.xgzh.xgzh_user_side.UserSession;
import com.dradafen.xgzh.xgzh_user_side.Competition_Module.C_MyEvent_Module.C_MyEvent_Activity;
import com.dradafen.xgzh.xgzh_user_side.Homepage_Module.H_HomePage_Banner_WebDetails_Module.H_Banner_WebDetailsActivity;
import com.dradafen.xgzh.xgzh_user_side.Homepage_Module.H_HomePage_VP_Details_Module.H_H_VP_DetailsActivity;
import com.dradafen.xgzh.xgzh_user_side.Homepage_Module.H_HomePage_VP_Video_Module.H_H_VP_Video_Details_Module.H_H_VP_Video_DetailsActivity;
import com.dradafen.xgzh.xgzh_user_side.Loft_Module.Loft_Activity;
import com.dradafen.xgzh.xgzh_user_side.Login_Module.view.LoginActivity_Fix;
import com.dradafen.xgzh.xgzh_user_side.MyUtils.androidCodeUtils.SpanUtils;
import com.dradafen.xgzh.xgzh_user_side.MyUtils.androidCodeUtils.LogUtils;
import com.dradafen.xgzh.xgzh_user_side.MyUtils.androidCodeUtils.NetworkUtils;
import com.dradafen.xgzh.xgzh_user_side.MyUtils.androidCodeUtils.SearchHistoryStore;
import com.dradafen.xgzh.xgzh_user_side.MyUtils.androidCodeUtils.TimeUtils;
import com.dradafen.xgzh.xgzh_user_side.MyUtils.androidCodeUtils.ToastUtils;
import com.dradafen.xgzh.xgzh_user_side.MyUtils.ImageLoader;
import com.dradafen.xgzh.xgzh_user_side.track.contract.AdvView;
import com.dradafen.xgzh.xgzh_user_side.track.presenter.TrackPresenter;
import com.dradafen.xgzh.xgzh_user_side.attentionMatch.activity.MyMatchActivity;
import com.dradafen.xgzh.xgzh_user_side.attentionMatch.bean.AttentionMatchRefresh;
import com.dradafen.xgzh.xgzh_user_side.auction.activity.AuctionHomeActivity;
import com.dradafen.xgzh.xgzh_user_side.base.activity.RootActivity;
import com.dradafen.xgzh.xgzh_user_side.base.listener.DayRefreshListener;
import com.dradafen.xgzh.xgzh_user_side.base.bean.RequestParams;
import com.dradafen.xgzh.xgzh_user_side.base.common.adapter.recyclerview.MultiItemTypeAdapter;
import com.dradafen.xgzh.xgzh_user_side.base.util.CountDownTimer2;
import com.dradafen.xgzh.xgzh_user_side.base.util.EventBusHelper;
import com.dradafen.xgzh.xgzh_user_side.base.util.ListUtils;
import com.dradafen.xgzh.xgzh_user_side.base.fragment.BaseNetFragment;
import com.dradafen.xgzh.xgzh_user_side.base.widget.CircleImageView;
import com.dradafen.xgzh.xgzh_user_side.base.widget.RecyclerViewSlidingBar;
import com.dradafen.xgzh.xgzh_user_side.base.widget.click.ClickBinder;
import com.dradafen.xgzh.xgzh_user_side.base.widget.click.OnTouchCallback;
import com.dradafen.xgzh.xgzh_user_side.common.util.DateUtils;
import com.dradafen.xgzh.xgzh_user_side.common.util.JsonUtils;
import com.dradafen.xgzh.xgzh_user_side.demo.DemoListActivity;
import com.dradafen.xgzh.xgzh_user_side.event.login.ReLoginEvent;
import com.dradafen.xgzh.xgzh_user_side.home.activity.NewsVideoActivity;
import com.dradafen.xgzh.xgzh_user_side.home.adapter.HomeVideoTypeAdapter;
import com.dradafen.xgzh.xgzh_user_side.home.adapter.homepage.HomeDemoAdapter;
import com.dradafen.xgzh.xgzh_user_side.home.adapter.homepage.HomeNewsAdapter;
import com.dradafen.xgzh.xgzh_user_side.home.adapter.homepage.HomeRecommendPreAdapter;
import com.dradafen.xgzh.xgzh_user_side.home.adapter.homepage.HomeRecommendShedAdapter;
import com.dradafen.xgzh.xgzh_user_side.home.adapter.homepage.HomeTypeAdapter;
import com.dradafen.xgzh.xgzh_user_side.home.contract.HomeDataView;
import com.dradafen.xgzh.xgzh_user_side.home.contract.HomeView;
import com.dradafen.xgzh.xgzh_user_side.home.bean.HomeMarryBean;
import com.dradafen.xgzh.xgzh_user_side.home.bean.HomeNewBean;
import com.dradafen.xgzh.xgzh_user_side.home.bean.HomeNoReadMsgNumBean;
import com.dradafen.xgzh.xgzh_user_side.home.bean.LoginEvent;
import com.dradafen.xgzh.xgzh_user_side.home.bean.homepage.HomeBannerBean;
import com.dradafen.xgzh.xgzh_user_side.home.bean.homepage.HomeCardBean;
import com.dradafen.xgzh.xgzh_user_side.home.bean.homepage.HomeDemoBean;
import com.dradafen.xgzh.xgzh_user_side.home.bean.homepage.HomeEvent;
import com.dradafen.xgzh.xgzh_user_side.home.bean.homepage.HomeLivePreviewBean;
import com.dradafen.xgzh.xgzh_user_side.home.bean.homepage.HomeLiveVideoBean;
import com.dradafen.xgzh.xgzh_user_side.home.bean.homepage.HomeMatchLiveBean;
import com.dradafen.xgzh.xgzh_user_side.home.bean.homepage.HomeMatchPreviewBean;
import com.dradafen.xgzh.xgzh_user_side.home.bean.homepage.HomeShedBean;
import com.dradafen.xgzh.xgzh_user_side.home.bean.homepage.HomeTypeBean;
import com.dradafen.xgzh.xgzh_user_side.home.bean.homepage.HomeVideoTypeBean;
import com.dradafen.xgzh.xgzh_user_side.home.bean.homepage.VideoTutorialsBean;
import com.dradafen.xgzh.xgzh_user_side.home.presenter.HomeStatPresenter;
import com.dradafen.xgzh.xgzh_user_side.home.presenter.HomePresenter;
import com.dradafen.xgzh.xgzh_user_side.home.presenter.MarryPresenter;
import com.dradafen.xgzh.xgzh_user_side.home.pop.HomeMarryPopBottom;
import com.dradafen.xgzh.xgzh_user_side.home.pop.HomeMatchPop;
import com.dradafen.xgzh.xgzh_user_side.ledger.activity.LedgerActivity;
import com.dradafen.xgzh.xgzh_user_side.live.activity.LiveAdvanceActivity;
import com.dradafen.xgzh.xgzh_user_side.live.activity.LiveDetailActivity;
import com.dradafen.xgzh.xgzh_user_side.main.contract.MainView;
import com.dradafen.xgzh.xgzh_user_side.main.bean.AdvBean;
import com.dradafen.xgzh.xgzh_user_side.main.presenter.MainPresenter;
import com.dradafen.xgzh.xgzh_user_side.map.activity.EarthquakeSearchActivity;
import com.dradafen.xgzh.xgzh_user_side.match.matchSearch.activity.AllMatchActivty;
import com.dradafen.xgzh.xgzh_user_side.matchingEvents.activity.MatchEventsSearchActivity;
import com.dradafen.xgzh.xgzh_user_side.merchantFunction.activity.GoodsForWebActivity;
import com.dradafen.xgzh.xgzh_user_side.mypigeon.activity.MyPigeonForWebActivity;
import com.dradafen.xgzh.xgzh_user_side.news.activity.NewDetailForWebActivity;
import com.dradafen.xgzh.xgzh_user_side.pushOInformation.activity.InformationActivity;
import com.dradafen.xgzh.xgzh_user_side.score.activity.ScoreQueryActivity;
import com.dradafen.xgzh.xgzh_user_side.search.SituationSearchActivity;
import com.dradafen.xgzh.xgzh_user_side.weather.WeatherForWindyActivity;
import com.dradafen.xgzh.xgzh_user_side.zhLive.activity.ZHLiveActivity;
import com.tencent.rtmp.ITXVodPlayListener;
import com.tencent.rtmp.TXLivePlayConfig;
import com.tencent.rtmp.TXLivePlayer;
import com.tencent.rtmp.TXVodPlayConfig;
import com.tencent.rtmp.TXVodPlayer;
import com.tencent.rtmp.ui.TXCloudVideoView;
import com.umeng.analytics.MobclickAgent;
import com.wang.avi.AVLoadingIndicatorView;

import java.io.File;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Objects;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Implements four callback interfaces so the home, tracking and main presenters can deliver their
 * results straight to this fragment; the overridden on... methods further down receive those
 * results and update views on the spot.
 */
public class HomeFragment extends BaseNetFragment
        implements AdvView.Callback, HomeDataView.Callback, HomeView.Callback, MainView.Callback {

    //资讯
    @BindView(R.id.home_new_rv)
    RecyclerView mHomeNewRv;
    @BindView(R.id.home_type_rv)
    RecyclerView mHomeTypeRv;
private HomeRecommendPreAdapter recommendPreAdapter;
    //demo介绍
    @BindView(R.id.home_demo_sp)
    Space mHomeDemoSp;
    @BindView(R.id.home_demo_rv)
    RecyclerView mHomeDemoRv;
    @BindView(R.id.home_demo_close_iv)
    ImageView mHomeDemoCloseIv;
    @BindView(R.id.home_demo_rl)
    ViewGroup mHomeDemoVp;
    @BindView(R.id.home_demo_title_tv)
    TextView mHomeDemoTitleTv;
    //赛鸽直播
    @BindView(R.id.home_competition_live_rl)
    RelativeLayout mHomeCompetitionLiveRl;
    @BindView(R.id.home_competition_title_vf)
    ViewFlipper mHomeCompetitonTitleVf;
    @BindView(R.id.home_competition_back_tv)
    TextView mHomeCompetitionBackTv;
    @BindView(R.id.home_competition_send_time_tv)
    TextView mHomeCompetitionSendTimeTv;
    @BindView(R.id.home_competition_air_distance_tv)
    TextView mHomeCompetitionAirDistanceTv;
    /**
     * Loaded once in initListeners and reused for the numeric spans in updateCompetitionInfo and
     * onMarry, so it stays null until initListeners has run.
     */
    private Typeface impactTypeface;
    /**
     * Last preview from onLiveVideo; the preview tap in onViewClicked reads its live id, and
     * onLiveVideo hides the preview row whenever this comes back null.
     */
    private HomeLivePreviewBean livePreview;
    /**
     * Polls the match-live request while the match popup is in use; onViewClicked cancels any
     * earlier instance before creating a new one, so this field holds at most one polling timer.
     */
    private CountDownTimer2 competitionTimer;
    /**
     * Set by onPause and cleared by onResume; startVideoProgress passes its negation to
     * setAutoPlay, so a rotation that fires while the page is paused loads the next video without
     * starting it.
     */
    private boolean isPaused;
    //鸽舍
    @BindView(R.id.home_shed_rv)
    RecyclerView mHomeShedRv;
    @BindView(R.id.home_shed_slb)
    RecyclerViewSlidingBar mHomeShedSlb;
    //视频
    @BindView(R.id.home_video_txcvv)
    TXCloudVideoView mHomeVideoTxcvv;
    @BindView(R.id.home_video_rv)
    RecyclerView mHomeVideoRv;
    @BindView(R.id.home_video_type_live_stv)
    SuperTextView mHomeVideoTypeLiveStv;
    @BindView(R.id.home_video_type_stv)
    SuperTextView mHomeVideoTypeStv;
    @BindView(R.id.home_video_title_tv)
    TextView mHomeVideoTitleTv;
    @BindView(R.id.home_video_type_live_ll)
    LinearLayout mHomeVideoTypeLiveLl;
    @BindView(R.id.home_video_iv)
    ImageView mHomeVideoIv;
    /**
     * autoRefreshTimer repeats the live-video request and is created in loadHomeData;
     * videoProgressTimer drives the progress bar for live entries in startVideoProgress.
     * pauseAndReload and onDestroy cancel both, and the auto-refresh tick cancels the progress
     * timer.
     */
    private CountDownTimer2 autoRefreshTimer, videoProgressTimer;
    private TXVodPlayer vodPlayer;
    private TXVodPlayConfig vodPlayConfig;
    /**
     * Created only in onAdv when the advert has a floating-ball image; the scroll listener checks
     * both for null before animating the floating advert, so without that image the advert never
     * moves.
     */
    private Animation floatInAnim, floatOutAnim;
    private TXLivePlayConfig livePlayConfig;
    private TXLivePlayer livePlayer;
    private HomeVideoTypeAdapter videoTypeAdapter;
    private HomeRecommendShedAdapter shedAdapter;
    private HomePresenter homePresenter;
    private TrackPresenter trackPresenter;
    /**
     * Last tutorial data that had entries, kept so that confirming the close dialog can store it
     * as JSON under the key onDemo later reads to compare versions.
     */
    private HomeDemoBean demoBean;
    //广告相关
    private AdvBean advBean;
    @BindView(R.id.home_adv_iv)
    ImageView mHomeAdvIv;
    @BindView(R.id.home_adv_rl)
    RelativeLayout mHomeAdvRl;
    //标题
    @BindView(R.id.home_title_v)
    View mTitleLl;
    //右上角图片
    @BindView(R.id.home_information_iv)
    ImageView mHomeInformationIv;
    //右上角未读
    @BindView(R.id.home_information_num_stv)
    SuperTextView mHomeInformationNum;
    @BindView(R.id.home_information_up_iv)
    ImageView mHomeInformationUpIv;
    @BindView(R.id.home_information_rl)
    ViewGroup mHomeInformationnRl;

    //刷新控件
    @BindView(R.id.home_srl)
    SmartRefreshLayout mHomeSrl;

    //直播预告
    @BindView(R.id.home_com_pre_logo_iv)
    ImageView mHomeComPreLogoIv;
    @BindView(R.id.home_com_pre_name_tv)
    TextView mHomeComPreNameTv;
    @BindView(R.id.home_com_pre_ll)
    LinearLayout mHomeComPreLl;
    @BindView(R.id.home_com_pre_sp)
    Space mHomeComPreSp;
    @BindView(R.id.home_com_pre_time_tv)
    TextView mHomeComPreTimeTv;

    //工具卡片
    @BindView(R.id.home_tool_book_tv)
    TextView mHomeToolBookTv;
    @BindView(R.id.home_tool_match_tv)
    TextView mHomeToolMatchTv;
    @BindView(R.id.home_tool_pigeonn_tv)
    TextView mHomeToolPigeonnTv;
    @BindView(R.id.home_tool_search_tv)
    TextView mHomeToolSearchTv;
    @BindView(R.id.home_tool_shed_tv)
    TextView mHomeToolShedTv;
    @BindView(R.id.home_tool_weather_tv)
    TextView mHomeToolWeatherTv;

    /**
     * The list objects given to the adapter constructors are kept for the fragment's life; each
     * callback clears and refills the same object, then notifies its adapter.
     */
    private List<VideoTutorialsBean> demoList = new ArrayList<>();
    private List<HomeTypeBean> typeList = new ArrayList<>();
    private List<HomeNewBean> newsList = new ArrayList<>();
    private List<HomeVideoTypeBean> videoTypeList = new ArrayList<>();

    /**
     * Position in videoTypeList of the item on screen; reset to 0 whenever a new list arrives and
     * advanced by the player listener and startVideoProgress. With more than two entries they wrap
     * before reaching the last one, whose row opens the full video page instead.
     */
    private int currentVideoIndex = 0;
    private boolean isLoaded = false;
    private List<HomeShedBean> shedList = new ArrayList<>();
    private List<HomeMatchLiveBean> matchLiveList = new ArrayList<>();
    /**
     * Index into matchLiveList shown in the competition info panel; showCompetitions resets it to
     * 0 and the flipper's in-animation listener steps it forward in step with the visible page.
     */
    private int competitionIndex = 0;
    private int pageIndex = 0;

    private AdvDialogFragment advDialog;
    private HomeStatPresenter homeStatPresenter;
    private MainPresenter mainPresenter;

    /**
     * Creates all five presenters and registers them with the base class; loadHomeData re-creates
     * only homePresenter when missing, so it relies on marryPresenter having been set here first.
     */
    @Override
    protected void initPresenters() {
        homePresenter = new HomePresenter();
        trackPresenter = new TrackPresenter();
        mainPresenter = new MainPresenter();
        homeStatPresenter = new HomeStatPresenter();
        marryPresenter = new MarryPresenter();
        addPresenters(homePresenter, trackPresenter, mainPresenter, homeStatPresenter, marryPresenter);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registration is done in onCreate and undone in onDestroy, so the two calls are
        // paired across the fragment's whole lifetime.
        EventBusHelper.register(this);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    /**
     * Stops playback and both timers, then reissues every home request; the auto-refresh timer is
     * cancelled here because loadHomeData replaces the field with a new timer, and the old one
     * could no longer be reached.
     */
    public void pauseAndReload() {
        if (vodPlayer != null) vodPlayer.pause();
        if (videoProgressTimer != null) videoProgressTimer.cancel();
        if (autoRefreshTimer != null) autoRefreshTimer.cancel();
        loadHomeData();
    }

    /**
     * Both login events take the same path, delivered on the main thread because they touch views:
     * reload every section through pauseAndReload, then load the avatar for the current session.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void reLogin(ReLoginEvent event) {
        pauseAndReload();
        loadUserAvatar();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshLogin(LoginEvent event) {
        pauseAndReload();
        loadUserAvatar();
    }

    /**
     * Sends the data requests, then wires listeners, the pairing popup, each list's adapter and
     * the player, and asks for the advert. The callbacks notify these adapters and use
     * impactTypeface and marryPopBottom, which are all set up in this method.
     */
    @Override
    protected void initView() {
        // 请求数据
        loadHomeData();
        // 开启监听
        initListeners();
        // 婚配弹窗
        initMarryPop();
        initDemoList();
        initTypeList();
        initShedList();
        initVideoPlayer();
        initNewsList();
        mainPresenter.requestAdv();
        loadUserAvatar();
    }

    /**
     * Reissues every section request; the pairing request uses the current marryType, which stays
     * 0 until the user picks an item in the pairing popup.
     */
    private void loadHomeData() {
        if (homePresenter == null) {
            homePresenter = new HomePresenter();
        }
        homePresenter.requestBanner(2);
        homePresenter.requestMatchLive();
        homePresenter.requestModules();

        homePresenter.requestSheds();
        homePresenter.requestLiveVideo();
        homePresenter.requestNews();
        homePresenter.requestCards();
        marryPresenter.requestMarry(marryType);

        // A new auto-refresh timer is made on every call; the only caller besides initView is
        // pauseAndReload, which cancels the previous timer before calling this.
        try {
            autoRefreshTimer = new CountDownTimer2();
            // Both arguments are 120000 ms. Each tick refreshes only the live-video block, pausing
            // the player and the live progress timer first so nothing plays or advances while
            // onLiveVideo rebuilds the list.
            autoRefreshTimer.startRepeat(120 * 1000, 120 * 1000, new CountDownTimer2.Callback() {
                @Override
                public void onTick(int count) {
                    if (vodPlayer != null) vodPlayer.pause();
                    if (videoProgressTimer != null) videoProgressTimer.cancel();
                    homePresenter.requestLiveVideo();
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Wires the scroll-driven title fade, video play and pause and floating-advert animation, the
     * refresh layout's callback, and the touch feedback on the notification icon.
     */
    private void initListeners() {
        // createFromAsset throws when impact.ttf cannot be read from the assets, which would stop
        // every listener below from being set.
        impactTypeface = Typeface.createFromAsset(mActivity.getAssets(), "impact.ttf");
        // 滑动监听
        mHomeCsl.setOnVerticalScrollChangeListener(
                new ConsecutiveScrollerLayout.c_2() {

                    // True once the float-out animation has started for the current run of
                    // non-zero scroll states, so it starts once per run rather than on every
                    // scroll event.
                    private boolean advAnimShown;

                    @RequiresApi(api = Build.VERSION_CODES.O)
                    @Override
                    public void a(View view, int scrollY1, int scrollY, int scrollState) {
                        // The video visibility check runs only when scrollState is 0, so the
                        // player is not toggled on each intermediate scroll event.
                        if (scrollState == 0) {
                            //判断视频控件是否完全可见
                            Rect rect = new Rect();
                            mHomeVideoTxcvv.getLocalVisibleRect(rect);
                            int frameHeight = mHomeVideoTxcvv.getHeight();
                            // getLocalVisibleRect gives the view's visible part in its own
                            // coordinates; top 0 and bottom equal to the height means nothing is
                            // clipped. For a 600-high view, a rect of 0 to 600 resumes muted
                            // playback, while 0 to 420 pauses it.
                            if (rect.top == 0 && rect.bottom == frameHeight) {
                                if (vodPlayer != null) {
                                    vodPlayer.setAutoPlay(true);
                                    vodPlayer.resume();
                                    vodPlayer.setMute(true);
                                }
                            } else {
                                if (vodPlayer != null) {
                                    vodPlayer.pause();
                                }
                            }
                        }

                        //判断最大值
                        try {
                            // Fades the title bar in over the first 320 of scroll: at scrollY1 =
                            // 160 the alpha is 0.5, so the title and raised icon are half shown
                            // and the plain icon half hidden. Negative values clamp to 0, and
                            // anything above 320 takes the full-alpha branch.
                            if (scrollY1 <= 320) {
                                scrollY1 = Math.min(Math.max(scrollY1, 0), 320);
                                float alpha = scrollY1 / (float) 320;
                                mTitleLl.setAlpha(alpha);
                                mHomeInformationUpIv.setAlpha(alpha);
                                mHomeInformationIv.setAlpha(1 - alpha);
                            } else {
                                mTitleLl.setAlpha(1.0f);
                                mHomeInformationUpIv.setAlpha(1.0f);
                                mHomeInformationIv.setAlpha(0);
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                        // The floating advert animates only after onAdv has set advBean and both
                        // animations; the test reads scrollY1 after the clamp above, so at the
                        // very top (0) nothing animates.
                        if (advBean != null && scrollY1 != 0 && floatInAnim != null && floatOutAnim != null) {
                            if (scrollState == 0) {
                                // Returning to state 0 floats the advert back in and clears the
                                // flag, so the next run of scrolling floats it out once more.
                                advAnimShown = false;
                                mHomeAdvRl.startAnimation(floatInAnim);
                            } else if (!advAnimShown) {
                                advAnimShown = true;
                                mHomeAdvRl.startAnimation(floatOutAnim);
                            }
                        }
                    }
                });

        mHomeSrl.b(false);
        mHomeSrl.a(
                new com.scwang.smartrefresh.layout.g.d_2() {
                    @Override
                    public void b(@NonNull j refreshLayout) {
                        refreshLayout.h(2000);
                        pauseAndReload();
                    }
                });
        // 通知消息
        ClickBinder.with(mHomeInformationnRl)
                .setMode(2)
                .setScale(0.4f)
                .setEnable(true)
                .setTargetViews(mHomeInformationIv, mHomeInformationNum)
                .setCallback(
                        new OnTouchCallback() {
                            @Override
                            public void onTouched(View view, MotionEvent event) {
                                // Taps on the notification area log an analytics event and open
                                // the message list through openPageByClass, which sends logged-out
                                // users to login instead.
                                MobclickAgent.onEvent(mActivity, "homeMsg");
                                openPageByClass(InformationActivity.class);
                            }
                        })
                .apply();
    }

    /**
     * Pairing filter type sent with every pairing request; set from the chosen popup item, then
     * reused by loadHomeData and the MatchRefresh handler.
     */
    private int marryType;
    MarryPresenter marryPresenter;

    /**
     * Builds the pairing popup: picking an item stores its type and label and requests the counts
     * again, and any dismissal unchecks the date checkbox that onViewMarryClick checked when
     * opening it. It also styles the empty-state prompt as two spans of different size and colour.
     */
    private void initMarryPop() {
        marryPopBottom = new HomeMarryPopBottom(mActivity);
        marryPopBottom.setOnItemSelectedListener(
                new AdapterView.OnItemClickListener() {
                    @Override
                    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                        // Dismissing first runs the dismiss listener, which unchecks the checkbox,
                        // before the new selection and label are stored.
                        marryPopBottom.dismiss();
                        marryPopBottom.setSelectedPosition(position);
                        marryType = marryPopBottom.getItemList().get(position).getType();
                        mHomeMarryDateCb.setText(marryPopBottom.getItemList().get(position).getName());
                        requestMarry();
                    }
                });
        marryPopBottom.setOnDismissListener(
                new PopupWindow.OnDismissListener() {
                    @Override
                    public void onDismiss() {
                        mHomeMarryDateCb.setChecked(false);
                    }
                });

        SpanUtils.with(mHomeMarryNoPromptTv)
                .append("实时接收")
                .setFontSize(13, true)
                .setForegroundColor(getResources().getColor(R.color.gray_ACB4C2))
                .append("开赛提醒、比赛成绩")
                .setFontSize(14, true)
                .setForegroundColor(getResources().getColor(R.color.black_333333))
                .create();
    }

    /**
     * Shows the loading row at once, then sends the pairing request from a timer started with
     * startDelay(1000); onMarry hides the loading row again in both of its branches.
     */
    private void requestMarry() {
        mHomeMarryLoadingRl.setVisibility(View.VISIBLE);
        mHomeMarryMatchAvi.d();
        mHomeMarryPigeonAvi.d();
        CountDownTimer2 timer2 = new CountDownTimer2();
        timer2.startDelay(
                1000,
                new CountDownTimer2.Callback() {
                    @Override
                    public void onTick(int count) {
                        marryPresenter.requestMarry(marryType);
                    }
                });
    }

    /**
     * Falls back to the default pigeon-head drawable when the session has no usable avatar; it
     * runs again after each login event so the avatar matches the new session.
     */
    private void loadUserAvatar() {
        ImageLoader.loadImage(UserSession.getAvatarUrl(), R.drawable.my_icon_pigeonhead, mActivity, mHomeUserCiv);
    }

    //适配器
    private HomeDemoAdapter demoAdapter;
    private HomeTypeAdapter typeAdapter;
    private HomeNewsAdapter newsAdapter;

    //头像
    @BindView(R.id.home_default_user_pic_civ)
    CircleImageView mHomeUserCiv;
    @BindView(R.id.home_marry_no_marry_ll)
    LinearLayout mHomeMarryNoMaryyLl;
    @BindView(R.id.home_marry_date_cb)
    CheckBox mHomeMarryDateCb;
    @BindView(R.id.home_marry_title_rl)
    RelativeLayout mHomeMarryTitleRl;
    //婚配选择弹窗
    HomeMarryPopBottom marryPopBottom;
    //无婚配点击
    @BindView(R.id.home_marry_no_maryy_stv)
    LottieAnimationView mHomeMarryNoMaryyStv;
    @BindView(R.id.home_marry_no_prompt_tv)
    TextView mHomeMarryNoPromptTv;
    //有婚配点击
    @BindView(R.id.home_marry_maryy_ll)
    LinearLayout mHomeMarryMaryyLl;
    @BindView(R.id.home_marry_maryy_stv)
    SuperTextView mHomeMarryMaryyStv;
    @BindView(R.id.home_marry_match_tv)
    TextView mHomeMarryMatchTv;
    @BindView(R.id.home_marry_match_avi)
    AVLoadingIndicatorView mHomeMarryMatchAvi;
    @BindView(R.id.home_marry_match_rl)
    RelativeLayout mHomeMarryMatchRl;
    @BindView(R.id.home_marry_pigeon_tv)
    TextView mHomeMarryPigeonTv;
    @BindView(R.id.home_marry_pigeon_avi)
    AVLoadingIndicatorView mHomeMarryPigeonAvi;
    @BindView(R.id.home_marry_pigeon_rl)
    RelativeLayout mHomeMarryPigeonRl;
    @BindView(R.id.home_marry_loading_rl)
    LinearLayout mHomeMarryLoadingRl;
    /**
     * Created on the first showCompetitions and given the latest list on every call; the
     * competition tap in onViewClicked shows it.
     */
    HomeMatchPop matchPop;
    // 视频区域
    @BindView(R.id.home_video_all_ll)
    ViewGroup mHomemmVideoAllLl;
    @BindView(R.id.home_csl)
    ConsecutiveScrollerLayout mHomeCsl;
    @BindView(R.id.home_competition_recommend_all_ll)
    ViewGroup mHomeCompetitionRecommendAllLl;



    // ----------------------------------List--------------------------------------------------

    private void initDemoList() {
        demoAdapter = new HomeDemoAdapter(mActivity, R.layout.item_home_demo, demoList);
        mHomeDemoRv.setLayoutManager(new LinearLayoutManager(mActivity, LinearLayoutManager.HORIZONTAL, false));
        mHomeDemoRv.setAdapter(demoAdapter);
    }
    /**
     * Rebuilds the match flipper from matchLiveList: one inflated row per match, titled with match
     * and round names, plus an attention label when isAttention is 1. Flipping every 6000 ms
     * starts only for two or more matches, and the in-animation listener keeps competitionIndex on
     * the page being shown.
     */
    @SuppressLint("SetTextI18n")
    private void showCompetitions() {
        // 先展示
        mHomeCompetitionLiveRl.setVisibility(View.VISIBLE);
        // 移除全部子View
        mHomeCompetitonTitleVf.removeAllViews();
        // 重置index
        competitionIndex = 0;
        // 展示所有
        for (int i = 0; i < matchLiveList.size(); i++) {
            // Inflated with a null parent because addView attaches each row to the flipper
            // afterwards.
            View flipperView =
                    getLayoutInflater().inflate(R.layout.flipper_home, null);
            TextView titleTv =
                    flipperView.findViewById(R.id.flipper_home_competition_title_tv);
            TextView attentionTv =
                    flipperView.findViewById(R.id.flipper_home_competition_attention_title_tv);
            ViewGroup liveTitleLayout =
                    flipperView.findViewById(R.id.flipper_home_competition_live_title_ll);
            titleTv.setText(matchLiveList.get(i).getMatchName() + matchLiveList.get(i).getRoundName());
            if (1 == matchLiveList.get(i).getIsAttention()) {
                attentionTv.setVisibility(View.VISIBLE);
            } else {
                attentionTv.setVisibility(View.GONE);
            }
            mHomeCompetitonTitleVf.addView(flipperView);
        }
        // 加载信息
        updateCompetitionInfo();
        // 切换间隔
        mHomeCompetitonTitleVf.setFlipInterval(6000);
        // 循环
        if (matchLiveList.size() > 1) {
            // With a single match there is nothing to rotate, so the index and the info panel stay
            // on entry 0.
            mHomeCompetitonTitleVf.startFlipping();
        }
        // 监听
        mHomeCompetitonTitleVf.getInAnimation().setAnimationListener(
                new Animation.AnimationListener() {
                    @Override
                    public void onAnimationStart(Animation animation) {
                        // 切换之前更新内容
                        if (matchLiveList.size() > 0) {
                            // The index advances when each flip animation starts and wraps to 0
                            // after the last match. It is read right after, so the info panel
                            // shows the match the flipper is moving to.
                            competitionIndex =
                                    competitionIndex >= matchLiveList.size() - 1
                                            ? 0
                                            : competitionIndex + 1;
                            updateCompetitionInfo();
                        }
                    }

                    @Override
                    public void onAnimationEnd(Animation animation) {
                    }

                    @Override
                    public void onAnimationRepeat(Animation animation) {
                    }
                });
        // 动画
        AlphaAnimation alpha = new AlphaAnimation(0.0f, 1.0f);
        // The collect and home text pulses: it fades in over 2000 ms, then reverses, forever.
        alpha.setDuration(2000);
        alpha.setRepeatCount(Animation.INFINITE);
        alpha.setRepeatMode(Animation.REVERSE);
        alpha.setInterpolator(new DecelerateInterpolator());
        mHomeCompetitionBackTv.setAnimation(alpha);
        alpha.start();

        // 弹窗
        if (matchPop == null) {
            // Kept across calls so later match updates reuse the same popup and only hand it the
            // new list.
            matchPop = new HomeMatchPop(mActivity);
        }
        matchPop.setLiveList(matchLiveList);
    }

    /**
     * Fills the info panel from the match at competitionIndex, so the list must hold that index;
     * showCompetitions calls it right after filling the list, and the flipper listener calls it
     * after stepping the index.
     */
    private void updateCompetitionInfo() {
        // 集鸽和归巢都为0时显示赛鸽归巢中
        if (matchLiveList.get(competitionIndex).getCollectPigeon() == 0
                && matchLiveList.get(competitionIndex).getHomingPigeon() == 0) {
            // Both counts at 0 show the homing-in-progress text instead; with only one at 0 that
            // count prints as a dash, e.g. 120 collected and 0 homed reads 集鸽120/归巢——.
            mHomeCompetitionBackTv.setText("赛鸽归巢中");
        } else {
            // 设置归巢信息
            SpanUtils.with(mHomeCompetitionBackTv)
                    .append("集鸽")
                    .append(
                            matchLiveList.get(competitionIndex).getCollectPigeon() == 0
                                    ? "——"
                                    : matchLiveList.get(competitionIndex).getCollectPigeon() + "")
                    .setForegroundColor(getResources().getColor(R.color.orange_FA6400))
                    .setTypeface(impactTypeface)
                    .append("/归巢")
                    .append(
                            matchLiveList.get(competitionIndex).getHomingPigeon() == 0
                                    ? "——"
                                    : matchLiveList.get(competitionIndex).getHomingPigeon() + "")
                    .setForegroundColor(getResources().getColor(R.color.orange_FA6400))
                    .setTypeface(impactTypeface)
                    .create();
        }
        //空距
        mHomeCompetitionAirDistanceTv.setText("空距" + matchLiveList.get(competitionIndex).getUllage() + "km");
        //司放时间
        if (!TextUtils.isEmpty(matchLiveList.get(competitionIndex).getFlyTime())) {
            // The fly time arrives as yyyy.MM.dd HH:mm and is shown without the year as MM.dd
            // HH:mm; an empty value clears the label.
            Date flyDate = TimeUtils.string2Date(matchLiveList.get(competitionIndex).getFlyTime(), new SimpleDateFormat("yyyy.MM.dd HH:mm"));
            String localTime = TimeUtils.date2String(flyDate, new SimpleDateFormat("MM.dd HH:mm"));
            mHomeCompetitionSendTimeTv.setText("司放时间" + localTime);
        } else {
            mHomeCompetitionSendTimeTv.setText("");
        }
    }

    //其他服务的适配器
    private void initTypeList() {
        // Five columns by default; onTypeList switches to four when exactly four or eight modules
        // arrive.
        typeAdapter = new HomeTypeAdapter(mActivity, R.layout.item_home_type, typeList);
        mHomeTypeRv.setLayoutManager(new GridLayoutManager(mActivity, 5, GridLayoutManager.VERTICAL, false));
        mHomeTypeRv.setAdapter(typeAdapter);
        // The adapter reports the tapped position as a string in values[0]; the module id at that
        // position, not the position itself, picks the action.
        typeAdapter.setListener(new DayRefreshListener() {
            @Override
            public void onCallback(String... values) {
                int position = Integer.parseInt(values[0]);
                Intent intent = new Intent();
                RequestParams params = new RequestParams();
                params.putObject("id", typeList.get(position).getId());
                // Tracking is sent before the switch, so taps on modules with no case are still
                // tracked.
                trackPresenter.trackModuleClick(params.toMap());
                LogUtils.e("id是" + typeList.get(position).getId());

                switch (typeList.get(position).getId()) {
                    case 1:
                        openActivity(Loft_Activity.class);
                        break;
                    case 2:
                        EventBusHelper.post(new HomeEvent("all"));
                        break;
                    case 3:
                        // 成绩查询
                        openActivity(ScoreQueryActivity.class);
                        break;
                    case 4:
                    case 7:
                        break;
                    case 5:
                        // 拍卖会
                        openActivity(AuctionHomeActivity.class);
                        break;
                    case 6:
                        openPageByClass(MyPigeonForWebActivity.class);
                        break;
                    // Opened through openPage so the fee flag reaches the event page only for
                    // logged-in users who are online.
                    case 8: {
                        Intent eventIntent = new Intent(getContext(), C_MyEvent_Activity.class);
                        eventIntent.putExtra("isFee", true);
                        openPage(eventIntent);
                        break;
                    }
                    case 9:
                        openActivity(WeatherForWindyActivity.class);
                        break;
                    case 10:
                        //Demo
                        intent.setClass(mActivity, DemoListActivity.class);
                        startActivity(intent);
                        break;
                    case 11:
                        // 药品商城
                        openActivityWithExtra(GoodsForWebActivity.class, "url", AppConstants.MALL_URL + "#/medicine");
                        break;
                    case 12:
                        MobclickAgent.onEvent(mActivity, "homeArticleMore");
                        openActivity(NewsVideoActivity.class);
                        break;
                    case 13:
                        // 我的赛事
                        openPageByClass(MyMatchActivity.class);
                        break;
                    case 14:
                        openActivity(ZHLiveActivity.class);
                        break;
                    case 15:
                        openActivityWithExtra(GoodsForWebActivity.class, "url", AppConstants.MALL_URL + "#/pigeon");
                        break;
                    // Module ids with no case show a toast saying the app version is too low.
                    default:
                        ToastUtils.showText("用户端版本过低，请下载最新版信鸽纵横");
                        break;
                }
            }
        });
    }

    /**
     * Binding the sliding bar to the list lets it follow the list's scroll; onShedList binds it
     * again after each refill.
     */
    private void initShedList() {
        shedAdapter = new HomeRecommendShedAdapter(mActivity, R.layout.item_home_recommend_shed, shedList);
        mHomeShedRv.setLayoutManager(new LinearLayoutManager(mActivity, LinearLayoutManager.HORIZONTAL, false));
        mHomeShedRv.setAdapter(shedAdapter);
        mHomeShedSlb.bindRecyclerView(mHomeShedRv);
    }

    /**
     * Handles a live entry in the rotation: it shows the live badge and the cover, and a timer
     * drives the progress bar in place of playback. Each tick sets progress to count × 20, so
     * count 3 shows 60. At count 5 the bar resets and the rotation moves on, either loading the
     * next recorded video or running this method again for another live one.
     */
    private void startVideoProgress() {
        mHomeVideoTypeLiveLl.setVisibility(View.VISIBLE);
        mHomeVideoTypeStv.setVisibility(View.GONE);
        mHomeVideoIv.setVisibility(View.VISIBLE);
        //更新标题
        mHomeVideoTitleTv.setText(videoTypeList.get(currentVideoIndex).getTitle());
        com.bumptech.glide.d_2.a(mActivity)
                .b(videoTypeList.get(currentVideoIndex).getCoverImage())
                .s()
                .a(com.bumptech.glide.load.b.j.c)
                .c(R.drawable.bg_def_home_video)
                .c(mHomeVideoIv.getDrawable())
                .a(mHomeVideoIv);
        // Held in a final local so the callback can cancel its own timer, and in the field so
        // pauseAndReload, the auto-refresh tick and onDestroy can cancel it from outside.
        final CountDownTimer2 progressTimer = new CountDownTimer2();
        videoProgressTimer = progressTimer;
        progressTimer.startRepeat(
                0L,
                1000,
                new CountDownTimer2.Callback() {
                    @Override
                    public void onTick(int count) {
                        // Ticks past 5 only cancel; the move to the next item has already happened
                        // at 5.
                        if (count > 5) {//意味着已经结束了
                            progressTimer.cancel();
                        } else {
                            videoTypeList.get(currentVideoIndex).setNeedShow(true);
                            videoTypeList.get(currentVideoIndex).setProgress(count * 20);
                            if (count == 5) {
                                videoTypeList.get(currentVideoIndex).setNeedShow(false);
                                videoTypeList.get(currentVideoIndex).setProgress(0);
                                //切换下一个
                                int nextIndex = 0;
                                // Wraps to 0 at index size − 2, so with five entries the order is
                                // 0, 1, 2, 3, 0 and the last entry is never played; with two or
                                // fewer entries it always returns to 0.
                                if (videoTypeList.size() > 2&&currentVideoIndex != videoTypeList.size() - 2) {
                                    nextIndex = currentVideoIndex + 1;
                                }
                                currentVideoIndex = nextIndex;
                                // A recorded next item is loaded into the player, whose start
                                // event then updates the title and tag; a live next item re-enters
                                // this method and starts a new timer.
                                if (1 != videoTypeList.get(nextIndex).getIsLive()) {
                                    vodPlayer.setAutoPlay(!isPaused);
                                    vodPlayer.startPlay(videoTypeList.get(currentVideoIndex).getVideoUrl());
                                    vodPlayer.setMute(true);
                                } else {
                                    startVideoProgress();
                                }



                            }
                            videoTypeAdapter.notifyDataSetChanged();
                        }
                    }
                });

    }

    /**
     * Sets up one muted, non-looping player bound to the home video view, with a cache under the
     * app's external files folder. Its listener turns player events into progress, labels and
     * rotation. It also builds the video tab list, whose last row opens the full video page and
     * whose other rows open a video or live detail page.
     */
    private void initVideoPlayer() {
        vodPlayer = new TXVodPlayer(mActivity);
        vodPlayer.setRenderRotation(0);
        vodPlayer.setRenderMode(0);
        //设置播放配置
        vodPlayConfig = new TXVodPlayConfig();
        // getExternalFilesDir returns null when shared storage is unavailable; the cache folder is
        // then left unset and only the item limit applies.
        File sdcardDir = mActivity.getExternalFilesDir(null);
        if (sdcardDir != null) {
            vodPlayConfig.setCacheFolderPath(sdcardDir + "/xgzh/cache");
        }
        vodPlayConfig.setMaxCacheItems(10);
        vodPlayer.setConfig(vodPlayConfig);
        //基本参数
        vodPlayer.enableHardwareDecode(true);
        vodPlayer.setMute(true);
        vodPlayer.setLoop(false);
        vodPlayer.setAutoPlay(false);
        //播放器 填充控件
        vodPlayer.setPlayerView(mHomeVideoTxcvv);
        //监听
        vodPlayer.setVodListener(new ITXVodPlayListener() {
            // Next rotation index chosen by the end event; a field of the listener rather than a
            // local, and overwritten before each use.
            private int nextIndex;

            @SuppressLint("SetTextI18n")
            @Override
            public void onPlayEvent(TXVodPlayer player, int event, Bundle param) {
                //更新进度
                if (event == 2005) {
                    int progress = param.getInt("EVT_PLAY_PROGRESS_MS");
                    int max = param.getInt("EVT_PLAY_DURATION_MS");
                    // The percent is computed in double, so 15000 of 60000 ms gives 25, where int
                    // division would give 0 before the multiply.
                    double progress_d = progress;
                    double max_d = max;
                    videoTypeList.get(currentVideoIndex).setNeedShow(true);
                    videoTypeList.get(currentVideoIndex).setProgress((int) (((progress_d / max_d) * 100)));
                    // Only the current row is refreshed, and only while playing, so the other rows
                    // are not rebound on every progress event.
                    if (videoTypeAdapter != null && player.isPlaying())
                        videoTypeAdapter.notifyItemChanged(currentVideoIndex);
                } else if (event == 2004) {//开启
                    // The start event repeats the scroll listener's full-visibility test, so a
                    // video that starts while partly scrolled out of view is paused at once.
                    try {
                        Rect rect = new Rect();
                        mHomeVideoTxcvv.getLocalVisibleRect(rect);
                        int frameHeight = mHomeVideoTxcvv.getHeight();
                        if (rect.top == 0 && rect.bottom == frameHeight) {
                            if (vodPlayer != null) {
                                vodPlayer.setAutoPlay(true);
                                vodPlayer.resume();
                                vodPlayer.setMute(true);
                            }
                        } else {
                            if (vodPlayer != null) {
                                vodPlayer.pause();
                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    // Only for a recorded item that is really playing do the cover and live badge
                    // give way to the type tag; live items keep them.
                    if (player != null && player.isPlaying() && 1 != videoTypeList.get(currentVideoIndex).getIsLive()) {
                        mHomeVideoTypeLiveLl.setVisibility(View.GONE);
                        mHomeVideoTypeStv.setVisibility(View.VISIBLE);
                        mHomeVideoIv.setVisibility(View.GONE);
                    }
                    // Title and tag follow the current item; type 其他 is tagged #小视频#, and any
                    // other type is wrapped in # signs as it is.
                    mHomeVideoTitleTv.setText(videoTypeList.get(currentVideoIndex).getTitle());
                    //更新标签
                    if ("其他".equals(videoTypeList.get(currentVideoIndex).getType())) {
                        mHomeVideoTypeStv.setText("#小视频#");
                    } else {
                        mHomeVideoTypeStv.setText("#" + videoTypeList.get(currentVideoIndex).getType() + "#");
                    }
                } else if (event == 2006) {//播放结束
                    // End event: the finished row shows a full bar, then the next index is chosen
                    // with the same wrap-at-size-minus-two rule as startVideoProgress; with two or
                    // fewer entries both indices drop to 0 at once.
                    videoTypeList.get(currentVideoIndex).setNeedShow(true);
                    videoTypeList.get(currentVideoIndex).setProgress(100);
                    if (videoTypeAdapter != null)
                        videoTypeAdapter.notifyItemChanged(currentVideoIndex);
                    if (videoTypeList.size() > 2) {
                        nextIndex = currentVideoIndex == videoTypeList.size() - 2 ? 0 : currentVideoIndex + 1;
                    } else {
                        nextIndex = currentVideoIndex = 0;
                    }

                    // These clear the bar of the row at currentVideoIndex before it moves on; in
                    // the short-list case that row has just become row 0.
                    videoTypeList.get(currentVideoIndex).setNeedShow(false);
                    videoTypeList.get(currentVideoIndex).setProgress(0);
                    if (videoTypeAdapter != null)
                        videoTypeAdapter.notifyDataSetChanged();
                    currentVideoIndex = nextIndex;
                    // Recorded next items start playing right away with autoplay; live ones hand
                    // over to startVideoProgress.
                    if (1 != videoTypeList.get(currentVideoIndex).getIsLive()) {
                        vodPlayer.setAutoPlay(true);
                        vodPlayer.startPlay(videoTypeList.get(nextIndex).getVideoUrl());//切换下一条资源
                        vodPlayer.setMute(true);
                    } else {
                        startVideoProgress();
                    }
                }
            }

            @Override
            public void onNetStatus(TXVodPlayer player, Bundle status) {
            }
        });

        // Tapping the video opens a detail page for the item now in rotation: recorded items by
        // video id and cover, live items by broadcast id with the shed logo, the stream URL as
        // CoverUrl and isPor true when screenDirection is "1".
        mHomeVideoTxcvv.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent;
                        if (1 != videoTypeList.get(currentVideoIndex).getIsLive()) {
                            intent = new Intent(getContext(), H_H_VP_Video_DetailsActivity.class);
                            intent.putExtra(
                                    "videoId", videoTypeList.get(currentVideoIndex).getId());
                            intent.putExtra(
                                    "CoverUrl",
                                    videoTypeList.get(currentVideoIndex).getCoverImage());
                        } else {
                            intent = new Intent(getActivity(), LiveDetailActivity.class);
                            intent.putExtra(
                                    "LiveBroadcastId", videoTypeList.get(currentVideoIndex).getId());
                            intent.putExtra(
                                    "shedLogo", videoTypeList.get(currentVideoIndex).getShedLogo());
                            intent.putExtra(
                                    "CoverUrl", videoTypeList.get(currentVideoIndex).getVideoUrl());
                            intent.putExtra(
                                    "isPor",
                                    "1".equals(videoTypeList.get(currentVideoIndex).getScreenDirection()));
                            intent.putExtra("isJump", true);
                        }
                        startActivity(intent);
                    }
                });

        // Change animations on this list are switched off below, so the frequent single-row
        // progress updates redraw without a crossfade.
        videoTypeAdapter = new HomeVideoTypeAdapter(mActivity, R.layout.item_home_video_type, videoTypeList);
        mHomeVideoRv.setLayoutManager(new LinearLayoutManager(mActivity));
        ((SimpleItemAnimator) Objects.requireNonNull(mHomeVideoRv.getItemAnimator())).setSupportsChangeAnimations(false);
        mHomeVideoRv.setAdapter(videoTypeAdapter);
        videoTypeAdapter.setOnItemClickListener(
                new MultiItemTypeAdapter.OnItemClickListener() {
                    @Override
                    public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                        // The last row is the more entry and opens the full video list; every
                        // other row opens the same detail pages as a tap on the player itself.
                        if (position == videoTypeList.size() - 1) {
                            MobclickAgent.onEvent(mActivity, "homeVideoMore");
                            // 视频 更多
                            openActivity(NewsVideoActivity.class);
                        } else {
                            Intent intent;
                            if (1 != videoTypeList.get(position).getIsLive()) {
                                intent = new Intent(getContext(), H_H_VP_Video_DetailsActivity.class);
                                intent.putExtra("videoId", videoTypeList.get(position).getId());
                                intent.putExtra("CoverUrl", videoTypeList.get(position).getCoverImage());
                            } else {
                                intent = new Intent(getActivity(), LiveDetailActivity.class);
                                intent.putExtra("LiveBroadcastId", videoTypeList.get(position).getId());
                                intent.putExtra("shedLogo", videoTypeList.get(position).getShedLogo());
                                intent.putExtra("CoverUrl", videoTypeList.get(position).getVideoUrl());
                                intent.putExtra("isPor", "1".equals(videoTypeList.get(position).getScreenDirection()));
                                intent.putExtra("isJump", true);
                            }
                            startActivity(intent);
                        }
                    }

                    @Override
                    public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                        return false;
                    }
                });
    }

    /**
     * Article type "2" opens the web detail page by its data-article id and title; any other type
     * opens the native detail page by id, passing the first image only when the image list has
     * one.
     */
    private void initNewsList() {
        newsAdapter = new HomeNewsAdapter(mActivity, R.layout.item_home_news, newsList);
        mHomeNewRv.setLayoutManager(new LinearLayoutManager(mActivity));
        mHomeNewRv.setAdapter(newsAdapter);
        newsAdapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                Intent intent = new Intent();
                if ("2".equals(newsList.get(position).getArticleType())) {
                    intent.setClass(mActivity, NewDetailForWebActivity.class);
                    intent.putExtra("dataArticleId", newsList.get(position).getDataArticleId());
                    intent.putExtra("adviceTitle", newsList.get(position).getTitle());
                } else {
                    intent.setClass(mActivity, H_H_VP_DetailsActivity.class);
                    intent.putExtra("fromHome", true);
                    intent.putExtra("adviceId", newsList.get(position).getId());
                    if (ListUtils.isNotEmpty(newsList.get(position).getImgList()) && newsList.get(position).getImgList().size() > 0) {
                        intent.putExtra("articlePicture", newsList.get(position).getImgList().get(0));
                    }
                }

                startActivity(intent);
            }

            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                return false;
            }
        });
    }

    // ----------------------------------Callback--------------------------------------------------

    @Override
    public void onMatchLiveList(List<HomeMatchLiveBean> homeMatchLiveBeans) {
        // Replaces the whole list and rebuilds the flipper; showCompetitions then reads entry 0
        // for the info panel.
        matchLiveList.clear();
        matchLiveList.addAll(homeMatchLiveBeans);
        showCompetitions();


    }

    /**
     * Type 0 clears the matches, stops flipping and hides the block; any other type leaves the
     * current display unchanged.
     */
    @Override
    public void onMatchLiveState(int type) {
        if (type == 0) {
            matchLiveList.clear();
            mHomeCompetitonTitleVf.stopFlipping();
            mHomeCompetitionLiveRl.setVisibility(View.GONE);
        }
    }

    /**
     * Shows or hides the tutorial strip; a response with no tutorials changes nothing.
     * DisplaySwitch 0 always hides it. If the user closed it before, it reappears only when the
     * new version is higher than the stored one, e.g. stored 3 and new 4 shows it, stored 4 and
     * new 4 keeps it hidden.
     */
    @Override
    public void onDemo(HomeDemoBean demoBean) {
        if (!ListUtils.isEmpty(demoBean.getVideoTutorials())) {
            this.demoBean = demoBean;
            demoList.clear();
            demoList.addAll(demoBean.getVideoTutorials());
            //更新标题
            mHomeDemoTitleTv.setText(this.demoBean.getTitle());
            demoAdapter.notifyDataSetChanged();

            // JSON of the tutorial data stored when the user confirmed closing the strip; an empty
            // value means it was never closed.
            String voData = SearchHistoryStore.getString("home_demo_open_key", "");
            if (!TextUtils.isEmpty(voData)) {
                HomeDemoBean voDemo = JsonUtils.fromJson(voData, HomeDemoBean.class);

                if (demoBean.getDisplaySwitch() == 0) {
                    mHomeDemoSp.setVisibility(View.GONE);
                    mHomeDemoVp.setVisibility(View.GONE);
                } else if (this.demoBean.getVersion() > voDemo.getVersion()) {//判断版本
                    mHomeDemoSp.setVisibility(View.VISIBLE);
                    mHomeDemoVp.setVisibility(View.VISIBLE);
                    mHomeDemoCloseIv.setVisibility(View.VISIBLE);
                    // Switch 2 keeps the strip visible but removes its close button, so it cannot
                    // be dismissed from here.
                    if (2 == demoBean.getDisplaySwitch()) {
                        mHomeDemoCloseIv.setVisibility(View.GONE);
                    }
                } else {
                    mHomeDemoSp.setVisibility(View.GONE);
                    mHomeDemoVp.setVisibility(View.GONE);
                }
            } else {
                if (demoBean.getDisplaySwitch() == 0) {
                    mHomeDemoSp.setVisibility(View.GONE);
                    mHomeDemoVp.setVisibility(View.GONE);//如果本地没有，且offed 直接赋值消失
                } else {
                    mHomeDemoSp.setVisibility(View.VISIBLE);
                    mHomeDemoVp.setVisibility(View.VISIBLE);
                    mHomeDemoCloseIv.setVisibility(View.VISIBLE);
                    if (2 == demoBean.getDisplaySwitch()) {
                        mHomeDemoCloseIv.setVisibility(View.GONE);
                    }
                }
            }
        }
    }

    /**
     * More than ten modules are cut to the first ten and keep the current grid. Up to ten take
     * four columns for exactly four or eight, which fill whole rows, and five otherwise, e.g. six
     * modules give a row of five and a row of one.
     */
    @Override
    public void onTypeList(List<HomeTypeBean> moduleList) {
        typeList.clear();
        if (moduleList.size() > 10) {
            typeList.addAll(moduleList.subList(0, 10));
        } else {
            typeList.addAll(moduleList);
            if (moduleList.size() == 8 || moduleList.size() == 4) {
                mHomeTypeRv.setLayoutManager(new GridLayoutManager(mActivity, 4, GridLayoutManager.VERTICAL, false));
            } else {
                mHomeTypeRv.setLayoutManager(new GridLayoutManager(mActivity, 5, GridLayoutManager.VERTICAL, false));
            }
        }
        typeAdapter.notifyDataSetChanged();
    }

    @Override
    public void onShedList(List<HomeShedBean> pigeonHouseList) {
        shedList.clear();
        shedList.addAll(pigeonHouseList);
        shedAdapter.notifyDataSetChanged();
        // After the refill the list goes back to the first shed and the sliding bar is bound
        // again, so its position matches the new content.
        mHomeShedRv.scrollToPosition(0);
        mHomeShedSlb.bindRecyclerView(mHomeShedRv);
    }

    @Override
    public void onNewsList(List<HomeNewBean> articleMsgList) {
        newsList.clear();
        newsList.addAll(articleMsgList);
        newsAdapter.notifyDataSetChanged();
    }

    /**
     * Replaces the rotation list, preloads every cover, shows the first cover and loads the first
     * video without autoplay. It reads entry 0, so it expects at least one entry, and unlike
     * onLiveVideo it does not branch on live entries.
     */
    @Override
    public void onVideoTypeList(List<HomeVideoTypeBean> videoTypeList) {
        //小视频
        this.videoTypeList.clear();
        this.videoTypeList.addAll(videoTypeList);
        currentVideoIndex = 0;
        mHomeVideoTitleTv.setText(videoTypeList.get(0).getTitle());
        if ("其他".equals(videoTypeList.get(0).getType())) {
            mHomeVideoTypeStv.setText("#小视频#");
        } else {
            mHomeVideoTypeStv.setText("#" + videoTypeList.get(0).getType() + "#");
        }
        for (int i = 0; i < this.videoTypeList.size(); i++) {
            com.bumptech.glide.d_2.a(mActivity)
                    .b(this.videoTypeList.get(i).getCoverImage())
                    .a(com.bumptech.glide.load.b.j.c)
                    .c();
        }
        //渲染首个
        mHomeVideoIv.setVisibility(View.VISIBLE);
        com.bumptech.glide.d_2.a(mActivity)
                .b(this.videoTypeList.get(0).getCoverImage())
                .s()
                .a(com.bumptech.glide.load.b.j.c)
                .c(R.drawable.bg_def_home_video)
                .c(mHomeVideoIv.getDrawable())
                .a(mHomeVideoIv);
        // Autoplay is off, so the first video is loaded but waits for a resume, such as the one in
        // onResume or the scroll listener.
        vodPlayer.setAutoPlay(false);
        vodPlayer.startPlay(this.videoTypeList.get(currentVideoIndex).getVideoUrl());
        vodPlayer.setMute(true);
        videoTypeAdapter.notifyDataSetChanged();
    }

    /**
     * Two independent parts. The video tabs reset the rotation to entry 0 and start it, playing a
     * recorded first item with autoplay or handing a live one to startVideoProgress. The live
     * preview row is then shown with logo, name and a two-line date and time label, or hidden when
     * there is no preview.
     */
    @Override
    @SuppressLint("SetTextI18n")
    public void onLiveVideo(HomeLiveVideoBean liveBroadcastBean) {
        // No tabs: the video section is hidden, as the preview below is when there is none.
        if (ListUtils.isEmpty(liveBroadcastBean.getLiveVideoTabs())) {
            mHomemmVideoAllLl.setVisibility(View.GONE);
        } else {
            mHomemmVideoAllLl.setVisibility(View.VISIBLE);
            List<HomeVideoTypeBean> videoTypeList1 = new ArrayList<>();
            videoTypeList1.addAll(liveBroadcastBean.getLiveVideoTabs());
            //小视频
            videoTypeList.clear();
            videoTypeList.addAll(videoTypeList1);
            currentVideoIndex = 0;
            mHomeVideoTitleTv.setText(videoTypeList1.get(0).getTitle());
            if ("其他".equals(videoTypeList1.get(0).getType())) {
                mHomeVideoTypeStv.setText("#小视频#");
            } else {
                mHomeVideoTypeStv.setText("#" + videoTypeList1.get(0).getType() + "#");
            }
            for (int i = 0; i < videoTypeList.size(); i++) {
                com.bumptech.glide.d_2.a(mActivity)
                        .b(videoTypeList.get(i).getCoverImage())
                        .a(com.bumptech.glide.load.b.j.c)
                        .c();
            }

            //渲染首个
            mHomeVideoIv.setVisibility(View.VISIBLE);
            com.bumptech.glide.d_2.a(mActivity)
                    .b(videoTypeList.get(0).getCoverImage())
                    .s()
                    .a(com.bumptech.glide.load.b.j.c)
                    .c(R.drawable.bg_def_home_video)
                    .c(mHomeVideoIv.getDrawable())
                    .a(mHomeVideoIv);
            if (1 != videoTypeList.get(currentVideoIndex).getIsLive()) {
                vodPlayer.setAutoPlay(true);
                vodPlayer.resume();
                vodPlayer.startPlay(videoTypeList.get(currentVideoIndex).getVideoUrl());
                vodPlayer.setMute(true);
            } else {
                startVideoProgress();
            }
            videoTypeAdapter.notifyDataSetChanged();
        }

        //预告
        livePreview = liveBroadcastBean.getLivePreview();
        if (livePreview != null) {
            mHomeComPreLl.setVisibility(View.VISIBLE);
            mHomeComPreSp.setVisibility(View.VISIBLE);
            com.bumptech.glide.d_2.a(mActivity)
                    .b(livePreview.getShedLogo())
                    .s()
                    .a(com.bumptech.glide.load.b.j.c)
                    .c(R.drawable.my_icon_pigeonhead)
                    .c(mHomeComPreLogoIv.getDrawable())
                    .a(mHomeComPreLogoIv);
            mHomeComPreNameTv.setText(livePreview.getName());
            // startTime must hold a date and a time separated by a space; the time keeps its first
            // five characters, so 08:30:00 shows as 08:30.
            String date = livePreview.getStartTime().split(" ")[0];
            String time = livePreview.getStartTime().split(" ")[1].substring(0, 5); //截取 时分
            // If formatDateLabel cannot parse the date, the raw date part is shown in its place.
            try {
                date = TimeUtils.formatDateLabel(date);
            } catch (ParseException e) {
                e.printStackTrace();
            }
            mHomeComPreTimeTv.setText(date + "\n" + time);
        } else {
            mHomeComPreLl.setVisibility(View.GONE);
            mHomeComPreSp.setVisibility(View.GONE);
        }
    }

    @Override
    public void onUnreadMsgNum(HomeNoReadMsgNumBean message) {
        // Only the exact string 0 hides the badge; any other value is shown as given.
        if ("0".equals(message.getNum())) {
            mHomeInformationNum.setVisibility(View.GONE);
        } else {
            mHomeInformationNum.setText(message.getNum());
            mHomeInformationNum.setVisibility(View.VISIBLE);
        }

    }
    @Override
    public void onMatchPreviewList(List<HomeMatchPreviewBean> homeMatchPreviewBean) {
    }
    @Override
    public void onBannerList(List<HomeBannerBean> homeBannerList) {}
    private List<HomeCardBean> cardList = new ArrayList<>();
    /**
     * Matches card ids to the six tool labels: ids 3, 4, 6, 7, 8 and 9 each set one label, others
     * are ignored, and a repeated id leaves the later name. onViewTypeClicked sends the same ids
     * when tracking card taps.
     */
    @Override
    public void onCardList(List<HomeCardBean> homeCardBeans) {
        cardList.clear();
        cardList.addAll(homeCardBeans);
        for (int i = 0; i < homeCardBeans.size(); i++) {
            switch (homeCardBeans.get(i).getId()) {
                case "3":
                    mHomeToolSearchTv.setText(homeCardBeans.get(i).getName());
                    break;

                case "4":
                    mHomeToolWeatherTv.setText(homeCardBeans.get(i).getName());
                    break;

                case "6":
                    mHomeToolBookTv.setText(homeCardBeans.get(i).getName());
                    break;
                case "7":
                    mHomeToolShedTv.setText(homeCardBeans.get(i).getName());
                    break;
                case "8":
                    mHomeToolMatchTv.setText(homeCardBeans.get(i).getName());
                    break;
                case "9":
                    mHomeToolPigeonnTv.setText(homeCardBeans.get(i).getName());
                    break;
            }
        }
    }

    @Override
    public void onTrackSuccess() {
        LogUtils.e("埋点成功");
    }

    @Override
    public void onCardTrackSuccess() {
        LogUtils.e("卡片埋点成功");
    }

    /**
     * Clears isPaused before anything else so later rotations autoplay again, asks for the unread
     * count on every return, and resumes the video muted if it is not playing.
     */
    @Override
    public void onResume() {
        super.onResume();
        isPaused = false;
        try {
            if (homePresenter != null) homePresenter.requestUnreadMsgNum();
            // 视频继续
            if (vodPlayer != null && !vodPlayer.isPlaying()) {
                vodPlayer.resume();
                vodPlayer.setMute(true);
            }
            MobclickAgent.onResume(mActivity);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // The flag is set before pausing, so a rotation that fires later loads its video without
        // playing it.
        isPaused = true;
        // 视频暂停
        if (vodPlayer != null && vodPlayer.isPlaying()) {
            vodPlayer.pause();
        }
        MobclickAgent.onPause(mActivity);
    }

    /**
     * Unregisters from the event bus registered in onCreate, stops the player and releases its
     * view, then cancels the three timers held in fields.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBusHelper.unregister(this);
        if (vodPlayer != null) {
            vodPlayer.stopPlay(true);
        }
        if (mHomeVideoTxcvv != null) {
            mHomeVideoTxcvv.onDestroy();
        }
        try {
            if (autoRefreshTimer != null) autoRefreshTimer.cancel();
            if (videoProgressTimer != null) videoProgressTimer.cancel();
            if (competitionTimer != null) competitionTimer.cancel();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_home;
    }

    /**
     * Gate for pages that need an account: with no user info it opens login, with no connection it
     * shows the network toast, and otherwise it opens the page.
     */
    public void openPageByClass(Class activityClass) {
        if (UserSession.getUserInfo() != null) {
            if (NetworkUtils.isConnected(getActivity())) {
                startActivity(new Intent(getContext(), activityClass));
            } else {
                ToastUtils.showTextRes(R.string.networkAnomaly);
            }
        } else {
            startActivity(new Intent(getContext(), LoginActivity_Fix.class));
        }
    }

    /**
     * Same gate as openPageByClass for an intent built by the caller, so extras such as isFee are
     * kept.
     */
    public void openPage(Intent intent) {
        if (UserSession.getUserInfo() != null) {
            if (NetworkUtils.isConnected(getActivity())) {
                startActivity(intent);
            } else {
                ToastUtils.showTextRes(R.string.networkAnomaly);
            }
        } else {
            startActivity(new Intent(getContext(), LoginActivity_Fix.class));
        }
    }

    /**
     * Passes the current advBean as a parcelable argument under advMsg, so the dialog shows what
     * onAdv stored last; the host must be a RootActivity for the cast.
     */
    private void showAdvDialog() {
        advDialog = new AdvDialogFragment();
        Bundle bundle = new Bundle();
        bundle.putParcelable("advMsg", advBean);
        advDialog.setArguments(bundle);
        advDialog.show((((RootActivity) mActivity).getSupportFragmentManager()), "");
    }

    //首页广告

    @Override
    public void onAdv(AdvBean advBean) {
        // Shows the floating advert when it has an image, then uses the record under
        // home_adv_show_msg to decide whether to show the pop-up advert. The same landing link
        // shows at most once a day and three times in all: stored count 1 shows and stores 2, 2
        // shows and stores 3, 3 stops. A new link resets the count to 1 and shows.
        this.advBean = advBean;
        if (!TextUtils.isEmpty(advBean.getFloatingBallUrl())) {
            mHomeAdvRl.setVisibility(View.VISIBLE);
            floatInAnim = AnimationUtils.loadAnimation(mActivity, R.anim.float_in);
            floatOutAnim = AnimationUtils.loadAnimation(mActivity, R.anim.float_out);
            ImageLoader.loadImage(advBean.getFloatingBallUrl(), 0, mActivity, mHomeAdvIv);
        }
        if (!TextUtils.isEmpty(advBean.getPopUpsUrl())) {//图片不为空 才去本地记录中 查询次数
            String advMsg = SearchHistoryStore.get("home_adv_show_msg");
            if (!TextUtils.isEmpty(advMsg)) {//不为空 解析
                try {
                    AdvBean oldAdv = JsonUtils.fromJson(advMsg, AdvBean.class);
                    if (advBean.getLandPageLink().equals(oldAdv.getLandPageLink())) {
                        if (oldAdv.getShowTimes() < 3) {//小于3代表 这个广告阔以弹
                            // The today test reads the stored timestamp, which the lines below
                            // rewrite whenever the count is under 3, even on a day when nothing
                            // shows.
                            if (!DateUtils.isToday(new Date(oldAdv.getTimes()))) {//一天 只弹一次
                                advBean.setShowTimes(oldAdv.getShowTimes() + 1);
                                showAdvDialog();
                            } else {//今日已弹过 次数不变
                                advBean.setShowTimes(oldAdv.getShowTimes());
                            }
                            advBean.setTimes(System.currentTimeMillis());
                            SearchHistoryStore.put("home_adv_show_msg", JsonUtils.toJson(advBean));
                        }
                    } else {//和旧的不同 存新的
                        advBean.setShowTimes(1);
                        advBean.setTimes(System.currentTimeMillis());
                        SearchHistoryStore.put("home_adv_show_msg", JsonUtils.toJson(advBean));
                        showAdvDialog();
                    }
                } catch (Exception e) {
                    // A stored record that fails to parse, or a null landing link, ends here
                    // without showing or rewriting the record.
                    e.printStackTrace();
                }
            } else {//为空 去存新的
                advBean.setShowTimes(1);
                advBean.setTimes(System.currentTimeMillis());
                SearchHistoryStore.put("home_adv_show_msg", JsonUtils.toJson(advBean));
                showAdvDialog();
            }
        }
    }

    /**
     * Counts are shown when either is not "0", e.g. 0 matches and 3 pigeons still shows both; a
     * null bean or two "0" values show the empty prompt. Each number is large in impactTypeface,
     * followed by a smaller unit, 个 for matches and 羽 for pigeons.
     */
    @Override
    public void onMarry(HomeMarryBean marryBean) {
        if (marryBean != null && (!TextUtils.equals(marryBean.getMatchNum(), "0") || !TextUtils.equals(marryBean.getPigeonNum(), "0"))) {
            mHomeMarryNoMaryyLl.setVisibility(View.GONE);
            mHomeMarryLoadingRl.setVisibility(View.GONE);
            mHomeMarryMaryyLl.setVisibility(View.VISIBLE);
            mHomeMarryPigeonAvi.c();
            mHomeMarryMatchAvi.c();
            SpanUtils.with(mHomeMarryMatchTv)
                    .append(marryBean.getMatchNum())
                    .setFontSize(25, true)
                    .setTypeface(impactTypeface)
                    .append("个")
                    .setFontSize(15, true)
                    .create();
            SpanUtils.with(mHomeMarryPigeonTv)
                    .append(marryBean.getPigeonNum())
                    .setFontSize(25, true)
                    .setTypeface(impactTypeface)
                    .append("羽")
                    .setFontSize(15, true)
                    .create();
        } else {
            mHomeMarryMaryyLl.setVisibility(View.GONE);
            mHomeMarryLoadingRl.setVisibility(View.GONE);
            mHomeMarryNoMaryyLl.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Handles the preview row, tutorial close, competition block, search and news-more taps,
     * choosing the case by the tapped view's id.
     */
    @OnClick({2131232384, 2131232318, 2131232327, 2131232371, 2131232350, 2131232303, 2131232388, 2131232314})
    public void onViewClicked(View view) {
        Intent intent = new Intent();
        switch (view.getId()) {
            case R.id.home_com_pre_ll:
                intent.setClass(mActivity, LiveAdvanceActivity.class);
                // livePreview is non-null whenever the preview row is visible, because onLiveVideo
                // hides the row each time it stores a null preview.
                intent.putExtra("liveId", livePreview.getLiveId());
                startActivity(intent);
                break;
            // Closing asks for confirmation first; only the confirm action hides the strip and
            // stores demoBean, which onDemo compares versions against on later loads.
            case R.id.home_demo_close_iv:
                ((SuperDialog.a_2) new SuperDialog.a_2((FragmentActivity) mActivity)
                        .c(10)
                        .a(1.0f)
                        .a("要关闭功能引导吗?", Color.BLACK)
                        .b(
                                "关闭后您可以在\"功能引导\"找到核心功能使用引导",
                                Color.GRAY)
                        .a(false))
                        .a(
                                "返回", Color.BLACK, new SuperDialog.c_2() {
                                    @Override
                                    public void onClick(View v) {
                                    }
                                })
                        .a(
                                "确定关闭", getResources().getColor(R.color.blue_66A6FF), new SuperDialog.e() {
                                    @Override
                                    public void onClick(View v) {
                                        MobclickAgent.onEvent(mActivity, "homeIntroDoClose");
                                        mHomeDemoVp.setVisibility(View.GONE);
                                        mHomeDemoSp.setVisibility(View.GONE);
                                        SearchHistoryStore.put(
                                                "home_demo_open_key", JsonUtils.toJson(demoBean));
                                    }
                                })
                        .b();
                break;
            // Shows the match popup, cancels any earlier poll and starts a timer with 100 and
            // 10000 that requests the live match list again, so onMatchLiveList keeps refreshing
            // the popup's list.
            case R.id.home_competition_live_rl:
            case R.id.home_competition_show_iv:
                // 弹窗
                try {
                    matchPop.showPop();
                    if (competitionTimer != null) {
                        competitionTimer.cancel();
                    }
                    competitionTimer = new CountDownTimer2();
                    competitionTimer.startRepeat(
                            100, 10000, new CountDownTimer2.Callback() {
                                @Override
                                public void onTick(int count) {
                                    homePresenter.requestMatchLive();
                                }
                            });
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            case R.id.home_search_rl:
                openActivity(SituationSearchActivity.class);
                break;
            case R.id.home_new_more_stv:
                MobclickAgent.onEvent(mActivity, "homeArticleMore");
                intent.setClass(mActivity, NewsVideoActivity.class);
                intent.putExtra("flag", 1);
                startActivity(intent);
                break;
        }
    }

    /**
     * Tool cards track a click with the card's id after opening their page. The advert case
     * reports its own click with source 2 and the advert id, then opens the banner detail page on
     * the landing link with sharing allowed.
     */
    @OnClick({
            R.id.home_adv_rl,
            R.id.home_tool_book_rl,
            R.id.home_tool_weather_rl,
            R.id.home_tool_search_rl,
            R.id.home_tool_match_rl,
            R.id.home_tool_pigeonn_rl,
            R.id.home_tool_shed_rl
    })

    public void onViewTypeClicked(View view) {
        RequestParams params = new RequestParams();
        switch (view.getId()) {
            case R.id.home_adv_rl:
                // Tapping before onAdv has stored an advert does nothing.
                if (advBean == null) return;
                RequestParams advParams = new RequestParams();
                advParams.put("source", "2");
                advParams.put("id", advBean.getId());
                homeStatPresenter.reportAdvClick(advParams.toMap());
                Intent intent = new Intent(getActivity(), H_Banner_WebDetailsActivity.class);
                intent.putExtra("url", advBean.getLandPageLink());
                intent.putExtra("shareurl", advBean.getLandPageLink());
                intent.putExtra("title", "");
                intent.putExtra("subtitle", " ");
                intent.putExtra("IsSharingPermissible", "1");
                intent.putExtra("banner", true);
                startActivity(intent);
                break;
            case R.id.home_tool_book_rl:
                //open的时候 需要token
                params.put("id", "6");
                // Only the ledger card goes through the login gate; the other cards open their
                // pages directly.
                openPageByClass(LedgerActivity.class);
                trackPresenter.trackCardClick(params.toMap());

                break;
            case R.id.home_tool_match_rl:
                params.put("id", "8");
                openActivity(Loft_Activity.class);
                trackPresenter.trackCardClick(params.toMap());
                break;
            case R.id.home_tool_pigeonn_rl:
                params.put("id", "9");
                openActivity(AllMatchActivty.class);
                trackPresenter.trackCardClick(params.toMap());
                break;
            case R.id.home_tool_search_rl:
                params.put("id", "3");
                openActivity(ScoreQueryActivity.class);
                trackPresenter.trackCardClick(params.toMap());
                break;
            case R.id.home_tool_shed_rl:
                params.put("id", "7");
                openActivity(EarthquakeSearchActivity.class);

                trackPresenter.trackCardClick(params.toMap());

                break;
            case R.id.home_tool_weather_rl:
                params.put("id", "4");
                openActivity(WeatherForWindyActivity.class);
                trackPresenter.trackCardClick(params.toMap());
                break;
        }
    }

    /**
     * Taps in the pairing section. The avatar opens login or posts a HomeEvent for the my tab, and
     * the date checkbox needs login before it opens the popup under the title row. Each remaining
     * case first checks that its section is visible, so taps on a hidden state do nothing.
     */
    @OnClick({
            R.id.home_marry_date_cb,
            R.id.home_marry_match_rl,
            R.id.home_marry_pigeon_rl,
            R.id.home_marry_maryy_stv,
            R.id.home_marry_no_maryy_stv,
            R.id.home_default_user_pic_civ
    })
    public void onViewMarryClick(View view) {
        switch (view.getId()) {
            case R.id.home_default_user_pic_civ:
                if (!UserSession.isLogin()) {
                    openActivity(LoginActivity_Fix.class);
                } else {
                    //跳转到我的tab
                    EventBusHelper.post(new HomeEvent("my"));
                }
                break;
            // 挑选日期
            case R.id.home_marry_date_cb:
                if (!UserSession.isLogin()) {
                    mHomeMarryDateCb.setChecked(false);
                    openActivity(LoginActivity_Fix.class);
                } else {
                    mHomeMarryDateCb.setChecked(true);
                    marryPopBottom.showAsDropDown(mHomeMarryTitleRl);
                }
                break;
            case R.id.home_marry_maryy_stv:
                if (View.GONE == mHomeMarryMaryyLl.getVisibility()) return;
                openPageByClass(MatchEventsSearchActivity.class);
                break;
            case R.id.home_marry_no_maryy_stv:
                if (View.GONE == mHomeMarryNoMaryyLl.getVisibility()) return;
                openPageByClass(MatchEventsSearchActivity.class);
                break;
            case R.id.home_marry_match_rl:
                if (View.GONE == mHomeMarryMaryyLl.getVisibility()) return;
                openPageByClass(MyMatchActivity.class);
                break;
            case R.id.home_marry_pigeon_rl:
                if (View.GONE == mHomeMarryMaryyLl.getVisibility()) return;
                openPageByClass(MyPigeonForWebActivity.class);
                break;
        }
    }

    /**
     * Sent when followed matches change; only the pairing counts are requested again, with the
     * current filter type.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void MatchRefresh(AttentionMatchRefresh msg) {
        marryPresenter.requestMarry(marryType);
    }
}
