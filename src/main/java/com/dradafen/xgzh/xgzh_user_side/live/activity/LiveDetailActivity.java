/*
 * Runs the viewer screen for one live broadcast. It reads the broadcast id from the launching
 * intent and asks LivePresenter for the broadcast details. When onLiveDetailLoaded fires, it
 * builds the share and anchor pops, the tab fragments, the chat list and danmaku, then starts
 * playback through LiveRoomManager. Chat arrives over MQTT as EventBus events, and the topic is
 * subscribed only after the connection reports in; the viewer's own messages are shown locally and
 * posted through ChatSendPresenter. The fields isPortrait, liveDetailBean, dataLoaded and
 * playerStarted are shared state read by later callbacks, so nothing that needs the details runs
 * before the load callback, and onDestroy tears down playback, the MQTT service and the
 * subscription.
 */
package com.dradafen.xgzh.xgzh_user_side.live.activity;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.view.Display;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.AbsListView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.androidkun.xtablayout.XTabLayout;
import com.kaisengao.likeview.like.KsgLikeView;
import com.dradafen.xgzh.xgzh_user_side.AppConstants;
import com.dradafen.xgzh.xgzh_user_side.UserSession;
import com.dradafen.xgzh.xgzh_user_side.Homepage_Module.H_HomePage_VP_LiveBroadcast_Module.contract.LiveBroadcastListener;
import com.dradafen.xgzh.xgzh_user_side.Homepage_Module.H_HomePage_VP_LiveBroadcast_Module.presenter.LiveEndRequest;
import com.dradafen.xgzh.xgzh_user_side.Loft_Module.LoftDetailModule.adapter.FragmentAdapter;
import com.dradafen.xgzh.xgzh_user_side.Loft_Module.Loft_LoftHome_Module.contract.AttentionContract;
import com.dradafen.xgzh.xgzh_user_side.Loft_Module.Loft_LoftHome_Module.presenter.AttentionPresenter;
import com.dradafen.xgzh.xgzh_user_side.Login_Module.view.LoginActivity_Fix;
import com.dradafen.xgzh.xgzh_user_side.MyUtils.StatusBarUtils;
import com.dradafen.xgzh.xgzh_user_side.MyUtils.JsonUtils;
import com.dradafen.xgzh.xgzh_user_side.MyUtils.androidCodeUtils.KeyboardUtils;
import com.dradafen.xgzh.xgzh_user_side.MyUtils.androidCodeUtils.LogUtils;
import com.dradafen.xgzh.xgzh_user_side.MyUtils.androidCodeUtils.SearchHistoryStore;
import com.dradafen.xgzh.xgzh_user_side.MyUtils.androidCodeUtils.ThreadUtils;
import com.dradafen.xgzh.xgzh_user_side.MyUtils.androidCodeUtils.ToastUtils;
import com.dradafen.xgzh.xgzh_user_side.MyUtils.ImageLoader;
import com.dradafen.xgzh.xgzh_user_side.R;
import com.dradafen.xgzh.xgzh_user_side.Tencent_Module.common.BackgroundUtils;
import com.dradafen.xgzh.xgzh_user_side.Tencent_Module.common.chat.ChatMessage;
import com.dradafen.xgzh.xgzh_user_side.Tencent_Module.common.chat.MessageListAdapter;
import com.dradafen.xgzh.xgzh_user_side.Tencent_Module.common.widget.InputDialog;
import com.dradafen.xgzh.xgzh_user_side.Tencent_Module.liveRoom.LiveRoomListener;
import com.dradafen.xgzh.xgzh_user_side.Tencent_Module.liveRoom.LiveRoomManager;
import com.dradafen.xgzh.xgzh_user_side.base.activity.BaseNetActivity;
import com.dradafen.xgzh.xgzh_user_side.base.bean.RequestParams;
import com.dradafen.xgzh.xgzh_user_side.base.utils.CountDownTimer2;
import com.dradafen.xgzh.xgzh_user_side.base.utils.EventBusHelper;
import com.dradafen.xgzh.xgzh_user_side.base.utils.ListUtils;
import com.dradafen.xgzh.xgzh_user_side.base.widget.CircleImageView;
import com.dradafen.xgzh.xgzh_user_side.baseBean.RequestReturnResult;
import com.dradafen.xgzh.xgzh_user_side.common.pop.SharePop;
import com.dradafen.xgzh.xgzh_user_side.live.contract.AlbumContract;
import com.dradafen.xgzh.xgzh_user_side.live.contract.ChatSendContract;
import com.dradafen.xgzh.xgzh_user_side.live.contract.LiveContract;
import com.dradafen.xgzh.xgzh_user_side.live.contract.LiveEndContract;
import com.dradafen.xgzh.xgzh_user_side.live.danmaku.DanmakuManager;
import com.dradafen.xgzh.xgzh_user_side.live.bean.AttEvent;
import com.dradafen.xgzh.xgzh_user_side.live.bean.AttEventLive;
import com.dradafen.xgzh.xgzh_user_side.live.bean.AuctionAlbumBean;
import com.dradafen.xgzh.xgzh_user_side.live.bean.AuthorPopBean;
import com.dradafen.xgzh.xgzh_user_side.live.bean.LiveChatBean;
import com.dradafen.xgzh.xgzh_user_side.live.bean.LiveDetailBean;
import com.dradafen.xgzh.xgzh_user_side.live.bean.LiveEndBean;
import com.dradafen.xgzh.xgzh_user_side.live.bean.LiveMsgBean;
import com.dradafen.xgzh.xgzh_user_side.live.bean.OpenNewLiveEvent;
import com.dradafen.xgzh.xgzh_user_side.live.presenter.AlbumPresenter;
import com.dradafen.xgzh.xgzh_user_side.live.presenter.ChatSendPresenter;
import com.dradafen.xgzh.xgzh_user_side.live.presenter.LiveEndPresenter;
import com.dradafen.xgzh.xgzh_user_side.live.presenter.LivePresenter;
import com.dradafen.xgzh.xgzh_user_side.live.fragment.LiveAnchorFragment;
import com.dradafen.xgzh.xgzh_user_side.live.fragment.LiveAuctionFragment;
import com.dradafen.xgzh.xgzh_user_side.live.fragment.LiveCollectFragment;
import com.dradafen.xgzh.xgzh_user_side.live.fragment.LiveHomingFragment;
import com.dradafen.xgzh.xgzh_user_side.live.fragment.LiveInteractFragment;
import com.dradafen.xgzh.xgzh_user_side.live.pop.AuctionListPop;
import com.dradafen.xgzh.xgzh_user_side.live.pop.AuthorPop;
import com.dradafen.xgzh.xgzh_user_side.mqtt.MqttBean;
import com.dradafen.xgzh.xgzh_user_side.mqtt.MqttConnectBean;
import com.dradafen.xgzh.xgzh_user_side.mqtt.MqttManager;
import com.dradafen.xgzh.xgzh_user_side.mqtt.MqttService;
import com.tencent.rtmp.ITXLivePlayListener;
import com.tencent.rtmp.TXLivePlayConfig;
import com.tencent.rtmp.TXLivePlayer;
import com.tencent.rtmp.ui.TXCloudVideoView;
import com.umeng.analytics.MobclickAgent;

import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.concurrent.TimeUnit;

import master.flame.danmaku.ui.widget.DanmakuView;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Acts as the view for the four presenters and the attention presenter, the send listener of the
 * input dialog, the listener of the interact fragment and a player listener. Several of these
 * callbacks are left empty below, so their events change nothing on this screen.
 */
public class LiveDetailActivity extends BaseNetActivity implements LiveBroadcastListener.LiveBroadcastCallback, AttentionContract.AttentionView,
        InputDialog.TextSendListener, AlbumContract.AlbumView, ChatSendContract.ChatSendView, LiveContract.LiveView, LiveEndContract.LiveEndView, LiveInteractFragment.InteractListener, ITXLivePlayListener {

    /**
     * readIntentExtras calls this to request the details, so it must already be set when onCreate
     * reaches that step.
     */
    LivePresenter livePresenter;
    /**
     * Prompt overlay shown at most once across launches, guarded by a stored flag, and hidden on
     * the first pager touch or after two seconds.
     */
    @BindView(R.id.live_match_score_prompt_gif)
    RelativeLayout ScorePromptGif;
    SharePop sharePop;
    AuthorPop authorPop;
    /**
     * Follow state for the anchor's shed. It is seeded from the detail bean, flipped by
     * onAttentionResult after a successful request, and overwritten by AttEvent.
     */
    boolean isAttention;
    @BindView(R.id.live_detail_txcv)
    TXCloudVideoView mLiveDetailTxcv;
    private TXLivePlayer livePlayer;
    private TXLivePlayConfig playConfig;
    private DanmakuManager danmakuManager;
    /**
     * Last known orientation, set from screenDirection on load and from every configuration
     * change.
     */
    private int orientation;
    /**
     * Params the video view has in the inflated layout, captured before any swap so portrait can
     * put them back.
     */
    private RelativeLayout.LayoutParams portraitLayoutParams;
    /**
     * Full-parent params used for landscape and for the isPor start layout.
     */
    private RelativeLayout.LayoutParams landscapeLayoutParams;
    private String liveId;
    private String coverUrl;
    private InputDialog inputDialog;
    private MessageListAdapter messageAdapter;
    private LiveRoomManager liveRoomManager;
    private LiveHomingFragment homingFragment;
    private LiveInteractFragment interactFragment;
    @BindView(R.id.anchor_iv_head_icon)
    ImageView mAnchorIvHeadIcon;
    @BindView(R.id.anchor_tv_shedname)
    TextView mAnchorTvShedname;
    @BindView(R.id.live_detail_background_iv)
    ImageView mLiveDetailBackgroundIv;
    @BindView(R.id.live_detail_background_por_iv)
    ImageView mLiveDetailBackgroundPorIv;
    @BindView(R.id.live_detail_dv)
    DanmakuView mLiveDetailDv;
    @BindView(R.id.live_detail_error_rl)
    RelativeLayout mLiveDetailErrorRl;
    @BindView(R.id.live_detail_hor_msg_rl)
    RelativeLayout mLiveDetailHorMsgRl;
    @BindView(R.id.live_detail_hor_rl)
    RelativeLayout mLiveDetailHorRl;
    @BindView(R.id.live_detail_like_heart_kv)
    KsgLikeView mLiveDetailLikeHeartKv;
    @BindView(R.id.live_detail_live_auction_iv)
    ImageView mLiveDetailLiveAuctionIv;
    @BindView(R.id.live_detail_msg_lv)
    ListView mLiveDetailMsgLv;
    @BindView(R.id.live_detail_ver_back_iv)
    ImageView mLiveDetailVerBackIv;
    @BindView(R.id.live_detail_ver_rl)
    RelativeLayout mLiveDetailVerRl;
    @BindView(R.id.live_detail_ver_share_iv)
    ImageView mLiveDetailVerShareIv;
    @BindView(R.id.live_detail_ver_zoom_iv)
    ImageView mLiveDetailVerZoomIv;
    @BindView(R.id.live_detail_vp)
    ViewPager mLiveDetailVp;
    @BindView(R.id.live_detail_xtl)
    XTabLayout mLiveDetailXtl;
    @BindView(R.id.live_end_bg_por_iv)
    ImageView mLiveEndBgPorIv;
    @BindView(R.id.live_end_logo_por_iv)
    CircleImageView mLiveEndLogoPorIv;
    @BindView(R.id.live_end_por_rl)
    RelativeLayout mLiveEndPorRl;
    @BindView(R.id.live_end_rl)
    LinearLayout mLiveEndRl;
    @BindView(R.id.live_end_time_por_tv)
    TextView mLiveEndTimePorTv;
    @BindView(R.id.live_detail_live_switch_screen_por_iv)
    ImageView mLiveSwitchPorIv;
    /**
     * Starts from the isPor intent extra and is replaced by the broadcast's screenDirection once
     * details load. When true, no tabs or pager are built.
     */
    private boolean isPortrait;
    private LiveAnchorFragment anchorFragment;
    private LiveAuctionFragment auctionFragment;
    private LiveCollectFragment collectFragment;
    /**
     * Filled once by setupFragments in tab order. FragmentAdapter reads this list, so its order
     * must match the label order chosen in setupViews.
     */
    private List<Fragment> fragments = new ArrayList<>();
    private FragmentAdapter fragmentAdapter;
    private LiveEndPresenter liveEndPresenter;
    private Intent mqttServiceIntent;
    private ChatSendPresenter chatSendPresenter;
    private AlbumPresenter auctionPresenter;
    /**
     * Runs chat list changes on the main looper, so the list and adapter are only touched there
     * whatever thread calls addChatMessage.
     */
    private Handler mainHandler = new Handler(Looper.getMainLooper());
    /**
     * Backing list shared with messageAdapter; it is only changed inside runnables posted to
     * mainHandler.
     */
    private ArrayList<ChatMessage> chatMessages = new ArrayList<>();
    private String chatGroupId = "";
    private String chatRoomId = "";
    /**
     * Becomes true once the first row has been pushed above the list top; until then the fade
     * logic in onScroll is skipped.
     */
    private boolean hasScrolled;
    /**
     * Stops startPlayer from joining and playing twice, and lets stopPlayer act only after a
     * start.
     */
    private boolean playerStarted = false;
    private LiveDetailBean liveDetailBean;
    /**
     * Set when the details arrive. The input click, share click and exitLive's end request all
     * check it.
     */
    private boolean dataLoaded;
    private AuctionListPop auctionListPop;
    private String shedLogo;
    private int hideControlsToken;

    /**
     * Creates the four presenters and hands them to registerPresenters from the base activity.
     */
    @Override
    protected void initPresenter() {
        livePresenter = new LivePresenter();
        liveEndPresenter = new LiveEndPresenter();
        chatSendPresenter = new ChatSendPresenter();
        auctionPresenter = new AlbumPresenter();
        registerPresenters(livePresenter, liveEndPresenter, chatSendPresenter, auctionPresenter);
    }

    /**
     * Order matters here. The layout params are captured before readIntentExtras because that step
     * may already apply the landscape params. The input dialog is built last; initInputDialog also
     * sets up the like view.
     */
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        //防止实现锁屏
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        StatusBarUtils.setTransparent(mActivity);
        // EventBus is registered before the MQTT service starts, so the connect event that
        // triggers the topic subscription has a receiver.
        EventBusHelper.register(this);
        startMqttService();
        initLayoutParams();
        readIntentExtras();
        initInputDialog();
    }

    /**
     * Unmutes the stream when the screen returns. Before the details load liveRoomManager is null
     * and nothing happens.
     */
    @Override
    protected void onResume() {
        super.onResume();
        MobclickAgent.onResume(this);
        if (liveRoomManager != null && liveRoomManager.getPlayer() != null) {
            liveRoomManager.getPlayer().setMute(false);
        }
    }

    /**
     * Mutes rather than stops, so the stream keeps running while the screen is hidden and regains
     * sound in onResume.
     */
    @Override
    protected void onPause() {
        super.onPause();
        MobclickAgent.onPause(this);
        if (liveRoomManager != null && liveRoomManager.getPlayer() != null) {
            liveRoomManager.getPlayer().setMute(true);
        }
    }

    /**
     * exitLive reports the exit only when details were loaded, then stopPlayer leaves the room.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        exitLive();
        stopPlayer();
        EventBusHelper.unregister(this);
        if (mqttServiceIntent != null) {
            stopService(mqttServiceIntent);
            // The broadcast's topic, subscribed in mqttConnectEvent, is dropped together with the
            // service.
            MqttManager.unsubscribe(liveId);
        }
    }


    /**
     * Asks for the opposite of the current orientation. The resulting configuration change reaches
     * onConfigurationChanged, which swaps the layout.
     */
    @SuppressLint("SourceLockedOrientationActivity")
    private void toggleOrientation() {
        int currentOrientation = getResources().getConfiguration().orientation;
        if (currentOrientation == Configuration.ORIENTATION_LANDSCAPE) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        } else {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        }
    }

    /**
     * Landscape gives the video full-parent params and shows the horizontal overlay. Portrait
     * restores the captured params with the vertical controls and error area. The keyboard is
     * hidden first so the input does not stay open over the new layout, and any failure is logged
     * and swallowed.
     */
    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        try {
            KeyboardUtils.hideKeyboard(mActivity);
            orientation = newConfig.orientation;
            if (newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE) {
                mLiveDetailTxcv.setLayoutParams(landscapeLayoutParams);
                mLiveDetailHorRl.setVisibility(View.VISIBLE);
                mLiveDetailVerRl.setVisibility(View.GONE);
                mLiveDetailErrorRl.setVisibility(View.GONE);
            } else {
                mLiveDetailTxcv.setLayoutParams(portraitLayoutParams);
                mLiveDetailVerRl.setVisibility(View.VISIBLE);
                mLiveDetailErrorRl.setVisibility(View.VISIBLE);
                mLiveDetailHorRl.setVisibility(View.GONE);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_live_detail;
    }

    private void startMqttService() {
        mqttServiceIntent = new Intent(this, MqttService.class);
        startService(mqttServiceIntent);
    }

    /**
     * Expects the LiveBroadcastId extra. The detail request is sent from here, so the rest of
     * setup waits for onLiveDetailLoaded.
     */
    private void readIntentExtras() {
        liveId = getIntent().getStringExtra("LiveBroadcastId");
        shedLogo = getIntent().getStringExtra("shedLogo");
        coverUrl = getIntent().getStringExtra("CoverUrl");
        isPortrait = getIntent().getBooleanExtra("isPor", false);
        // A null liveId is passed on unchanged; what the presenter does with it is up to
        // LivePresenter.
        livePresenter.loadLiveDetail(liveId);
        // When isPor is true, the video starts full-parent with the horizontal overlay and the
        // switch button hidden, and the cover goes into the portrait background view. Otherwise
        // the landscape background view gets the cover.
        if (isPortrait) {
            mLiveDetailTxcv.setLayoutParams(landscapeLayoutParams);
            mLiveDetailHorRl.setVisibility(View.VISIBLE);
            mLiveDetailVerRl.setVisibility(View.GONE);
            mLiveDetailErrorRl.setVisibility(View.GONE);
            mLiveSwitchPorIv.setVisibility(View.GONE);
            BackgroundUtils.loadBackground(this, mLiveDetailBackgroundPorIv, coverUrl, R.drawable.pause_publish);
        } else {
            BackgroundUtils.loadBackground(this, mLiveDetailBackgroundIv, coverUrl, R.drawable.bg_live_hor);
        }
    }

    /**
     * Must run after the views are bound and before readIntentExtras, which may apply
     * landscapeLayoutParams.
     */
    private void initLayoutParams() {
        portraitLayoutParams = (RelativeLayout.LayoutParams) mLiveDetailTxcv.getLayoutParams();
        landscapeLayoutParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT);
    }

    /**
     * Builds the tab pages from the loaded bean; portrait broadcasts get none. The else-if chain
     * is checked in order and the first match wins. For example, state "0" with tab "2" gives
     * interact, auction, anchor, and a bean with neither gives interact and anchor.
     */
    private void setupFragments() {
        if (isPortrait) {
            return;
        }
        interactFragment = new LiveInteractFragment();
        anchorFragment = new LiveAnchorFragment(liveDetailBean);
        // State "1" is checked before tab, so it always gives collect, interact, anchor even when
        // tab is also set.
        if ("1".equals(liveDetailBean.getState())) {
            // The prompt is shown only if the stored flag was never set, and the flag is written
            // at once so later launches skip it.
            if (!SearchHistoryStore.getBoolean("ScorePromptGif", false)) {
                ScorePromptGif.setVisibility(View.VISIBLE);
                SearchHistoryStore.putBoolean("ScorePromptGif", true);
            }
            collectFragment = new LiveCollectFragment(liveDetailBean.getRoundId());
            homingFragment = new LiveHomingFragment(liveDetailBean.getRoundId());
            fragments.add(collectFragment);
            fragments.add(interactFragment);
            fragments.add(anchorFragment);
        } else if ("1".equals(liveDetailBean.getTab())) {
            if (!SearchHistoryStore.getBoolean("ScorePromptGif", false)) {
                ScorePromptGif.setVisibility(View.VISIBLE);
                SearchHistoryStore.putBoolean("ScorePromptGif", true);
            }
            collectFragment = new LiveCollectFragment(liveDetailBean.getRoundId());
            homingFragment = new LiveHomingFragment(liveDetailBean.getRoundId());
            fragments.add(homingFragment);
            fragments.add(collectFragment);
            fragments.add(interactFragment);
            fragments.add(anchorFragment);
        } else if ("2".equals(liveDetailBean.getTab())) {
            auctionFragment = new LiveAuctionFragment(liveDetailBean);
            fragments.add(interactFragment);
            fragments.add(auctionFragment);
            fragments.add(anchorFragment);
        } else {
            fragments.add(interactFragment);
            fragments.add(anchorFragment);
        }
    }

    /**
     * Creates the danmaku manager, the room manager and the chat adapter for every broadcast,
     * because startPlayer and the chat paths need them. The pager is built from the list
     * setupFragments filled.
     */
    private void setupViews() {
        danmakuManager = new DanmakuManager(this);
        danmakuManager.init(mLiveDetailDv);
        liveRoomManager = LiveRoomManager.getInstance(this);
        messageAdapter = new MessageListAdapter(this, mLiveDetailMsgLv, chatMessages);
        mLiveDetailMsgLv.setAdapter(messageAdapter);
        setupMessageScroll();
        // Portrait broadcasts stop here with no pager, tabs or prompt timer, which matches
        // setupFragments adding no pages for them.
        if (isPortrait) {
            return;
        }
        fragmentAdapter = new FragmentAdapter(getSupportFragmentManager(), fragments);
        mLiveDetailVp.setAdapter(fragmentAdapter);
        // Keeps up to three pages on each side alive, so with at most four tabs no page is
        // destroyed while swiping.
        mLiveDetailVp.setOffscreenPageLimit(3);
        mLiveDetailXtl.setupWithViewPager(mLiveDetailVp);
        // These label branches repeat the conditions of setupFragments in the same order, so each
        // label lands on the page built for it.
        if ("1".equals(liveDetailBean.getState())) {
            mLiveDetailXtl.a(0).a("集鸽");
            mLiveDetailXtl.a(1).a("互动");
            mLiveDetailXtl.a(2).a("机构名称");
        } else if ("1".equals(liveDetailBean.getTab())) {
            mLiveDetailXtl.a(0).a("归巢");
            mLiveDetailXtl.a(1).a("集鸽");
            mLiveDetailXtl.a(2).a("互动");
            mLiveDetailXtl.a(3).a("机构名称");
        } else if ("2".equals(liveDetailBean.getTab())) {
            mLiveDetailXtl.a(0).a("互动");
            mLiveDetailXtl.a(1).a("专场拍品");
            mLiveDetailXtl.a(2).a("机构名称");
        } else {
            mLiveDetailXtl.a(0).a("互动");
            mLiveDetailXtl.a(1).a("机构名称");
        }
        // Any touch on the pager hides the prompt. Returning false lets the pager still handle the
        // swipe.
        mLiveDetailVp.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                ScorePromptGif.setVisibility(View.GONE);
                return false;
            }
        });
        // Hides the prompt after two seconds whether or not it was shown; loadResult has nothing
        // to compute.
        ThreadUtils.runDelayed(new ThreadUtils.TaskCallback<String>() {
            @Override
            public String loadResult() throws Throwable {
                return null;
            }

            @Override
            public void onResult(@Nullable String result) {
                ScorePromptGif.setVisibility(View.GONE);
            }
        }, 2, TimeUnit.SECONDS);
    }

    // 消息列表滚动时，顶部被遮住的消息逐渐变透明
    private void setupMessageScroll() {
        mLiveDetailMsgLv.setOnScrollListener(new AbsListView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {

            }

            // Until the first row has scrolled above the list top, this only watches for that to
            // happen. Exceptions, such as a missing child row, are logged and ignored.
            @Override
            public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
                try {
                    // Every visible row is reset to opaque first, so a row that stops being the
                    // top one does not keep an old fade.
                    if (hasScrolled) {
                        View topView = mLiveDetailMsgLv.getChildAt(0);
                        for (int i = 0; i < visibleItemCount; i++) {
                            mLiveDetailMsgLv.getChildAt(i).setAlpha(1.0f);
                        }
                        if (topView.getTop() < 0) {
                            // The fade is alpha = max(1 - |top| / 80, 0.1). For a top of -40 that
                            // gives 0.5; at -80 or further the row stays at 0.1 and never
                            // disappears fully.
                            float alpha = Math.max(1.0f - Math.abs(topView.getTop()) / 80.0f, 0.1f);
                            topView.setAlpha(alpha);
                        } else {
                            topView.setAlpha(1.0f);
                        }
                    } else {
                        // Only checked while the list is at its first item, where a negative top
                        // means the rows now overflow the list.
                        if (firstVisibleItem == 0) {
                            View topView = mLiveDetailMsgLv.getChildAt(0);
                            if (topView != null && topView.getTop() < 0) {
                                hasScrolled = true;
                            }
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }


    /**
     * Registers this activity as the send listener so typed text reaches sendMessage, and passes
     * the heart drawables to mLiveDetailLikeHeartKv.
     */
    private void initInputDialog() {
        inputDialog = new InputDialog(this, R.style.InputDialog);
        inputDialog.setmOnTextSendListener(this);
        Integer[] mRessArray = new Integer[]{R.drawable.live_heart_orange, R.drawable.live_heart_purple, R.drawable.live_heart_red, R.drawable.live_heart_yellow, R.drawable.live_heart_pink};
        mLiveDetailLikeHeartKv.a(mRessArray);
    }

    /**
     * Docks the dialog at the bottom at full display width with the keyboard requested; apart from
     * that flag it matches showMessageInputDialog.
     */
    private void showMessageInput() {
        Display defaultDisplay = getWindowManager().getDefaultDisplay();
        inputDialog.getWindow().setGravity(Gravity.BOTTOM);
        WindowManager.LayoutParams attributes = inputDialog.getWindow().getAttributes();
        attributes.width = defaultDisplay.getWidth();
        inputDialog.getWindow().setAttributes(attributes);
        inputDialog.setCancelable(true);
        inputDialog.setShowKeyboard(true);
        inputDialog.setCanceledOnTouchOutside(true);
        inputDialog.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE | WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        inputDialog.show();
    }

    /**
     * onInputClick calls this with false, so the dialog opens from the interact tab without the
     * keyboard flag.
     */
    private void showMessageInputDialog(boolean showKeyboard) {
        Display defaultDisplay = getWindowManager().getDefaultDisplay();
        inputDialog.getWindow().setGravity(Gravity.BOTTOM);
        WindowManager.LayoutParams attributes = inputDialog.getWindow().getAttributes();
        attributes.width = defaultDisplay.getWidth();
        inputDialog.getWindow().setAttributes(attributes);
        inputDialog.setCancelable(true);
        inputDialog.setShowKeyboard(showKeyboard);
        inputDialog.setCanceledOnTouchOutside(true);
        inputDialog.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE | WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        inputDialog.show();
    }

    /**
     * Reads liveDetailBean, so it can only run after the load.
     */
    private void showSharePop() {
        sharePop = new SharePop(this);
        // The share link carries liveId, cover URL and shed logo as query values, joined as plain
        // strings.
        sharePop.setShareInfo(AppConstants.H5_BASE_URL + "appShare/#/online?liveId=" + liveId + "&CoverUrl=" + coverUrl + "&shedLogo=" + shedLogo + "&screenDirection=2", R.drawable.web_share_logo_blue, "邀请您观看云翼视频直播", "正在直播，赶快来看看吧！");
        authorPop = new AuthorPop(this);

        AuthorPopBean authorPopBean = new AuthorPopBean();
        authorPopBean.setShedId(liveDetailBean.getShedId());
        authorPopBean.setShedName(liveDetailBean.getShedName());
        authorPopBean.setLogo(liveDetailBean.getLogo());
        authorPopBean.setIsAttention(liveDetailBean.getIsAttention());
        authorPopBean.setAuthorship(liveDetailBean.getAuthorship());
        authorPop.bindData(authorPopBean);
        authorPop.setListener(new AuthorPop.OnAttentionListener() {
            // The isAttention parameter shadows the field. Without a shed id only a toast is
            // shown; without a member id the login screen opens and no request is made. A sent
            // request's reply arrives in onAttentionResult.
            @Override
            public void onAttentionChanged(boolean isAttention) {
                if (!TextUtils.isEmpty(liveDetailBean.getShedId())) {
                    if (!TextUtils.isEmpty(UserSession.getMemberId())) {
                        LinkedHashMap<String, Object> linkedHashMap = new LinkedHashMap<>();
                        linkedHashMap.put("shedId", liveDetailBean.getShedId());
                        // True sends flag "0" and false sends flag "1".
                        linkedHashMap.put("flag", isAttention ? "0" : "1");
                        linkedHashMap.put("memberId", UserSession.getMemberId());
                        new AttentionPresenter<>(LiveDetailActivity.this).attention(UserSession.getToken(), JsonUtils.toJson(linkedHashMap));
                    } else {
                        Intent intent = new Intent(LiveDetailActivity.this, LoginActivity_Fix.class);
                        startActivity(intent);
                    }
                } else {
                    ToastUtils.showToast("公棚id为空");
                }
            }
        });
        // For tab "2" the auction album is also requested, and its reply is handled in
        // onAuctionAlbum.
        if ("2".equals(liveDetailBean.getTab())) {
            auctionPresenter.loadAuction(liveDetailBean.getAuctionId(), "", "");
        }
    }

    /**
     * Another broadcast is being opened, so this screen stops playback and closes. MAIN mode keeps
     * this work on the UI thread.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void openLiveEvent(OpenNewLiveEvent openNewLiveEvent) {
        stopPlayer();
        finish();
    }

    /**
     * Keeps the follow state and the anchor pop in step with changes made elsewhere in the app.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void attEvent(AttEvent attEvent) {
        isAttention = attEvent.isAtt();
        if (authorPop != null) {
            authorPop.updateAttentionState(attEvent.isAtt());
        }
    }

    /**
     * Chat payloads from the MQTT service arrive here on the main thread and are handed to
     * handleChatMessage.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void mqttEvent(MqttBean<LiveChatBean> event) {
        LogUtils.log(new Object[]{"mqttEvent", event.toString()});
        handleChatMessage(event.getData());
    }

    /**
     * Subscribes to the topic named by liveId each time a connect event arrives, so a reconnect
     * subscribes again.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void mqttConnectEvent(MqttConnectBean connectBean) {
        LogUtils.log(new Object[]{"连接了"});
        MqttManager.subscribe(liveId);
    }

    /**
     * Malformed payloads that throw are logged and the message is dropped.
     */
    private void handleChatMessage(LiveChatBean data) {
        try {
            // Messages from the current member are skipped because sendMessage already showed them
            // locally.
            if (data.getMemberId() != null && data.getMemberId().equals(UserSession.getMemberId())) {
                return;
            }
            // Type "1" becomes a normal row (type 0) with a sender prefix and is also sent as
            // danmaku. Type "0" becomes a notice row (type 1) with no sender and no danmaku. Any
            // other type is ignored.
            if ("1".equals(data.getType())) {// 文本消息
                ChatMessage message = new ChatMessage();
                message.setSender(data.getData().getChatName() + ":");
                message.setContent(data.getData().getChatMsg());
                message.setType(0);
                addChatMessage(message);
                if (danmakuManager != null)
                    danmakuManager.send(chatRoomId, chatGroupId, data.getData().getChatMsg());
            } else if ("0".equals(data.getType())) {// 通知
                ChatMessage message = new ChatMessage();
                message.setSender("");
                message.setContent(data.getData().getMsgStr());
                message.setType(1);
                addChatMessage(message);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Empty text is ignored, and text over 160 UTF-8 bytes is rejected with a toast. Common CJK
     * characters take three bytes, so 53 of them (159 bytes) pass and 54 (162 bytes) do not.
     */
    @Override
    public void sendMessage(String message, boolean openDanMu) {
        if (message.length() == 0) {
            return;
        }
        try {
            // A failed encoding also aborts the send, so nothing is shown or posted.
            byte[] bytes = message.getBytes("utf8");
            if (bytes.length > 160) {
                Toast.makeText(this, "请输入内容", Toast.LENGTH_SHORT).show();
                return;
            }
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
            return;
        }
        // The message is shown at once in the list and the interact tab, without waiting for the
        // server.
        ChatMessage chatMessage = new ChatMessage();
        chatMessage.setSender("我的:");
        chatMessage.setContent(message);
        chatMessage.setType(0);
        addChatMessage(chatMessage);
        if (interactFragment != null) {
            interactFragment.addMessage(chatMessage);
        }
        if (openDanMu && danmakuManager != null)
            danmakuManager.send(chatRoomId, chatGroupId, message);
        // Posted with liveId as clientId and type "1", the same type that handleChatMessage treats
        // as text. The bean's number is also sent, so liveDetailBean must be loaded.
        RequestParams params = new RequestParams();
        LiveMsgBean liveMsgBean = new LiveMsgBean();
        liveMsgBean.setChatMsg(message);
        liveMsgBean.setChatName(UserSession.getChatName());
        params.put("clientId", liveId);
        params.put("type", "1");
        params.put("memberId", UserSession.getMemberId());
        params.putObject("data", liveMsgBean);
        params.putObject("number", liveDetailBean.getNumber());
        chatSendPresenter.send(params.build());
    }

    /**
     * Trims the oldest rows before adding, so the list never holds more than 61. At 61 entries one
     * row is removed to reach 60 and the new one brings it back to 61; at 60 or fewer nothing is
     * removed.
     */
    public void addChatMessage(final ChatMessage chatMessage) {
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                if (chatMessages.size() > 60) {
                    while (chatMessages.size() > 60) {
                        chatMessages.remove(0);
                    }
                }
                chatMessages.add(chatMessage);
                if (messageAdapter != null) {
                    messageAdapter.notifyDataSetChanged();
                }
            }
        });
    }

    /**
     * Called from the interact fragment. It is ignored until details load, and a visitor without a
     * member id is sent to login.
     */
    @Override
    public void onInputClick() {
        if (!dataLoaded) {
            return;
        }
        if (UserSession.getMemberId() != null) {
            showMessageInputDialog(false);
        } else {
            startActivity(new Intent(mActivity, LoginActivity_Fix.class));
        }
    }

    /**
     * Ignored until details load; sharePop is created in showSharePop during that load.
     */
    @Override
    public void onShareClick() {
        if (!dataLoaded) {
            return;
        }
        if (sharePop != null) {
            sharePop.show();
        }
    }

    /**
     * Hides the vertical zoom and share buttons when the 10000 ms countdown finishes. It is called
     * once after load and again on every tap of the video.
     */
    public void scheduleHideControls() {
        final int token = ++hideControlsToken;
        new CountDownTimer2().start(10000L, new CountDownTimer2.Callback() {
            @Override
            public void onFinish(int count) {
                if (token != hideControlsToken) {
                    return;
                }
                try {
                    if (mLiveDetailVerZoomIv != null && mLiveDetailVerShareIv != null) {
                        mLiveDetailVerZoomIv.setVisibility(View.GONE);
                        mLiveDetailVerShareIv.setVisibility(View.GONE);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }
        });
    }

    /**
     * Joins the chat room and starts the pull stream into the video view only once. The flag is
     * set right after the call rather than in onPlayStart, so a stream that fails is not retried
     * by a later call.
     */
    private void startPlayer() {
        if (playerStarted) {
            return;
        }
        // Joins before playing, using the group and room ids that danmaku messages are also sent
        // with.
        liveRoomManager.joinRoom(chatGroupId, chatRoomId);
        liveRoomManager.startPlay(liveDetailBean.getPullUrl(), mLiveDetailTxcv, new LiveRoomListener.PlayCallback() {
            @Override
            public void onPlayStart() {
                if (liveRoomManager != null && liveRoomManager.getPlayer() != null) {
                    liveRoomManager.getPlayer().setMute(false);
                }
                mLiveDetailBackgroundIv.setVisibility(View.GONE);
                mLiveDetailBackgroundPorIv.setVisibility(View.GONE);
            }

            @Override
            public void onPlayError(int errorCode, String message) {
                // Error -2301 takes the ended path. Portrait requests the end summary, which fills
                // the portrait end layout in onLiveEnd; other layouts show the plain end layout.
                if (errorCode == -2301) {
                    if (isPortrait) {
                        liveEndPresenter.submitLiveEnd(liveId);
                        mLiveEndRl.setVisibility(View.GONE);
                        mLiveEndPorRl.setVisibility(View.VISIBLE);
                    } else {
                        mLiveEndPorRl.setVisibility(View.GONE);
                        mLiveEndRl.setVisibility(View.VISIBLE);
                    }
                } else {
                    // Any other error puts the cover image back in the background view that
                    // matches the layout.
                    if (isPortrait) {
                        BackgroundUtils.loadBackground(LiveDetailActivity.this, mLiveDetailBackgroundPorIv, coverUrl, R.drawable.pause_publish);
                        mLiveDetailBackgroundIv.setVisibility(View.GONE);
                        mLiveDetailBackgroundPorIv.setVisibility(View.VISIBLE);
                    } else {
                        BackgroundUtils.loadBackground(LiveDetailActivity.this, mLiveDetailBackgroundIv, coverUrl, R.drawable.bg_live_hor);
                        mLiveDetailBackgroundPorIv.setVisibility(View.GONE);
                        mLiveDetailBackgroundIv.setVisibility(View.VISIBLE);
                    }
                }
            }
        });
        // Set right after the join and play calls.
        playerStarted = true;
    }

    /**
     * Only acts after a start. Both stop callbacks are empty, the flag is cleared so a second call
     * does nothing, and the room manager's listener is then set to null.
     */
    private void stopPlayer() {
        if (playerStarted && liveRoomManager != null) {
            liveRoomManager.stop(new LiveRoomListener.StopCallback() {
                @Override
                public void onStopSuccess() {
                }

                @Override
                public void onStopError(int errorCode, String errorMessage) {
                }
            });
            playerStarted = false;
            liveRoomManager.setListener(null);
        }
    }

    /**
     * When details were loaded, it sends an end request carrying liveId through LiveEndRequest. In
     * both branches the activity then finishes.
     */
    private void exitLive() {
        if (dataLoaded) {
            LinkedHashMap<String, Object> linkedHashMap = new LinkedHashMap<>();
            linkedHashMap.put("liveId", liveId);
            new LiveEndRequest<>(LiveDetailActivity.this).request(JsonUtils.toJson(linkedHashMap));
            finish();
        } else {
            finish();
        }
    }

    /**
     * Presenter errors and failed requests are ignored, so a failed detail load leaves the screen
     * on its cover image with no tabs or player.
     */
    @Override
    public void onError(String errorMessage) {

    }

    @Override
    public void onRequestFailed(RequestReturnResult result) {

    }

    /**
     * Main setup once the details arrive. In every branch the plain end layout is hidden first and
     * the bean is stored.
     */
    @Override
    public void onLiveDetailLoaded(LiveDetailBean liveDetailBean) {
        dataLoaded = true;
        this.liveDetailBean = liveDetailBean;
        mLiveEndRl.setVisibility(View.GONE);
        // A screenDirection of "1" marks a portrait broadcast; any other value, null included,
        // counts as landscape.
        if ("1".equals(liveDetailBean.getScreenDirection())) {
            isPortrait = true;
            orientation = Configuration.ORIENTATION_PORTRAIT;
        } else {
            isPortrait = false;
            orientation = Configuration.ORIENTATION_LANDSCAPE;
        }
        // Status 3 shows the end layout and stops, so no pops, tabs or player are built.
        if (this.liveDetailBean.getStatus() == 3) {
            mLiveEndRl.setVisibility(View.VISIBLE);
            return;
        }
        // Status 4 hands liveId to VideoReplayActivity as videoId and closes this screen.
        if (this.liveDetailBean.getStatus() == 4) {
            Intent intent = new Intent(mActivity, VideoReplayActivity.class);
            intent.putExtra("videoId", liveId);
            startActivity(intent);
            finish();
            return;
        }
        // Above 200, a notice row is added to the chat list.
        if (liveDetailBean.getNumber() > 200) {
            ChatMessage infoMessage = new ChatMessage();
            infoMessage.setSender("");
            infoMessage.setContent("当前观看直播用户过多,聊天消息更新可能不及时");
            infoMessage.setType(1);
            addChatMessage(infoMessage);
        }
        // Only the exact string "1" counts as followed; null or empty means not followed.
        isAttention = !TextUtils.isEmpty(liveDetailBean.getIsAttention()) && liveDetailBean.getIsAttention().equals("1");
        mAnchorTvShedname.setText(liveDetailBean.getShedName());
        // Replaces the intent's logo with the bean's, so later share links use the loaded value.
        shedLogo = liveDetailBean.getShedLogo();
        ImageLoader.load(this, shedLogo, R.drawable.pop_userphoto_default, mAnchorIvHeadIcon);
        // Runs in a fixed order because each step reads what the earlier ones create. The fragment
        // list must exist before setupViews builds the adapter, and liveRoomManager must exist
        // before startPlayer.
        showSharePop();
        setupFragments();
        setupViews();
        startPlayer();
        scheduleHideControls();
    }

    /**
     * Fills the portrait end layout shown by the -2301 error path. An empty duration is shown as
     * fixed placeholder text.
     */
    @Override
    public void onLiveEnd(LiveEndBean liveEndBean) {
        mLiveEndTimePorTv.setText(TextUtils.isEmpty(liveEndBean.getDuration()) ? "未知" : liveEndBean.getDuration());
        ImageLoader.loadPlaceholder(liveEndBean.getShedLogo(), R.drawable.icon_score_result_pigeon, this, mLiveEndLogoPorIv);
        BackgroundUtils.loadBackground(this, mLiveEndBgPorIv, liveEndBean.getCoverUrl(), R.color.black_000000_30transparent);

    }

    /**
     * Code "0" means success. The toast and AttEventLive reflect the state before the flip; any
     * other code shows the server message and leaves the state unchanged.
     */
    @Override
    public void onAttentionResult(RequestReturnResult result) {
        if ("0".equals(result.getCode())) {
            if (isAttention) {
                ToastUtils.showShortToast("取消关注成功");
                EventBusHelper.post(new AttEventLive(false));
            } else {
                ToastUtils.showShortToast("关注成功");
                EventBusHelper.post(new AttEventLive(true));
            }
            // The field is inverted only after a successful reply, so a failed request never flips
            // the follow state.
            isAttention = !isAttention;
            authorPop.updateAttentionState(isAttention);
        } else {
            ToastUtils.showToast(result.getMsg());
        }
    }

    /**
     * Reveals the auction button and builds the list pop that the button opens. Until this reply
     * arrives, clicks on that button do nothing.
     */
    @Override
    public void onAuctionAlbum(AuctionAlbumBean auctionAlbumBean) {
        mLiveDetailLiveAuctionIv.setVisibility(View.VISIBLE);
        auctionListPop = new AuctionListPop(mActivity, ListUtils.isNotEmpty(auctionAlbumBean.getAtlas()) ? auctionAlbumBean.getAtlas().subList(0, Math.min(30, auctionAlbumBean.getAtlas().size())) : auctionAlbumBean.getAtlas(), isPortrait, liveDetailBean.getAuctionId());
    }

    /**
     * Reached only for touches that no child view consumed. On ACTION_DOWN it hides the keyboard
     * from the focused view's window, then falls back to the default handling.
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        //这句代码表示点击界面其他地方关闭输入法
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            if (getCurrentFocus() != null && getCurrentFocus().getWindowToken() != null) {
                assert imm != null;
                imm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
            }
        }
        return super.onTouchEvent(event);
    }

    /**
     * Player events, net status, loading and interact show/hide are unused here. Playback state
     * reaches this screen through LiveRoomManager's PlayCallback instead.
     */
    @Override
    public void onPlayEvent(int event, Bundle bundle) {

    }

    @Override
    public void onNetStatus(Bundle bundle) {

    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void onInteractShown() {

    }

    @Override
    public void onInteractHidden() {

    }

    /**
     * The pops are null until the details or album load, so their buttons do nothing before then.
     * The back and finish buttons only call finish; the exit report is sent from onDestroy.
     */
    @OnClick({R.id.live_detail_like_iv, R.id.live_detail_live_auction_iv, R.id.live_anchor_info, R.id.live_detail_live_switch_screen_por_iv, R.id.live_detail_message_input_iv, R.id.live_detail_ver_zoom_iv, R.id.live_end_finish_por_stv, R.id.live_detail_back_iv, R.id.live_detail_ver_back_iv, R.id.live_detail_live_share_iv, R.id.live_detail_ver_share_iv, R.id.live_detail_txcv})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.live_detail_like_iv:
                mLiveDetailLikeHeartKv.a();
                break;
            case R.id.live_detail_live_auction_iv:
                if (auctionListPop != null) {
                    auctionListPop.showPop();
                }
                break;
            case R.id.live_anchor_info:
                if (authorPop != null) {
                    authorPop.show();
                }
                break;
            // The portrait switch and the vertical zoom both flip orientation, and
            // onConfigurationChanged then rearranges the layout.
            case R.id.live_detail_live_switch_screen_por_iv:
            case R.id.live_detail_ver_zoom_iv:
                toggleOrientation();
                break;
            // Opens the dialog with the keyboard requested. onInputClick is the keyboard-less path
            // used from the interact tab.
            case R.id.live_detail_message_input_iv:
                if (!dataLoaded) {
                    break;
                }
                if (UserSession.getMemberId() != null) {
                    showMessageInput();
                } else {
                    startActivity(new Intent(mActivity, LoginActivity_Fix.class));
                }
                break;
            case R.id.live_end_finish_por_stv:
            case R.id.live_detail_back_iv:
            case R.id.live_detail_ver_back_iv:
                finish();
                break;

            case R.id.live_detail_live_share_iv:
            case R.id.live_detail_ver_share_iv:
                if (sharePop != null) {
                    sharePop.show();
                }
                break;
            // Tapping the video brings back zoom and share and starts a new hide countdown.
            case R.id.live_detail_txcv:
                mLiveDetailVerZoomIv.setVisibility(View.VISIBLE);
                mLiveDetailVerShareIv.setVisibility(View.VISIBLE);
                scheduleHideControls();
                break;
        }
    }
}
