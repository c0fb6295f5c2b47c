/*
 * Drives the app's home screen. initData creates five presenters. initViews fires the section
 * requests and builds the lists, the muted video player and the listeners. Results come back
 * through the show methods of the four implemented contract views. Those methods refill backing
 * lists such as matchLiveList, videoTypes and newsList, then notify the adapters that hold them.
 * One TXVodPlayer rotates through videoTypes: its end event, or a five-tick countdown for live
 * entries, advances videoIndex. refreshTimer, videoTimer and competitionTimer reload or advance
 * sections. EventBus events for login, avatar and match changes trigger reloads.
 */
package com.dradafen.xgzh.xgzh_user_side.main.home.fragment;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.DecelerateInterpolator;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.Space;
import android.widget.TextView;
import android.widget.ViewFlipper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import butterknife.BindView;
import butterknife.OnClick;

import com.airbnb.lottie.LottieAnimationView;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.SPStaticUtils;
import com.blankj.utilcode.util.SpanUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.coorchice.library.SuperTextView;
import com.donkingliang.consecutivescroller.ConsecutiveScrollerLayout;
import com.mylhyl.superdialog.SuperDialog;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.dradafen.xgzh.xgzh_user_side.R;
import com.dradafen.xgzh.xgzh_user_side.SugarConst;
import com.dradafen.xgzh.xgzh_user_side.SugarVariable;
import com.dradafen.xgzh.xgzh_user_side.attention.match.activity.MyMatchActivity;
import com.dradafen.xgzh.xgzh_user_side.attention.match.bean.AttentionMatchRefresh;
import com.dradafen.xgzh.xgzh_user_side.auction.home.activity.AuctionHomeActivity;
import com.dradafen.xgzh.xgzh_user_side.base.activity.RootActivity;
import com.dradafen.xgzh.xgzh_user_side.base.bean.XgRequestBean;
import com.dradafen.xgzh.xgzh_user_side.base.common.adapter.recyclerview.MultiItemTypeAdapter;
import com.dradafen.xgzh.xgzh_user_side.base.fragment.BaseNetFragment;
import com.dradafen.xgzh.xgzh_user_side.base.inf.CommonClickListener;
import com.dradafen.xgzh.xgzh_user_side.base.utils.CollectionUtil;
import com.dradafen.xgzh.xgzh_user_side.base.utils.EventBusUtil;
import com.dradafen.xgzh.xgzh_user_side.base.utils.HandlerUtil;
import com.dradafen.xgzh.xgzh_user_side.base.widget.CircleImageView;
import com.dradafen.xgzh.xgzh_user_side.base.widget.RecyclerViewSlidingBar;
import com.dradafen.xgzh.xgzh_user_side.base.widget.touch.Touch;
import com.dradafen.xgzh.xgzh_user_side.base.widget.touch.TouchLisenter;
import com.dradafen.xgzh.xgzh_user_side.common.bury.contract.BuryContract;
import com.dradafen.xgzh.xgzh_user_side.common.bury.presenter.BuryPresenter;
import com.dradafen.xgzh.xgzh_user_side.common.util.GsonUtils;
import com.dradafen.xgzh.xgzh_user_side.information.demo.DemoListActivity;
import com.dradafen.xgzh.xgzh_user_side.information.live.detail.activity.LiveAdvanceActivity;
import com.dradafen.xgzh.xgzh_user_side.information.live.detail.activity.LiveDetailActivity;
import com.dradafen.xgzh.xgzh_user_side.information.live.zh.activity.ZHLiveActivity;
import com.dradafen.xgzh.xgzh_user_side.information.newinf.activity.NewDetailForWebActivity;
import com.dradafen.xgzh.xgzh_user_side.information.oldinf.InformationDetailsActivity;
import com.dradafen.xgzh.xgzh_user_side.information.pushInf.activity.InformationActivity;
import com.dradafen.xgzh.xgzh_user_side.information.video.VideoDetailsActivity;
import com.dradafen.xgzh.xgzh_user_side.loft.home.LoftActivity;
import com.dradafen.xgzh.xgzh_user_side.loft.map.activity.ShedMapActivity;
import com.dradafen.xgzh.xgzh_user_side.main.home.activity.NewsVideoActivity;
import com.dradafen.xgzh.xgzh_user_side.main.home.adapter.HomeVideoTypeAdapter;
import com.dradafen.xgzh.xgzh_user_side.main.home.adapter.homepage.HomeDemoAdapter;
import com.dradafen.xgzh.xgzh_user_side.main.home.adapter.homepage.HomeNewsAdapter;
import com.dradafen.xgzh.xgzh_user_side.main.home.adapter.homepage.HomeRecommendShedAdapter;
import com.dradafen.xgzh.xgzh_user_side.main.home.adapter.homepage.HomeTypeAdapter;
import com.dradafen.xgzh.xgzh_user_side.main.home.bean.AvatarBean;
import com.dradafen.xgzh.xgzh_user_side.main.home.bean.HomeMarryBean;
import com.dradafen.xgzh.xgzh_user_side.main.home.bean.HomeNewBean;
import com.dradafen.xgzh.xgzh_user_side.main.home.bean.HomeNoReadMsgNumBean;
import com.dradafen.xgzh.xgzh_user_side.main.home.bean.LoginStateChangeEvent;
import com.dradafen.xgzh.xgzh_user_side.main.home.bean.homepage.HomeBannerBean;
import com.dradafen.xgzh.xgzh_user_side.main.home.bean.homepage.HomeCardBean;
import com.dradafen.xgzh.xgzh_user_side.main.home.bean.homepage.HomeDemoBean;
import com.dradafen.xgzh.xgzh_user_side.main.home.bean.homepage.HomeEvent;
import com.dradafen.xgzh.xgzh_user_side.main.home.bean.homepage.HomeLivePreviewBean;
import com.dradafen.xgzh.xgzh_user_side.main.home.bean.homepage.HomeLiveVideoBean;
import com.dradafen.xgzh.xgzh_user_side.main.home.bean.homepage.HomeMatchLiveBean;
import com.dradafen.xgzh.xgzh_user_side.main.home.bean.homepage.HomeMatchPreviewBean;
import com.dradafen.xgzh.xgzh_user_side.main.home.bean.homepage.HomeShedBean;
import com.dradafen.xgzh.xgzh_user_side.main.home.bean.homepage.HomeTypeBean;
import com.dradafen.xgzh.xgzh_user_side.main.home.bean.homepage.HomeVideoTypeBean;
import com.dradafen.xgzh.xgzh_user_side.main.home.bean.homepage.VideoTutorialsBean;
import com.dradafen.xgzh.xgzh_user_side.main.home.contract.HomeContract;
import com.dradafen.xgzh.xgzh_user_side.main.home.contract.HomeMarryContract;
import com.dradafen.xgzh.xgzh_user_side.main.home.pop.HomeMarryPopBottom;
import com.dradafen.xgzh.xgzh_user_side.main.home.pop.HomeMatchPop;
import com.dradafen.xgzh.xgzh_user_side.main.home.presenter.HintPresenter;
import com.dradafen.xgzh.xgzh_user_side.main.home.presenter.HomeMarryPresenter;
import com.dradafen.xgzh.xgzh_user_side.main.home.presenter.HomePresenter;
import com.dradafen.xgzh.xgzh_user_side.main.home.widget.SyFloatView;
import com.dradafen.xgzh.xgzh_user_side.main.homepage.banner.HomeBannerWebDetailsActivity;
import com.dradafen.xgzh.xgzh_user_side.main.main.bean.AdvBean;
import com.dradafen.xgzh.xgzh_user_side.main.main.contract.MainContract;
import com.dradafen.xgzh.xgzh_user_side.main.main.presenter.MainPresenter;
import com.dradafen.xgzh.xgzh_user_side.map.activity.EarthquakeSearchActivity;
import com.dradafen.xgzh.xgzh_user_side.match.activity.AllMatchActivty;
import com.dradafen.xgzh.xgzh_user_side.match.activity.MyEventActivity;
import com.dradafen.xgzh.xgzh_user_side.matchingEvents.activity.MatchEventsSearchActivity;
import com.dradafen.xgzh.xgzh_user_side.merchantFunction.activity.GoodsForWebActivity;
import com.dradafen.xgzh.xgzh_user_side.mypigeon.activity.MyPigeonForWebActivity;
import com.dradafen.xgzh.xgzh_user_side.net.busEvent.ReLoginEvent;
import com.dradafen.xgzh.xgzh_user_side.score.activity.ScoreQueryActivity;
import com.dradafen.xgzh.xgzh_user_side.search.all.SituationSearchActivity;
import com.dradafen.xgzh.xgzh_user_side.user.ledger.activity.LedgerActivity;
import com.dradafen.xgzh.xgzh_user_side.user.login.activity.LoginActivity;
import com.dradafen.xgzh.xgzh_user_side.utils.DateUtils;
import com.dradafen.xgzh.xgzh_user_side.utils.GlideUtils;
import com.dradafen.xgzh.xgzh_user_side.weather.WeatherForWindyActivity;
import com.tencent.rtmp.ITXVodPlayListener;
import com.tencent.rtmp.TXLiveConstants;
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
 * The adapters are built once over the list fields and keep those list objects. The show methods
 * therefore clear and refill the lists in place rather than assigning new ones; a replaced list
 * would leave its adapter showing stale rows.
 */
public class HomeFragment extends BaseNetFragment implements HomeContract.View, BuryContract.View, MainContract.View, HomeMarryContract.View {
    /**
     * True between onPause and onResume. startLiveCountdown reads it when it starts the next clip,
     * so a clip chained while the fragment is hidden is loaded without autoplay.
     */
    private boolean paused;
    private HomeVideoTypeAdapter videoTypeAdapter;
    private HomeRecommendShedAdapter shedAdapter;
    private HomeDemoBean demoBean;
    /**
     * Backing list of demoAdapter. showDemo refills it in place.
     */
    private List<VideoTutorialsBean> demoVideos = new ArrayList<>();
    private List<HomeTypeBean> typeList = new ArrayList<>();
    private List<HomeNewBean> newsList = new ArrayList<>();
    /**
     * Entries of the video section. The list click handler treats the last entry as a link to the
     * full video list, so the rotation logic only cycles through indexes 0 to size - 2.
     */
    private List<HomeVideoTypeBean> videoTypes = new ArrayList<>();
    /**
     * Entry currently shown in the player. Every player event, countdown tick and player click
     * reads videoTypes at this index. It must stay below videoTypes.size(), and both
     * showVideoTypes and showLiveVideo reset it to 0 when they replace the list.
     */
    private int videoIndex = 0;
    private boolean flagEnabled = false;
    private List<HomeShedBean> shedList = new ArrayList<>();
    private List<HomeMatchLiveBean> matchLiveList = new ArrayList<>();
    /**
     * Entry of matchLiveList whose figures fill the info row under the flipper. It follows the
     * flipper's displayed child.
     */
    private int competitionIndex = 0;
    private int lastIndex = 0;
    /**
     * Loaded from assets in initListeners and used in the spans built by updateCompetitionInfo and
     * showMarry, so initListeners must run before those spans are built.
     */
    private Typeface typeface;
    private List<HomeCardBean> cardList = new ArrayList<>();
    /**
     * Created in initData. loadHomeData only creates one if this is still null.
     */
    private HomePresenter homePresenter;
    private BuryPresenter buryPresenter;
    private HomeDemoAdapter demoAdapter;
    private HomeTypeAdapter typeAdapter;
    private HomeNewsAdapter newsAdapter;
    private TXLivePlayConfig livePlayConfig;
    private TXVodPlayer vodPlayer;
    private TXVodPlayConfig vodPlayConfig;
    private TXLivePlayer livePlayer;
    /**
     * Polls the live matches while their popup is open. It is replaced on each tap and cleared in
     * onDestroy.
     */
    private HandlerUtil competitionTimer;
    /**
     * Repeating two-minute reload of the video section, started by loadHomeData and cleared by
     * reloadData and onDestroy.
     */
    private HandlerUtil refreshTimer;
    /**
     * Points to the most recent live countdown. reloadData, the refresh timer and onDestroy clear
     * it.
     */
    private HandlerUtil videoTimer;
    private AdvDialogFragment advDialog;
    private HintPresenter hintPresenter;
    /**
     * Last advert received by showAdv. The floating ball click and showAdvDialog both read this
     * field, not the method argument.
     */
    private AdvBean advBean;
    HomeMatchPop matchPop;
    HomeMarryPopBottom marryPopBottom;
    HomeMarryPresenter marryPresenter;
    /**
     * Filter passed to loadMarry. It is 0 until the user picks an entry in marryPopBottom, which
     * then sets it from that entry's type.
     */
    private int marryType;
    private MainPresenter mainPresenter;
    /**
     * Set by showLiveVideo and may be null. The preview row is only visible when it is non-null,
     * and clicks on that row read its live id.
     */
    private HomeLivePreviewBean livePreview;
    @BindView(R.id.home_marry_maryy_ll)
    LinearLayout mHomeMarryMaryyLl;
    @BindView(R.id.home_marry_match_rl)
    RelativeLayout mHomeMarryMatchRl;
    @BindView(R.id.home_marry_no_maryy_stv)
    LottieAnimationView mHomeMarryNoMaryyStv;
    @BindView(R.id.home_marry_pigeon_rl)
    RelativeLayout mHomeMarryPigeonRl;
    @BindView(R.id.home_marry_loading_rl)
    LinearLayout mHomeMarryLoadingRl;
    @BindView(R.id.home_marry_date_cb)
    CheckBox mHomeMarryDateCb;
    @BindView(R.id.home_marry_match_tv)
    TextView mHomeMarryMatchTv;
    @BindView(R.id.home_marry_pigeon_tv)
    TextView mHomeMarryPigeonTv;
    @BindView(R.id.home_marry_maryy_stv)
    SuperTextView mHomeMarryMaryyStv;
    @BindView(R.id.home_marry_no_marry_ll)
    LinearLayout mHomeMarryNoMaryyLl;
    @BindView(R.id.home_marry_no_prompt_tv)
    TextView mHomeMarryNoPromptTv;
    @BindView(R.id.home_marry_match_avi)
    AVLoadingIndicatorView mHomeMarryMatchAvi;
    @BindView(R.id.home_marry_pigeon_avi)
    AVLoadingIndicatorView mHomeMarryPigeonAvi;
    @BindView(R.id.home_marry_title_rl)
    RelativeLayout mHomeMarryTitleRl;
    @BindView(R.id.home_tool_book_tv)
    TextView mHomeToolBookTv;
    @BindView(R.id.home_tool_search_tv)
    TextView mHomeToolSearchTv;
    @BindView(R.id.home_tool_weather_tv)
    TextView mHomeToolWeatherTv;
    @BindView(R.id.home_tool_shed_tv)
    TextView mHomeToolShedTv;
    @BindView(R.id.home_tool_pigeonn_tv)
    TextView mHomeToolPigeonnTv;
    @BindView(R.id.home_tool_match_tv)
    TextView mHomeToolMatchTv;
    @BindView(R.id.home_csl)
    ConsecutiveScrollerLayout mHomeCsl;
    /**
     * Holds one page per live match, rebuilt by showCompetitionFlipper.
     */
    @BindView(R.id.home_competition_title_vf)
    ViewFlipper mHomeCompetitonTitleVf;
    @BindView(R.id.home_competition_back_tv)
    TextView mHomeCompetitionBackTv;
    @BindView(R.id.home_competition_air_distance_tv)
    TextView mHomeCompetitionAirDistanceTv;
    @BindView(R.id.home_competition_send_time_tv)
    TextView mHomeCompetitionSendTimeTv;
    @BindView(R.id.home_shed_rv)
    RecyclerView mHomeShedRv;
    @BindView(R.id.home_shed_slb)
    RecyclerViewSlidingBar mHomeShedSlb;
    @BindView(R.id.home_competition_live_rl)
    RelativeLayout mHomeCompetitionLiveRl;
    @BindView(R.id.home_competition_recommend_all_ll)
    ViewGroup mHomeCompetitionRecommendAllLl;
    @BindView(R.id.home_video_type_stv)
    SuperTextView mHomeVideoTypeStv;
    /**
     * Render surface of vodPlayer. Whether its local visible rect covers its full height decides
     * between play and pause.
     */
    @BindView(R.id.home_video_txcvv)
    TXCloudVideoView mHomeVideoTxcvv;
    @BindView(R.id.home_video_title_tv)
    TextView mHomeVideoTitleTv;
    @BindView(R.id.home_new_rv)
    RecyclerView mHomeNewRv;
    @BindView(R.id.home_demo_close_iv)
    ImageView mHomeDemoCloseIv;
    @BindView(R.id.home_demo_title_tv)
    TextView mHomeDemoTitleTv;
    @BindView(R.id.home_demo_sp)
    Space mHomeDemoSp;
    @BindView(R.id.home_demo_rv)
    RecyclerView mHomeDemoRv;
    @BindView(R.id.home_demo_rl)
    ViewGroup mHomeDemoVp;
    @BindView(R.id.home_video_rv)
    RecyclerView mHomeVideoRv;
    @BindView(R.id.home_video_all_ll)
    ViewGroup mHomemmVideoAllLl;
    @BindView(R.id.home_type_rv)
    RecyclerView mHomeTypeRv;
    @BindView(R.id.home_default_user_pic_civ)
    CircleImageView mHomeUserCiv;
    @BindView(R.id.home_com_pre_sp)
    Space mHomeComPreSp;
    @BindView(R.id.home_com_pre_ll)
    LinearLayout mHomeComPreLl;
    @BindView(R.id.home_com_pre_logo_iv)
    ImageView mHomeComPreLogoIv;
    @BindView(R.id.home_com_pre_name_tv)
    TextView mHomeComPreNameTv;
    @BindView(R.id.home_com_pre_time_tv)
    TextView mHomeComPreTimeTv;
    @BindView(R.id.home_information_num_stv)
    SuperTextView mHomeInformationNum;
    @BindView(R.id.home_information_iv)
    ImageView mHomeInformationIv;
    @BindView(R.id.home_information_up_iv)
    ImageView mHomeInformationUpIv;
    /**
     * Fades in as the page scrolls, driven by the vertical scroll listener in initListeners.
     */
    @BindView(R.id.home_title_v)
    View mTitleLl;
    @BindView(R.id.home_srl)
    SmartRefreshLayout mHomeSrl;
    @BindView(R.id.home_information_rl)
    ViewGroup mHomeInformationnRl;
    @BindView(R.id.home_video_type_live_ll)
    LinearLayout mHomeVideoTypeLiveLl;
    @BindView(R.id.home_video_type_live_stv)
    SuperTextView mHomeVideoTypeLiveStv;
    @BindView(R.id.home_video_iv)
    ImageView mHomeVideoIv;

    /**
     * Fills the info row for matchLiveList[competitionIndex], so the index must be valid. When
     * both counts are 0 a fixed text is shown. Otherwise each count is drawn in orange with the
     * loaded typeface, and a zero count is replaced by a dash: collect 120 and homing 0 give 120
     * and a dash.
     */
    private void updateCompetitionInfo() {
        if (matchLiveList.get(competitionIndex).getCollectPigeon() == 0 && matchLiveList.get(competitionIndex).getHomingPigeon() == 0) {
            mHomeCompetitionBackTv.setText("赛鸽归巢中");
        } else {
            SpanUtils.with(mHomeCompetitionBackTv)
                    .append("集鸽")
                    .append(matchLiveList.get(competitionIndex).getCollectPigeon() != 0 ? matchLiveList.get(competitionIndex).getCollectPigeon() + "" : "——")
                    .setForegroundColor(getResources().getColor(R.color.orange_FA6400)).setTypeface(typeface)
                    .append("/归巢")
                    .append(matchLiveList.get(competitionIndex).getHomingPigeon() != 0 ? matchLiveList.get(competitionIndex).getHomingPigeon() + "" : "——")
                    .setForegroundColor(getResources().getColor(R.color.orange_FA6400)).setTypeface(typeface)
                    .create();
        }
        // The value from getUllage is shown with a km suffix; for example, 350 yields text ending
        // in 350km.
        mHomeCompetitionAirDistanceTv.setText("空距" + matchLiveList.get(competitionIndex).getUllage() + "km");
        if (!TextUtils.isEmpty(matchLiveList.get(competitionIndex).getFlyTime())) {
            // flyTime is parsed with the pattern yyyy.MM.dd HH:mm and written back as MM.dd HH:mm,
            // so the year is dropped. An empty flyTime clears the text.
            String startTime = TimeUtils.date2String(TimeUtils.string2Date(matchLiveList.get(competitionIndex).getFlyTime(), new SimpleDateFormat("yyyy.MM.dd HH:mm")), new SimpleDateFormat("MM.dd HH:mm"));
            mHomeCompetitionSendTimeTv.setText("司放时间" + startTime);
        } else {
            mHomeCompetitionSendTimeTv.setText("");
        }
    }

    /**
     * Fires every home-section request at once. It also starts a repeating two-minute timer that
     * pauses the video, stops the live countdown and reloads only the live video section.
     * marryPresenter must already exist, so initData has to run first.
     */
    private void loadHomeData() {
        if (homePresenter == null) {
            homePresenter = new HomePresenter();
        }
        homePresenter.loadBanners(2);
        homePresenter.loadMatchLive();
        homePresenter.getType();
        homePresenter.loadVideoTypes();
        homePresenter.loadLiveVideo();
        homePresenter.loadNewList();
        homePresenter.loadShedList();
        // marryPresenter has no null check here; it is only created in initData.
        marryPresenter.loadMarry(marryType);
        try {
            refreshTimer = new HandlerUtil();
            // The first run comes after two minutes, then one every two minutes. Each call assigns
            // a new HandlerUtil to refreshTimer, so reloadData clears the previous one before
            // calling here.
            refreshTimer.startPeriodicWithDelay(2 * 60 * 1000L, 2 * 60 * 1000L, i -> {
                if (vodPlayer != null) {
                    vodPlayer.pause();
                }
                if (videoTimer != null) {
                    videoTimer.clear();
                }
                homePresenter.loadLiveVideo();
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Horizontal strip of tutorial videos backed by demoVideos.
     */
    private void initDemoList() {
        demoAdapter = new HomeDemoAdapter(activity, R.layout.item_home_demo, demoVideos);
        mHomeDemoRv.setLayoutManager(new LinearLayoutManager(activity, RecyclerView.HORIZONTAL, false));
        mHomeDemoRv.setAdapter(demoAdapter);
    }

    /**
     * Builds the filter popup for the match and pigeon counts and the two-part prompt shown when
     * both counts are empty.
     */
    private void initMarryPop() {
        marryPopBottom = new HomeMarryPopBottom(activity);
        marryPopBottom.setOnItemSelectedListener((adapterView, view, i, l) -> {
            marryPopBottom.dismiss();
            marryPopBottom.selectItem(i);
            // The picked entry's type becomes the new filter and its name becomes the checkbox
            // label, then the counts are reloaded through refreshMarryData.
            marryType = marryPopBottom.getItems().get(i).getType();
            mHomeMarryDateCb.setText(marryPopBottom.getItems().get(i).getName());
            refreshMarryData();
        });
        marryPopBottom.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                // Unchecking on every dismiss keeps the checkbox state in line with the popup
                // being open. onViewMarryClick checks it when it opens the popup.
                mHomeMarryDateCb.setChecked(false);
            }
        });
        // Two spans with different sizes and colours in one TextView.
        SpanUtils.with(mHomeMarryNoPromptTv)
                .append("实时接收").setFontSize(13, true).setForegroundColor(getResources().getColor(R.color.gray_ACB4C2))
                .append("开赛提醒、比赛成绩").setFontSize(14, true).setForegroundColor(getResources().getColor(R.color.black_333333)).create();
    }

    /**
     * Vertical news list backed by newsList. A click picks the detail screen by article type.
     */
    private void initNewsList() {
        newsAdapter = new HomeNewsAdapter(activity, R.layout.item_home_news, newsList);
        mHomeNewRv.setLayoutManager(new LinearLayoutManager(activity));
        mHomeNewRv.setAdapter(newsAdapter);
        newsAdapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                Intent intent = new Intent();
                // Article type "2" opens the web detail keyed by dataArticleId with its title. Any
                // other type opens the native detail with the id, a fromHome flag and, when
                // present, the first image.
                if ("2".equals(newsList.get(position).getArticleType())) {
                    intent.setClass(activity, NewDetailForWebActivity.class);
                    intent.putExtra("dataArticleId", newsList.get(position).getDataArticleId());
                    intent.putExtra("adviceTitle", newsList.get(position).getTitle());
                } else {
                    intent.setClass(activity, InformationDetailsActivity.class);
                    intent.putExtra("fromHome", true);
                    intent.putExtra("adviceId", newsList.get(position).getId());
                    if (CollectionUtil.isNotEmpty(newsList.get(position).getImgList()) && newsList.get(position).getImgList().size() > 0) {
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

    /**
     * Rebuilds the flipper from matchLiveList, shows the info row and hands the same list to the
     * match popup. updateCompetitionInfo reads index 0 here, so matchLiveList must hold at least
     * one entry.
     */
    @SuppressLint("SetTextI18n")
    private void showCompetitionFlipper() {
        mHomeCompetitionLiveRl.setVisibility(View.VISIBLE);
        mHomeCompetitonTitleVf.removeAllViews();
        // Reset because the pages are rebuilt and the flipper shows the first child again.
        competitionIndex = 0;
        for (int i = 0; i < matchLiveList.size(); i++) {
            View view = getLayoutInflater().inflate(R.layout.flipper_home, null);
            TextView titleView = view.findViewById(R.id.flipper_home_competition_title_tv);
            TextView attentionView = view.findViewById(R.id.flipper_home_competition_attention_title_tv);
            ViewGroup llView = view.findViewById(R.id.flipper_home_competition_live_title_ll);
            // Each page's title is the match name followed by the round name. The attention tag
            // shows only when isAttention is 1.
            titleView.setText(matchLiveList.get(i).getMatchName() + matchLiveList.get(i).getRoundName());
            if (1 == matchLiveList.get(i).getIsAttention()) {
                attentionView.setVisibility(View.VISIBLE);
            } else {
                attentionView.setVisibility(View.GONE);
            }
            mHomeCompetitonTitleVf.addView(view);
        }
        updateCompetitionInfo();
        // Pages change every 6000 ms, but flipping starts only with two or more matches, so a
        // single match stays still.
        mHomeCompetitonTitleVf.setFlipInterval(6000);
        if (matchLiveList.size() > 1) {
            mHomeCompetitonTitleVf.startFlipping();
        }
        // The flipper's in-animation, which getInAnimation() dereferences, has to be set in the
        // layout.
        mHomeCompetitonTitleVf.getInAnimation().setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
                // The info row is updated at the start of each slide-in, using the page the flipper
                // is now showing. The size check guards the list being cleared by showMsgCount
                // while flipping runs.
                if (matchLiveList.size() > 0) {
                    competitionIndex = mHomeCompetitonTitleVf.getDisplayedChild();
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
        {
            // The back-count row pulses: alpha goes from 0 to 1 over 2000 ms and back, repeating
            // without end.
            AlphaAnimation aa = new AlphaAnimation(0.0f, 1.0f);
            aa.setDuration(2000);
            aa.setRepeatCount(Animation.INFINITE);
            aa.setRepeatMode(Animation.REVERSE);
            aa.setInterpolator(new DecelerateInterpolator());
            mHomeCompetitionBackTv.setAnimation(aa);
            aa.start();
        }
        // The popup is created once and reused. setLives passes it matchLiveList itself, the list
        // that showMatchLive refills.
        if (matchPop == null) {
            matchPop = new HomeMatchPop(activity);
        }
        matchPop.setLives(matchLiveList);
    }

    /**
     * Horizontal recommended-shed list with a sliding bar that tracks its scroll. showSheds binds
     * the bar again after new data.
     */
    private void initShedList() {
        shedAdapter = new HomeRecommendShedAdapter(activity, R.layout.item_home_recommend_shed, shedList);
        mHomeShedRv.setLayoutManager(new LinearLayoutManager(activity, RecyclerView.HORIZONTAL, false));
        mHomeShedRv.setAdapter(shedAdapter);
        mHomeShedSlb.bindRecyclerView(mHomeShedRv);
    }

    /**
     * Sets up the muted player and its event listener, which drives the rotation, the click on the
     * player surface, and the video list with its own click handling. The player must exist before
     * showVideoTypes or showLiveVideo run, since both call it directly.
     */
    private void initVideoPlayer() {
        vodPlayer = new TXVodPlayer(activity);
        vodPlayer.setRenderRotation(TXLiveConstants.RENDER_ROTATION_PORTRAIT);
        vodPlayer.setRenderMode(TXLiveConstants.RENDER_MODE_FULL_FILL_SCREEN);
        vodPlayConfig = new TXVodPlayConfig();
        File sdcardDir = activity.getExternalFilesDir(null);
        if (sdcardDir != null) {
            // The cache folder sits under the app-specific external files dir when that is
            // available. Otherwise no folder is set.
            vodPlayConfig.setCacheFolderPath(sdcardDir + "/xgzh/cache");
        }
        vodPlayConfig.setMaxCacheItems(10);
        vodPlayer.setConfig(vodPlayConfig);
        vodPlayer.enableHardwareDecode(true);
        vodPlayer.setMute(true);
        // Looping is off so that PLAY_EVT_PLAY_END fires and the rotation can advance. Autoplay is
        // off so the first clip loads and waits for the visibility check.
        vodPlayer.setLoop(false);
        vodPlayer.setAutoPlay(false);
        vodPlayer.setPlayerView(mHomeVideoTxcvv);
        vodPlayer.setVodListener(new ITXVodPlayListener() {
            // index of the item to play once the current video ends
            private int nextIndex;

            @Override
            @SuppressLint("SetTextI18n")
            public void onPlayEvent(TXVodPlayer txVodPlayer, int i, Bundle bundle) {
                if (i == TXLiveConstants.PLAY_EVT_PLAY_PROGRESS) {
                    // Progress is a percent of the clip: 3000 ms played of 12000 ms gives 25. The
                    // row is only redrawn while the player is actually playing.
                    int progress = bundle.getInt("EVT_PLAY_PROGRESS_MS");
                    int duration = bundle.getInt("EVT_PLAY_DURATION_MS");
                    double rate = (progress / (double) duration) * 100;
                    videoTypes.get(videoIndex).setNeedShow(true);
                    videoTypes.get(videoIndex).setProgress((int) rate);
                    if (videoTypeAdapter != null) {
                        if (txVodPlayer.isPlaying()) {
                            videoTypeAdapter.notifyItemChanged(videoIndex);
                        }
                    }
                } else if (i == TXLiveConstants.PLAY_EVT_PLAY_BEGIN) {
                    //开始播放
                    try {
                        // Playback only continues when the whole video view is on screen, meaning
                        // its local visible rect runs from 0 to its full height. A partly
                        // scrolled-off view pauses. The scroll listener in initListeners runs the
                        // same check.
                        Rect visibleThumbRect = new Rect();
                        mHomeVideoTxcvv.getLocalVisibleRect(visibleThumbRect);
                        int height = mHomeVideoTxcvv.getHeight();
                        if (visibleThumbRect.top == 0 && visibleThumbRect.bottom == height) {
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
                    // For a non-live entry that is now playing, the cover image and live badge are
                    // hidden and the type tag is shown.
                    if (txVodPlayer != null && txVodPlayer.isPlaying()) {
                        if (1 != videoTypes.get(videoIndex).getIsLive()) {
                            mHomeVideoTypeLiveLl.setVisibility(View.GONE);
                            mHomeVideoTypeStv.setVisibility(View.VISIBLE);
                            mHomeVideoIv.setVisibility(View.GONE);
                        }
                    }
                    mHomeVideoTitleTv.setText(videoTypes.get(videoIndex).getTitle());
                    // One particular type value gets a fixed tag text; every other type is wrapped
                    // in # signs.
                    if ("其他".equals(videoTypes.get(videoIndex).getType())) {
                        mHomeVideoTypeStv.setText("#小视频#");
                    } else {
                        mHomeVideoTypeStv.setText("#" + videoTypes.get(videoIndex).getType() + "#");
                    }
                } else if (i == TXLiveConstants.PLAY_EVT_PLAY_END) {
                    // Marks the finished entry at 100 percent before moving on.
                    videoTypes.get(videoIndex).setNeedShow(true);
                    videoTypes.get(videoIndex).setProgress(100);
                    if (videoTypeAdapter != null) {
                        videoTypeAdapter.notifyItemChanged(videoIndex);
                    }
                    // The next index wraps before the final "more" entry. With 5 entries the
                    // playable ones are 0 to 3, so 1 goes to 2 and 3 goes back to 0. With 2 or
                    // fewer entries the rotation always restarts at 0.
                    if (videoTypes.size() > 2) {
                        nextIndex = videoIndex == videoTypes.size() - 2 ? 0 : videoIndex + 1;
                    } else {
                        videoIndex = 0;
                        nextIndex = 0;
                    }
                    // The finished entry's bar is reset, so only the entry now playing shows
                    // progress.
                    videoTypes.get(videoIndex).setNeedShow(false);
                    videoTypes.get(videoIndex).setProgress(0);
                    if (videoTypeAdapter != null) {
                        videoTypeAdapter.notifyDataSetChanged();
                    }
                    videoIndex = nextIndex;
                    // A non-live next entry with a URL starts playing at once. With an empty URL
                    // nothing is started, although videoIndex has already moved. A live entry
                    // hands over to the five-tick countdown.
                    if (1 != videoTypes.get(videoIndex).getIsLive()) {
                        if (!TextUtils.isEmpty(videoTypes.get(videoIndex).getVideoUrl())) {
                            vodPlayer.setAutoPlay(true);
                            vodPlayer.startPlay(videoTypes.get(nextIndex).getVideoUrl());
                            vodPlayer.setMute(true);
                        }
                    } else {
                        startLiveCountdown();
                    }
                }
            }

            @Override
            public void onNetStatus(TXVodPlayer txVodPlayer, Bundle bundle) {
            }
        });
        // A tap on the player opens the current entry. Non-live entries go to the video detail
        // with id and cover. Live entries go to the live detail, where isPor is true when the
        // screen direction is "1".
        mHomeVideoTxcvv.setOnClickListener((v) -> {
            Intent intent;
            if (1 != videoTypes.get(videoIndex).getIsLive()) {
                intent = new Intent(getContext(), VideoDetailsActivity.class);
                intent.putExtra("videoId", videoTypes.get(videoIndex).getId());
                intent.putExtra("CoverUrl", videoTypes.get(videoIndex).getCoverImage());
            } else {
                intent = new Intent(getActivity(), LiveDetailActivity.class);
                intent.putExtra("LiveBroadcastId", videoTypes.get(videoIndex).getId());
                intent.putExtra("shedLogo", videoTypes.get(videoIndex).getShedLogo());
                intent.putExtra("CoverUrl", videoTypes.get(videoIndex).getVideoUrl());
                intent.putExtra("isPor", "1".equals(videoTypes.get(videoIndex).getScreenDirection()));
                intent.putExtra("isJump", true);
            }
            startActivity(intent);
        });
        videoTypeAdapter = new HomeVideoTypeAdapter(activity, R.layout.item_home_video_type, videoTypes);
        mHomeVideoRv.setLayoutManager(new LinearLayoutManager(activity));
        ((SimpleItemAnimator) Objects.requireNonNull(mHomeVideoRv.getItemAnimator())).setSupportsChangeAnimations(false);
        mHomeVideoRv.setAdapter(videoTypeAdapter);
        videoTypeAdapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                // The last position is the "more" entry. It logs an analytics event and opens the
                // full video list instead of a detail.
                if (position == videoTypes.size() - 1) {
                    MobclickAgent.onEvent(activity, "homeVideoMore");
                    openActivity(NewsVideoActivity.class);
                } else {
                    Intent intent;
                    if (1 != videoTypes.get(position).getIsLive()) {
                        intent = new Intent(getContext(), VideoDetailsActivity.class);
                        intent.putExtra("videoId", videoTypes.get(position).getId());
                        intent.putExtra("CoverUrl", videoTypes.get(position).getCoverImage());
                    } else {
                        intent = new Intent(getActivity(), LiveDetailActivity.class);
                        intent.putExtra("LiveBroadcastId", videoTypes.get(position).getId());
                        intent.putExtra("shedLogo", videoTypes.get(position).getShedLogo());
                        intent.putExtra("CoverUrl", videoTypes.get(position).getVideoUrl());
                        intent.putExtra("isPor", "1".equals(videoTypes.get(position).getScreenDirection()));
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
     * Grid of feature entries backed by typeList. A click reports the entry id to buryPresenter,
     * then routes on that id.
     */
    private void initTypeList() {
        typeAdapter = new HomeTypeAdapter(activity, R.layout.item_home_type, typeList);
        // The grid starts with 5 columns; showTypes may switch it to 4.
        mHomeTypeRv.setLayoutManager(new GridLayoutManager(activity, 5, RecyclerView.VERTICAL, false));
        mHomeTypeRv.setAdapter(typeAdapter);
        typeAdapter.setClickListener(new CommonClickListener() {
            @Override
            public void onClickValues(String... value) {
                // The adapter passes the clicked position as a string in value[0].
                int position = Integer.parseInt(value[0]);
                XgRequestBean bean = new XgRequestBean();
                bean.add("id", typeList.get(position).getId());
                // The click is reported for every id, including ids that then do nothing.
                buryPresenter.addKingKongClickCount(bean.getFinalRequestBody());
                LogUtils.d("id是" + typeList.get(position).getId());
                Intent intent = new Intent();
                // Routing goes by server id, not by position. Ids 4 and 7 do nothing. Ids 6, 8 and
                // 13 require a member id. Any id not listed shows a toast asking the user to
                // update the app.
                switch (typeList.get(position).getId()) {
                    case 1:
                        openActivity(LoftActivity.class);
                        break;
                    case 2:
                        // Id 2 passes a HomeEvent("all") to EventBusUtil.register.
                        EventBusUtil.register(new HomeEvent("all"));
                        break;
                    case 3:
                        openActivity(ScoreQueryActivity.class);
                        break;
                    case 4:
                        break;
                    case 5:
                        openActivity(AuctionHomeActivity.class);
                        break;
                    case 6:
                        startActivityIfLoggedIn(MyPigeonForWebActivity.class);
                        break;
                    case 7:
                        break;
                    case 8:
                        intent = new Intent(getContext(), MyEventActivity.class);
                        intent.putExtra("isFee", true);
                        startIntentIfLoggedIn(intent);
                        break;
                    case 9:
                        openActivity(WeatherForWindyActivity.class);
                        break;
                    case 10:
                        intent.setClass(activity, DemoListActivity.class);
                        startActivity(intent);
                        break;
                    case 11:
                        openActivityWithExtra(GoodsForWebActivity.class, "url", SugarVariable.h5ShopUrl + "#/medicine");
                        break;
                    case 12:
                        MobclickAgent.onEvent(activity, "homeArticleMore");
                        openActivity(NewsVideoActivity.class);
                        break;
                    case 13:
                        startActivityIfLoggedIn(MyMatchActivity.class);
                        break;
                    case 14:
                        openActivity(ZHLiveActivity.class);
                        break;
                    case 15:
                        openActivityWithExtra(GoodsForWebActivity.class, "url", SugarVariable.h5ShopUrl + "#/pigeon");
                        break;
                    default:
                        ToastUtils.showShort("用户端版本过低，请下载最新版信鸽纵横");
                        break;
                }
            }
        });
    }

    /**
     * Loads the typeface, then wires the scroll-driven video pause and title fade,
     * pull-to-refresh, and the pressed effect plus click on the message icon.
     */
    private void initListeners() {
        typeface = Typeface.createFromAsset(activity.getAssets(), "impact.ttf");
        mHomeCsl.setOnVerticalScrollChangeListener(new ConsecutiveScrollerLayout.OnScrollChangeListener() {
            private boolean scrolled;

            @RequiresApi(api = Build.VERSION_CODES.O)
            @Override
            public void onScrollChange(View view, int scrollX, int oldX, int dx) {
                // When dx is 0, the video plays or pauses depending on whether it is fully
                // visible.
                if (dx == 0) {
                    Rect visibleThumbRect = new Rect();
                    mHomeVideoTxcvv.getLocalVisibleRect(visibleThumbRect);
                    int height = mHomeVideoTxcvv.getHeight();
                    if (visibleThumbRect.top == 0 && visibleThumbRect.bottom == height) {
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
                try {
                    // The first 320 px of scroll fade the title bar and the second message icon in
                    // and the first icon out. At 160 px both alphas are 0.5; past 320 they are
                    // fixed at 1, 1 and 0.
                    if (scrollX <= 320) {
                        scrollX = Math.min(Math.max(scrollX, 0), 320);
                        mTitleLl.setAlpha(scrollX / 320F);
                        mHomeInformationUpIv.setAlpha(scrollX / 320F);
                        mHomeInformationIv.setAlpha(1 - (scrollX / 320F));
                    } else {
                        mTitleLl.setAlpha(1F);
                        mHomeInformationUpIv.setAlpha(1F);
                        mHomeInformationIv.setAlpha(0F);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
        mHomeSrl.setEnableLoadMore(false);
        mHomeSrl.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // The header closes after 2000 ms whatever the requests return, while reloadData
                // reissues every section request.
                refreshLayout.finishRefresh(2000);
                reloadData();
            }
        });
        // While pressed, the icon and badge drop to 0.4 alpha. On release the message screen
        // opens, or login without a member id.
        Touch.with(mHomeInformationnRl).setAnimType(2).setPressedValue(0.4F).setTouchEnabled(true).setViews(mHomeInformationIv, mHomeInformationNum).setUpListener(new TouchLisenter() {
            @Override
            public void onTouch(View v, MotionEvent event) {
                MobclickAgent.onEvent(activity, "homeMsg");
                startActivityIfLoggedIn(InformationActivity.class);
            }
        }).apply();
    }

    /**
     * Shows the loading row and both spinners, then asks for the counts after a 1000 ms delay.
     * showMarry hides the loading row again.
     */
    private void refreshMarryData() {
        mHomeMarryLoadingRl.setVisibility(View.VISIBLE);
        mHomeMarryMatchAvi.show();
        mHomeMarryPigeonAvi.show();
        new HandlerUtil().startDelayed(1000, i -> {
            marryPresenter.loadMarry(marryType);
        });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_home;
    }

    @Override
    protected void initViews() {
        loadHomeData();
        initListeners();
        initMarryPop();
        initDemoList();
        initTypeList();
        initShedList();
        initVideoPlayer();
        initNewsList();
        mainPresenter.loadAdv();
        loadUserAvatar();
        EventBusUtil.registerIfNotRegistered(this);
    }

    /**
     * Falls back to the default pigeon-head drawable when no avatar is set.
     */
    private void loadUserAvatar() {
        GlideUtils.loadPlaceholder(SugarConst.getAvatar(), R.drawable.icon_my_icon_pigeonhead, activity, mHomeUserCiv);
    }

    @Override
    protected void initData() {
        // All five presenters are handed to setPresenters, and loadHomeData, refreshMarryData and
        // the click handlers use these same instances.
        homePresenter = new HomePresenter();
        buryPresenter = new BuryPresenter();
        mainPresenter = new MainPresenter();
        hintPresenter = new HintPresenter();
        marryPresenter = new HomeMarryPresenter();
        setPresenters(homePresenter, buryPresenter, mainPresenter,hintPresenter, marryPresenter);
    }

    /**
     * Pauses the player and clears the countdown and the two-minute timer, then fires every
     * request again. Without clearing refreshTimer, loadHomeData would start a second periodic
     * timer alongside the first.
     */
    public void reloadData() {
        if (null != vodPlayer) {
            vodPlayer.pause();
        }
        if (videoTimer != null) {
            videoTimer.clear();
        }
        if (refreshTimer != null) {
            refreshTimer.clear();
        }
        loadHomeData();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void MatchRefresh(AttentionMatchRefresh matchRefresh) {
        marryPresenter.loadMarry(marryType);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void modifyAvatar(AvatarBean event) {
        loadUserAvatar();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EventBusUtil.registerIfNotRegistered(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (null != vodPlayer) {
            vodPlayer.stopPlay(true);
        }
        if (mHomeVideoTxcvv != null) {
            mHomeVideoTxcvv.onDestroy();
        }
        try {
            SyFloatView.getInstance(activity).release();
            if (refreshTimer != null) {
                refreshTimer.clear();
            }
            if (videoTimer != null) {
                videoTimer.clear();
            }
            if (competitionTimer != null) {
                competitionTimer.clear();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Registration happens in onCreate and in initViews, removal in onDestroyView. A recreated
     * view registers again when initViews runs.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        EventBusUtil.unregisterIfRegistered(this);
    }

    @Override
    public void onPause() {
        super.onPause();
        // Marks the fragment paused for startLiveCountdown and pauses a playing clip.
        paused = true;
        if (vodPlayer != null && vodPlayer.isPlaying()) {
            vodPlayer.pause();
        }
        MobclickAgent.onPause(activity);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Clears the paused flag, lets the home presenter refresh and resumes the muted clip if it
        // is not playing.
        paused = false;
        try {
            if (homePresenter != null) {
                homePresenter.refreshOnResume();
            }
            if (vodPlayer != null && !vodPlayer.isPlaying()) {
                vodPlayer.resume();
                vodPlayer.setMute(true);
            }
            MobclickAgent.onResume(activity);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void reLogin(ReLoginEvent event) {
        reloadData();
        loadUserAvatar();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshLogin(LoginStateChangeEvent event) {
        reloadData();
        loadUserAvatar();
    }

    @OnClick({R.id.home_tool_match_rl, R.id.home_tool_pigeonn_rl, R.id.home_tool_search_rl, R.id.home_tool_weather_rl, R.id.home_tool_shed_rl, R.id.home_tool_book_rl})
    public void onViewTypeClicked(View view) {
        XgRequestBean bean = new XgRequestBean();
        switch (view.getId()) {
            case R.id.home_tool_book_rl:
                bean.add("id", "6");
                startActivityIfLoggedIn(LedgerActivity.class);
                buryPresenter.addCardNavigationClickCount(bean.getFinalRequestBody());
                break;
            case R.id.home_tool_match_rl:
                bean.add("id", "8");
                openActivity(ShedMapActivity.class);
                buryPresenter.addCardNavigationClickCount(bean.getFinalRequestBody());
                break;
            case R.id.home_tool_pigeonn_rl:
                bean.add("id", "9");
                openActivity(AllMatchActivty.class);
                buryPresenter.addCardNavigationClickCount(bean.getFinalRequestBody());
                break;
            case R.id.home_tool_search_rl:
                bean.add("id", "3");
                openActivity(ScoreQueryActivity.class);
                buryPresenter.addCardNavigationClickCount(bean.getFinalRequestBody());
                break;
            case R.id.home_tool_weather_rl:
                bean.add("id", "4");
                openActivity(WeatherForWindyActivity.class);
                buryPresenter.addCardNavigationClickCount(bean.getFinalRequestBody());
                break;
            case R.id.home_tool_shed_rl:
                bean.add("id", "7");
                openActivity(EarthquakeSearchActivity.class);
                buryPresenter.addCardNavigationClickCount(bean.getFinalRequestBody());
                break;
        }
    }

    @Override
    public void showMatchLive(List<HomeMatchLiveBean> lives) {
        matchLiveList.clear();
        matchLiveList.addAll(lives);
        showCompetitionFlipper();
    }

    @Override
    public void showCards(List<HomeCardBean> cards) {
        cardList.clear();
        cardList.addAll(cards);
        for (int i = 0; i < cards.size(); i++) {
            switch (cards.get(i).getId()) {
                case "3":
                    mHomeToolSearchTv.setText(cards.get(i).getName());
                    break;
                case "4":
                    mHomeToolWeatherTv.setText(cards.get(i).getName());
                    break;
                case "6":
                    mHomeToolBookTv.setText(cards.get(i).getName());
                    break;
                case "7":
                    mHomeToolShedTv.setText(cards.get(i).getName());
                    break;
                case "8":
                    mHomeToolMatchTv.setText(cards.get(i).getName());
                    break;
                case "9":
                    mHomeToolPigeonnTv.setText(cards.get(i).getName());
                    break;
            }
        }
    }

    @Override
    public void onKingKongClickCounted() {
        LogUtils.d("埋点成功");
    }

    @Override
    public void showTypes(List<HomeTypeBean> types) {
        typeList.clear();
        if (types.size() > 10) {
            typeList.addAll(types.subList(0, 10));
        } else {
            typeList.addAll(types);
            if (types.size() == 8 || types.size() == 4) {
                mHomeTypeRv.setLayoutManager(new GridLayoutManager(activity, 4, LinearLayoutManager.VERTICAL, false));
            } else {
                mHomeTypeRv.setLayoutManager(new GridLayoutManager(activity, 5, LinearLayoutManager.VERTICAL, false));
            }
        }
        typeAdapter.notifyDataSetChanged();
    }

    @Override
    public void showVideoTypes(List<HomeVideoTypeBean> videos) {
        videoTypes.clear();
        videoTypes.addAll(videos);
        videoIndex = 0;
        mHomeVideoTitleTv.setText(videos.get(0).getTitle());
        if ("其他".equals(videos.get(0).getType())) {
            mHomeVideoTypeStv.setText("#小视频#");
        } else {
            mHomeVideoTypeStv.setText("#" + videos.get(0).getType() + "#");
        }
        for (int i = 0; i < videoTypes.size(); i++) {
            Glide.with(activity).load(videoTypes.get(i).getCoverImage()).diskCacheStrategy(DiskCacheStrategy.ALL).preload();
        }
        mHomeVideoIv.setVisibility(View.VISIBLE);
        Glide.with(activity).load(videoTypes.get(0).getCoverImage()).dontAnimate().diskCacheStrategy(DiskCacheStrategy.ALL).error(R.drawable.bg_def_home_video).placeholder(mHomeVideoIv.getDrawable()).into(mHomeVideoIv);
        vodPlayer.setAutoPlay(false);
        vodPlayer.startPlay(videoTypes.get(videoIndex).getVideoUrl());
        vodPlayer.setMute(true);
        videoTypeAdapter.notifyDataSetChanged();
    }

    @Override
    public void showSheds(List<HomeShedBean> sheds) {
        shedList.clear();
        shedList.addAll(sheds);
        shedAdapter.notifyDataSetChanged();
        mHomeShedRv.scrollToPosition(0);
        mHomeShedSlb.bindRecyclerView(mHomeShedRv);
    }

    @Override
    public void onCardNavigationClickCounted() {
        LogUtils.d("卡片埋点成功");
    }

    @Override
    public void showBanners(List<HomeBannerBean> banners) {
    }

    @Override
    public void showMsgCount(int count) {
        if (count == 0) {
            matchLiveList.clear();
            mHomeCompetitonTitleVf.stopFlipping();
            mHomeCompetitionLiveRl.setVisibility(View.GONE);
        }
    }

    @Override
    public void showDemo(HomeDemoBean demoBean) {
        if (!CollectionUtil.isEmpty(demoBean.getVideoTutorials())) {
            this.demoBean = demoBean;
            demoVideos.clear();
            demoVideos.addAll(demoBean.getVideoTutorials());
            mHomeDemoTitleTv.setText(this.demoBean.getTitle());
            demoAdapter.notifyDataSetChanged();
            String cache = SPStaticUtils.getString("home_demo_open_key", "");
            if (!TextUtils.isEmpty(cache)) {
                HomeDemoBean cacheDemo = GsonUtils.fromJson(cache, HomeDemoBean.class);
                // With a saved copy, the guide returns only for a newer version and a non-zero
                // switch. Saved version 3 and new version 4 with switch 1 show the guide with its
                // close button. Switch 2 hides the close button. Switch 0 or version 3 again keeps
                // it hidden.
                if (demoBean.getDisplaySwitch() != 0 && this.demoBean.getVersion() > cacheDemo.getVersion()) {
                    mHomeDemoSp.setVisibility(View.VISIBLE);
                    mHomeDemoVp.setVisibility(View.VISIBLE);
                    mHomeDemoCloseIv.setVisibility(View.VISIBLE);
                    if (2 == demoBean.getDisplaySwitch()) {
                        mHomeDemoCloseIv.setVisibility(View.GONE);
                    }
                } else {
                    mHomeDemoSp.setVisibility(View.GONE);
                    mHomeDemoVp.setVisibility(View.GONE);
                }
            } else {
                if (demoBean.getDisplaySwitch() != 0) {
                    mHomeDemoSp.setVisibility(View.VISIBLE);
                    mHomeDemoVp.setVisibility(View.VISIBLE);
                    mHomeDemoCloseIv.setVisibility(View.VISIBLE);
                    if (2 == demoBean.getDisplaySwitch()) {
                        mHomeDemoCloseIv.setVisibility(View.GONE);
                    }
                } else {
                    mHomeDemoSp.setVisibility(View.GONE);
                    mHomeDemoVp.setVisibility(View.GONE);
                }
            }
        }
    }

    @OnClick({R.id.home_search_rl, R.id.home_competition_show_iv, R.id.home_demo_close_iv, R.id.home_new_more_stv, R.id.home_information_rl, R.id.home_com_pre_ll, R.id.home_secret_ll, R.id.home_competition_live_rl})
    public void onViewClicked(View view) {
        Intent intent = new Intent();
        switch (view.getId()) {
            case R.id.home_demo_close_iv:
                // Returning keeps the guide. Confirming hides it and saves the current demoBean as
                // JSON, which showDemo later compares by version.
                new SuperDialog.Builder((FragmentActivity) activity).setRadius(10).setAlpha(1f)
                        .setTitle("要关闭功能引导吗?", Color.BLACK)
                        .setMessage("关闭后您可以在\"功能引导\"找到核心功能使用引导", Color.GRAY)
                        .setCanceledOnTouchOutside(false)
                        .setNegativeButton("返回", Color.BLACK, new SuperDialog.OnClickNegativeListener() {
                            @Override
                            public void onClick(View v) {
                            }
                        })
                        .setPositiveButton("确定关闭", getResources().getColor(R.color.blue_66A6FF), new SuperDialog.OnClickPositiveListener() {
                            @Override
                            public void onClick(View v) {
                                MobclickAgent.onEvent(activity, "homeIntroDoClose");
                                mHomeDemoVp.setVisibility(View.GONE);
                                mHomeDemoSp.setVisibility(View.GONE);
                                SPStaticUtils.put("home_demo_open_key", GsonUtils.toJson(demoBean));
                            }
                        })
                        .build();
                break;
            case R.id.home_com_pre_ll:
                intent.setClass(activity, LiveAdvanceActivity.class);
                // The preview row is only visible after showLiveVideo set livePreview to a
                // non-null value.
                intent.putExtra("liveId", livePreview.getLiveId());
                startActivity(intent);
                break;
            case R.id.home_competition_live_rl:
            case R.id.home_competition_show_iv:
                try {
                    // Both the row and its arrow open the popup and start polling the live
                    // matches.
                    matchPop.showAtBottom();
                    if (competitionTimer != null) {
                        competitionTimer.clear();
                    }
                    competitionTimer = new HandlerUtil();
                    // The live matches are first reloaded after 100 ms, then every 10000 ms. The
                    // previous timer is cleared first so repeated taps do not stack timers.
                    competitionTimer.startPeriodicWithDelay(100L, 10000L, i -> {
                        homePresenter.loadMatchLive();
                    });
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            case R.id.home_new_more_stv:
                MobclickAgent.onEvent(activity, "homeArticleMore");
                intent.setClass(activity, NewsVideoActivity.class);
                // Extra flag 1 is passed to the news and video list, unlike the feature-grid route
                // to the same screen.
                intent.putExtra("flag", 1);
                startActivity(intent);
                break;
            case R.id.home_search_rl:
                openActivity(SituationSearchActivity.class);
                break;
        }
    }

    @OnClick({R.id.home_marry_date_cb, R.id.home_marry_match_rl, R.id.home_marry_pigeon_rl, R.id.home_marry_maryy_stv, R.id.home_marry_no_maryy_stv, R.id.home_default_user_pic_civ})
    public void onViewMarryClick(View view) {
        switch (view.getId()) {
            case R.id.home_default_user_pic_civ:
                if (!SugarConst.isLoggedIn()) {
                    openActivity(LoginActivity.class);
                } else {
                    // A logged-in avatar tap passes a HomeEvent("my") to EventBusUtil.register.
                    EventBusUtil.register(new HomeEvent("my"));
                }
                break;
            case R.id.home_marry_date_cb:
                if (!SugarConst.isLoggedIn()) {
                    // Without login the checkbox is forced back to unchecked and login opens
                    // instead of the popup.
                    mHomeMarryDateCb.setChecked(false);
                    openActivity(LoginActivity.class);
                } else {
                    mHomeMarryDateCb.setChecked(true);
                    marryPopBottom.showAsDropDown(mHomeMarryTitleRl);
                }
                break;
            case R.id.home_marry_maryy_stv:
                // The count views stay clickable while hidden behind the empty state, so their
                // clicks are ignored unless the counts layout is visible.
                if (View.GONE == mHomeMarryMaryyLl.getVisibility()) {
                    return;
                } else {
                    startActivityIfLoggedIn(MatchEventsSearchActivity.class);
                }
                break;
            case R.id.home_marry_match_rl:
                if (View.GONE == mHomeMarryMaryyLl.getVisibility()) {
                    return;
                } else {
                    startActivityIfLoggedIn(MyMatchActivity.class);
                }
                break;
            case R.id.home_marry_pigeon_rl:
                if (View.GONE == mHomeMarryMaryyLl.getVisibility()) {
                    return;
                } else {
                    startActivityIfLoggedIn(MyPigeonForWebActivity.class);
                }
                break;
            case R.id.home_marry_no_maryy_stv:
                if (View.GONE == mHomeMarryNoMaryyLl.getVisibility()) {
                    return;
                } else {
                    startActivityIfLoggedIn(MatchEventsSearchActivity.class);
                }
                break;
        }
    }

    /**
     * A null member id sends the user to login instead of the requested screen.
     * startIntentIfLoggedIn applies the same rule to a prepared intent.
     */
    public void startActivityIfLoggedIn(Class cls) {
        if (SugarConst.getMemberId() != null) {
            startActivity(new Intent(getContext(), cls));
        } else {
            startActivity(new Intent(getContext(), LoginActivity.class));
        }
    }

    public void startIntentIfLoggedIn(Intent intent) {
        if (SugarConst.getMemberId() != null) {
            startActivity(intent);
        } else {
            startActivity(new Intent(getContext(), LoginActivity.class));
        }
    }

    @Override
    public void showNewList(List<HomeNewBean> newList) {
        newsList.clear();
        newsList.addAll(newList);
        newsAdapter.notifyDataSetChanged();
    }

    /**
     * Fills the video section from the tabs and the live preview row from getLivePreview. Both
     * parts are handled independently.
     */
    @SuppressLint("SetTextI18n")
    @Override
    public void showLiveVideo(HomeLiveVideoBean bean) {
        // No tabs: the video section is hidden, as the preview below is when there is none.
        if (CollectionUtil.isEmpty(bean.getLiveVideoTabs())) {
            mHomemmVideoAllLl.setVisibility(View.GONE);
        } else {
            mHomemmVideoAllLl.setVisibility(View.VISIBLE);
            // Copied into videoTypes in place, so videoTypeAdapter keeps its list.
            List<HomeVideoTypeBean> videoTypeBeans = new ArrayList<>();
            videoTypeBeans.addAll(bean.getLiveVideoTabs());
            videoTypes.clear();
            videoTypes.addAll(videoTypeBeans);
            videoIndex = 0;
            mHomeVideoTitleTv.setText(videoTypeBeans.get(0).getTitle());
            if ("其他".equals(videoTypeBeans.get(0).getType())) {
                mHomeVideoTypeStv.setText("#小视频#");
            } else {
                mHomeVideoTypeStv.setText("#" + videoTypeBeans.get(0).getType() + "#");
            }
            for (int i = 0; i < videoTypes.size(); i++) {
                Glide.with(activity).load(videoTypes.get(i).getCoverImage()).diskCacheStrategy(DiskCacheStrategy.ALL).preload();
            }
            mHomeVideoIv.setVisibility(View.VISIBLE);
            Glide.with(activity).load(videoTypes.get(0).getCoverImage()).dontAnimate().diskCacheStrategy(DiskCacheStrategy.ALL).error(R.drawable.bg_def_home_video).placeholder(mHomeVideoIv.getDrawable()).into(mHomeVideoIv);
            // A non-live first entry starts playing at once. A live one shows its cover with the
            // five-tick countdown instead.
            if (1 != videoTypes.get(videoIndex).getIsLive()) {
                mHomeVideoTypeLiveLl.setVisibility(View.GONE);
                vodPlayer.setAutoPlay(true);
                vodPlayer.resume();
                vodPlayer.startPlay(videoTypes.get(videoIndex).getVideoUrl());
                vodPlayer.setMute(true);
            } else {
                startLiveCountdown();
            }
            videoTypeAdapter.notifyDataSetChanged();
        }
        livePreview = bean.getLivePreview();
        if (livePreview != null) {
            mHomeComPreLl.setVisibility(View.VISIBLE);
            mHomeComPreSp.setVisibility(View.VISIBLE);
            Glide.with(activity).load(livePreview.getShedLogo()).dontAnimate().diskCacheStrategy(DiskCacheStrategy.ALL)
                    .error(R.drawable.icon_my_icon_pigeonhead).placeholder(mHomeComPreLogoIv.getDrawable()).into(mHomeComPreLogoIv);
            mHomeComPreNameTv.setText(livePreview.getName());
            // startTime must hold a date and a time separated by a space, and the time part must
            // have at least five characters, which are kept as the shown time.
            String date = livePreview.getStartTime().split(" ")[0];
            String time = livePreview.getStartTime().split(" ")[1].substring(0, 5);
            String dayLabel = date;
            try {
                // If DateUtils.getDayLabel throws a ParseException, the raw date part is shown
                // instead.
                dayLabel = DateUtils.getDayLabel(date);
            } catch (ParseException e) {
                e.printStackTrace();
            }
            mHomeComPreTimeTv.setText(dayLabel + "\n" + time);
        } else {
            mHomeComPreLl.setVisibility(View.GONE);
            mHomeComPreSp.setVisibility(View.GONE);
        }
    }

    /**
     * Shows a live entry's cover, title and live badge, then fills its progress bar over five
     * ticks before moving to the next entry. The next entry is either played or gets a countdown
     * of its own.
     */
    private void startLiveCountdown() {
        mHomeVideoTypeLiveLl.setVisibility(View.VISIBLE);
        mHomeVideoTypeStv.setVisibility(View.GONE);
        mHomeVideoIv.setVisibility(View.VISIBLE);
        mHomeVideoTitleTv.setText(videoTypes.get(videoIndex).getTitle());
        Glide.with(activity).load(videoTypes.get(videoIndex).getCoverImage()).dontAnimate().diskCacheStrategy(DiskCacheStrategy.ALL).error(R.drawable.bg_def_home_video).placeholder(mHomeVideoIv.getDrawable()).into(mHomeVideoIv);
        // Each countdown keeps its own timer. Chained calls at tick 5 replace the field, and the
        // previous timer clears itself at its next tick above 5.
        HandlerUtil timer = new HandlerUtil();
        videoTimer = timer;
        timer.startPeriodicWithDelay(0L, 1000, tick -> {
            // Ticks above 5 only stop this countdown's own timer, which is not necessarily the one
            // now in videoTimer.
            if (tick > 5) {
                timer.clear();
            } else {
                videoTypes.get(videoIndex).setNeedShow(true);
                // Progress is tick times 20: 0 at tick 0, 60 at tick 3, 100 at tick 5.
                videoTypes.get(videoIndex).setProgress(tick * 20);
                if (tick == 5) {
                    videoTypes.get(videoIndex).setNeedShow(false);
                    videoTypes.get(videoIndex).setProgress(0);
                    int index;
                    if (videoTypes.size() > 2) {
                        // The next index follows the same wrap rule as the player's end event:
                        // with 5 entries, index 3 goes to 0.
                        index = videoIndex == videoTypes.size() - 2 ? 0 : videoIndex + 1;
                    } else {
                        index = 0;
                    }
                    if (1 != videoTypes.get(index).getIsLive()) {
                        // A non-live entry with an empty URL leaves videoIndex where it is and
                        // nothing new starts.
                        if (!TextUtils.isEmpty(videoTypes.get(index).getVideoUrl())) {
                            videoIndex = index;
                            // true ^ paused is simply !paused: autoplay only while the fragment is
                            // resumed.
                            vodPlayer.setAutoPlay(true ^ paused);
                            vodPlayer.startPlay(videoTypes.get(videoIndex).getVideoUrl());
                            vodPlayer.setMute(true);
                        }
                    } else {
                        videoIndex = index;
                        startLiveCountdown();
                    }
                }
                // Redraws every row on each tick from 0 to 5.
                videoTypeAdapter.notifyDataSetChanged();
            }
        });
    }

    @Override
    public void showUnreadMsg(HomeNoReadMsgNumBean msgNumBean) {
        // A count of exactly "0" hides the badge; any other value is shown as text.
        if ("0".equals(msgNumBean.getNum())) {
            mHomeInformationNum.setVisibility(View.GONE);
        } else {
            mHomeInformationNum.setText(msgNumBean.getNum());
            mHomeInformationNum.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void showMatchPreview(List<HomeMatchPreviewBean> previewBeans) {
    }

    @Override
    public void showAdv(AdvBean bean) {
        advBean = bean;
        if (!TextUtils.isEmpty(bean.getFloatingBallUrl())) {
            LogUtils.d("进入展示了");
            SyFloatView.getInstance(this.activity).show();
            SyFloatView.getInstance(this.activity).setFloatingLayerListener(new SyFloatView.FloatingLayerListener() {
                @Override
                public void onClick() {
                    // A ball click does nothing without an advert or landing link. Otherwise it
                    // reports source 2 with the advert id, then opens the landing page with its
                    // share fields.
                    if (advBean == null) {
                        return;
                    }
                    if (TextUtils.isEmpty(advBean.getLandPageLink())) {
                        return;
                    }
                    XgRequestBean bean = new XgRequestBean();
                    bean.add("source", "2");
                    bean.add("id", advBean.getId());
                    hintPresenter.submitHint(bean.getFinalRequestBody());
                    Intent intent = new Intent(getActivity(), HomeBannerWebDetailsActivity.class);
                    intent.putExtra("url", advBean.getLandPageLink());
                    intent.putExtra("shareurl", advBean.getLandPageLink());
                    intent.putExtra("title", advBean.getShareTitle());
                    intent.putExtra("subtitle", advBean.getShareContent());
                    intent.putExtra("IsSharingPermissible", advBean.getShareSwitch() + "");
                    intent.putExtra("banner", true);
                    startActivity(intent);
                }

                @Override
                public void onClose() {

                }
            });
            Activity activity = this.activity;
            GlideUtils.loadPlaceholder(bean.getFloatingBallUrl(), 0, activity, SyFloatView.getInstance(activity).getBallView());
        }
        if (!TextUtils.isEmpty(bean.getPopUpsUrl())) {
            String cache = SPStaticUtils.getString("home_adv_show_msg");
            if (!TextUtils.isEmpty(cache)) {
                //当前是可以显示只不过要显示几次
                try {
                    AdvBean cacheBean = GsonUtils.fromJson(cache, AdvBean.class);
                    // The saved record belongs to this advert only when the landing links match. A
                    // different link counts as a new advert, resets the count to 1 and shows it.
                    if (bean.getLandPageLink().equals(cacheBean.getLandPageLink())) {
                        //比较跳转的链接是否一致
                        if (cacheBean.getShowTimes() < 3) {
                            //当前展示的次数要小于三次才能展示
                            //不是今天了可以展示
                            if (!com.dradafen.xgzh.xgzh_user_side.common.util.DateUtils.isToday(new Date(cacheBean.getTimes()))) {
                                // The popup is shown at most once per day and at most three times
                                // per link. A record with 2 showings on an earlier day becomes 3
                                // and shows. Once the count is 3 nothing is shown or saved again
                                // for that link.
                                bean.setShowTimes(cacheBean.getShowTimes() + 1);
                                showAdvDialog();
                            } else {
                                bean.setShowTimes(cacheBean.getShowTimes());
                            }
                            // times is rewritten on every check under three showings, including
                            // when nothing is shown. The "today" test therefore compares against
                            // the last check rather than the last showing.
                            bean.setTimes(System.currentTimeMillis());
                            SPStaticUtils.put("home_adv_show_msg", GsonUtils.toJson(bean));
                        }
                    } else {
                        //不是一个展示的就说明是新到了可以展示
                        bean.setShowTimes(1);
                        bean.setTimes(System.currentTimeMillis());
                        SPStaticUtils.put("home_adv_show_msg", GsonUtils.toJson(bean));
                        showAdvDialog();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else {
                //第一次展示此广告
                bean.setShowTimes(1);
                bean.setTimes(System.currentTimeMillis());
                SPStaticUtils.put("home_adv_show_msg", GsonUtils.toJson(bean));
                showAdvDialog();
            }
        }
    }

    private void showAdvDialog() {
        // Passes advBean to the dialog as a parcelable. The activity must be a RootActivity so the
        // cast to reach its fragment manager succeeds.
        advDialog = new AdvDialogFragment();
        Bundle bundle = new Bundle();
        bundle.putParcelable("advMsg", advBean);
        advDialog.setArguments(bundle);
        advDialog.show(((RootActivity) activity).getSupportFragmentManager(), "");
    }

    @Override
    public void showMarry(HomeMarryBean marryBean) {
        if (marryBean == null || (TextUtils.equals(marryBean.getMatchNum(), "0") && TextUtils.equals(marryBean.getPigeonNum(), "0"))) {
            mHomeMarryMaryyLl.setVisibility(View.GONE);
            mHomeMarryLoadingRl.setVisibility(View.GONE);
            mHomeMarryNoMaryyLl.setVisibility(View.VISIBLE);
        } else {
            mHomeMarryNoMaryyLl.setVisibility(View.GONE);
            mHomeMarryLoadingRl.setVisibility(View.GONE);
            mHomeMarryMaryyLl.setVisibility(View.VISIBLE);
            mHomeMarryPigeonAvi.hide();
            mHomeMarryMatchAvi.hide();
            SpanUtils.with(mHomeMarryMatchTv)
                    .append(marryBean.getMatchNum()).setFontSize(25, true).setTypeface(typeface).append("个")
                    .setFontSize(15, true).create();
            SpanUtils.with(mHomeMarryPigeonTv)
                    .append(marryBean.getPigeonNum()).setFontSize(25, true).setTypeface(typeface).append("羽")
                    .setFontSize(15, true).create();
        }
    }
}
