/*
 * Runs the viewer screen for one live stream. It loads the stream's details, plays the pull URL
 * through MLVBLiveRoom, and shows chat, danmaku, likes, sharing and the host follow control, plus
 * either homing, collect and organizer pages or auction and organizer pages, chosen by the
 * detail's tab value. onCreate binds EventBus and NetPresenter, reads the intent and starts
 * MqttService. The first detail load reaches showLiveDetail, whether it comes from
 * readIntentExtras or after an MQTT connect, and that is the only place that builds the pops,
 * fragments, tabs and player. Incoming chat arrives through mqttEvent and sent chat goes out
 * through liveChatPresenter, while liveStarted, liveDetail and roomEntered gate later actions
 * until onDestroy reports the end and leaves the room.
 */
package com.dradafen.xgzh.xgzh_user_side.information.live.detail.activity;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.Display;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.AbsListView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.androidkun.xtablayout.XTabLayout;
import com.blankj.utilcode.util.DeviceUtils;
import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.SPStaticUtils;
import com.blankj.utilcode.util.ThreadUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.kaisengao.likeview.like.KsgLikeView;
import com.dradafen.xgzh.xgzh_user_side.R;
import com.dradafen.xgzh.xgzh_user_side.SugarConst;
import com.dradafen.xgzh.xgzh_user_side.SugarVariable;
import com.dradafen.xgzh.xgzh_user_side.base.activity.BaseNetActivity;
import com.dradafen.xgzh.xgzh_user_side.base.bean.BaseDataBean;
import com.dradafen.xgzh.xgzh_user_side.base.bean.XgRequestBean;
import com.dradafen.xgzh.xgzh_user_side.base.utils.CollectionUtil;
import com.dradafen.xgzh.xgzh_user_side.base.utils.EventBusUtil;
import com.dradafen.xgzh.xgzh_user_side.base.utils.HandlerUtil;
import com.dradafen.xgzh.xgzh_user_side.base.widget.CircleImageView;
import com.dradafen.xgzh.xgzh_user_side.base.widget.MarqueeTextView;
import com.dradafen.xgzh.xgzh_user_side.common.baseBean.RequestReturnResult;
import com.dradafen.xgzh.xgzh_user_side.common.pop.SharePop;
import com.dradafen.xgzh.xgzh_user_side.information.live.detail.bean.AttEvent;
import com.dradafen.xgzh.xgzh_user_side.information.live.detail.bean.AttEventLive;
import com.dradafen.xgzh.xgzh_user_side.information.live.detail.bean.AuctionAlbumBean;
import com.dradafen.xgzh.xgzh_user_side.information.live.detail.bean.AuthorPopBean;
import com.dradafen.xgzh.xgzh_user_side.information.live.detail.bean.LiveChatBean;
import com.dradafen.xgzh.xgzh_user_side.information.live.detail.bean.LiveDetailBean;
import com.dradafen.xgzh.xgzh_user_side.information.live.detail.bean.LiveEndBean;
import com.dradafen.xgzh.xgzh_user_side.information.live.detail.bean.LiveMemberBean;
import com.dradafen.xgzh.xgzh_user_side.information.live.detail.bean.LiveMsgBean;
import com.dradafen.xgzh.xgzh_user_side.information.live.detail.bean.OpenNewLiveEvent;
import com.dradafen.xgzh.xgzh_user_side.information.live.detail.contract.AuctionAlbumListContract;
import com.dradafen.xgzh.xgzh_user_side.information.live.detail.contract.LiveChatContract;
import com.dradafen.xgzh.xgzh_user_side.information.live.detail.contract.LiveDetailContract;
import com.dradafen.xgzh.xgzh_user_side.information.live.detail.contract.LiveEndContract;
import com.dradafen.xgzh.xgzh_user_side.information.live.detail.fragment.LiveAuctionFragment;
import com.dradafen.xgzh.xgzh_user_side.information.live.detail.fragment.LiveCollectFragment;
import com.dradafen.xgzh.xgzh_user_side.information.live.detail.fragment.LiveHomingFragment;
import com.dradafen.xgzh.xgzh_user_side.information.live.detail.fragment.LiveInteractFragment;
import com.dradafen.xgzh.xgzh_user_side.information.live.detail.fragment.LiveOrganizerFragment;
import com.dradafen.xgzh.xgzh_user_side.information.live.detail.pop.AuctionListPop;
import com.dradafen.xgzh.xgzh_user_side.information.live.detail.pop.AuthorPop;
import com.dradafen.xgzh.xgzh_user_side.information.live.detail.presenter.AuctionAlbumListPresenter;
import com.dradafen.xgzh.xgzh_user_side.information.live.detail.presenter.LiveChatPresenter;
import com.dradafen.xgzh.xgzh_user_side.information.live.detail.presenter.LiveDetailPresenter;
import com.dradafen.xgzh.xgzh_user_side.information.live.detail.presenter.LiveEndPresenter;
import com.dradafen.xgzh.xgzh_user_side.information.live.detail.service.LiveTaskService;
import com.dradafen.xgzh.xgzh_user_side.information.live.detail.utils.TCDanmuMgr;
import com.dradafen.xgzh.xgzh_user_side.live.tencent.common.TCUtils;
import com.dradafen.xgzh.xgzh_user_side.live.tencent.common.msg.TCChatEntity;
import com.dradafen.xgzh.xgzh_user_side.live.tencent.common.msg.TCChatMsgListAdapter;
import com.dradafen.xgzh.xgzh_user_side.live.tencent.common.widget.TCInputTextMsgDialog;
import com.dradafen.xgzh.xgzh_user_side.live.tencent.liveRoom.IMLVBLiveRoomListener;
import com.dradafen.xgzh.xgzh_user_side.live.tencent.liveRoom.MLVBLiveRoom;
import com.dradafen.xgzh.xgzh_user_side.loft.detail.adapter.FragmentAdapter;
import com.dradafen.xgzh.xgzh_user_side.loft.home.contract.L_H_Focus_Contract;
import com.dradafen.xgzh.xgzh_user_side.loft.home.presenter.L_H_Focus_Presenter;
import com.dradafen.xgzh.xgzh_user_side.push.mqtt.MqttBean;
import com.dradafen.xgzh.xgzh_user_side.push.mqtt.MqttClientManager;
import com.dradafen.xgzh.xgzh_user_side.push.mqtt.MqttConnectBean;
import com.dradafen.xgzh.xgzh_user_side.push.mqtt.MqttService;
import com.dradafen.xgzh.xgzh_user_side.user.login.activity.LoginActivity;
import com.dradafen.xgzh.xgzh_user_side.utils.GlideUtils;
import com.dradafen.xgzh.xgzh_user_side.utils.StyleUtils;
import com.dradafen.xgzh.xgzh_user_side.utils.toJson;
import com.tencent.rtmp.ITXLivePlayListener;
import com.tencent.rtmp.TXLivePlayConfig;
import com.tencent.rtmp.TXLivePlayer;
import com.tencent.rtmp.ui.TXCloudVideoView;
import com.umeng.analytics.MobclickAgent;
import com.umeng.socialize.UMShareAPI;

import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.concurrent.TimeUnit;

import master.flame.danmaku.ui.widget.DanmakuView;

import netpresenter.NetBinder;
import netpresenter.NetPresenter;
import netpresenter.annotations.CallBackType;
import netpresenter.annotations.NetCallBack;
import netpresenter.annotations.NetService;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Implements several presenter View contracts plus the player, input-dialog and interact-fragment
 * listeners; the presenters that call back into these methods are created in initViews and
 * registered with setPresenters.
 */
public class LiveDetailActivity extends BaseNetActivity implements LiveDetailContract.View, ITXLivePlayListener, TCInputTextMsgDialog.OnTextSendListener, LiveEndContract.View, LiveChatContract.View, L_H_Focus_Contract.View, LiveInteractFragment.ShowMsgListener, AuctionAlbumListContract.View {

    private TXLivePlayer txLivePlayer;//播放器
    private TXLivePlayConfig playConfig;//播放器配置
    /**
     * Read from the LiveBroadcastId extra; it keys the detail load, the MQTT topic, both task
     * requests, the share link and the chat request's clientId.
     */
    private String liveId;//组播ID
    private LiveHomingFragment homingFragment;
    private LiveOrganizerFragment organizerFragment;
    private LiveAuctionFragment auctionFragment;
    private LiveCollectFragment collectFragment;
    private FragmentAdapter fragmentAdapter;
    /**
     * Starts from the isPor extra and is overwritten in showLiveDetail from screenDirection; when
     * true, initFragments and the tab setup are skipped and the end and error branches use the por
     * layouts.
     */
    private boolean isPortrait;
    private String shedLogo;
    private String coverUrl;
    private LiveEndPresenter liveEndPresenter;
    /**
     * Set true as soon as the first detail arrives; it gates sharing through hideSharePop, opening
     * the input from the interact fragment, and whether leaveLive submits an end report.
     */
    private boolean liveStarted;
    /**
     * Null until the first showLiveDetail; once set, later detail loads (for example after an MQTT
     * reconnect) do nothing.
     */
    private LiveDetailBean liveDetail;

    /**
     * Requests the opposite of the current configuration orientation; the layout swap that follows
     * happens in onConfigurationChanged, not here.
     */
    @SuppressLint("SourceLockedOrientationActivity")
    private void toggleOrientation() {
        if (getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        } else {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        }
    }

    /**
     * Hides the portrait zoom and share buttons from a HandlerUtil callback set up with 10000 ms.
     * Each call builds a new HandlerUtil and nothing here cancels older ones, so repeated taps on
     * the video each schedule their own hide.
     */
    public void hideZoomAndShareDelayed() {
        new HandlerUtil().startDelayed(10000L, new HandlerUtil.MyHandlerListener() {
            @Override
            public void onTick(int timeMillis) {
                try {
                    //隐藏控件
                    if (mLiveDetailVerZoomIv != null && mLiveDetailVerShareIv != null) {
                        mLiveDetailVerZoomIv.setVisibility(View.GONE);
                        mLiveDetailVerShareIv.setVisibility(View.GONE);
                        findViewById(R.id.live_detail_ver_zoom_tv).setVisibility(View.GONE);
                        findViewById(R.id.live_detail_ver_share_tv).setVisibility(View.GONE);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * Shows the online viewer count in both headers only once it reaches the detail's threshold.
     * For example, with a threshold of 100, a count of 120 shows "120人次观看" and swaps the back
     * icons, while 80 leaves the header unchanged. Events that arrive before the detail loads are
     * ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void liveMemberEvent(LiveMemberBean liveMemberBean) {
        LogUtils.d("livemember: " , liveMemberBean.toString());
        if (liveDetail != null) {
            if (liveMemberBean.getNumberOfOnlineViewers() >= liveDetail.getThreshold()) {
                mLiveDetailBackIv.setImageResource(R.mipmap.live_icon_back_def);
                mLiveDetailVerBackIv.setImageResource(R.mipmap.live_icon_back_def);
                mLiveDetailMatchMemberNumVp.setVisibility(View.VISIBLE);
                mLiveDetailVerMatchMemberNumVp.setVisibility(View.VISIBLE);
                mLiveDetailMatchMemberNumTv.setText(liveMemberBean.getNumberOfOnlineViewers() + "人次观看");
                mLiveDetailVerMatchMemberNumTv.setText(liveMemberBean.getNumberOfOnlineViewers() + "人次观看");
            }
        }
    }

    /**
     * Runs on each MQTT connect. It subscribes to the live topic, starts the watch task with the
     * same liveId and taskId pair that onDestroy later ends, and asks for the detail again; if the
     * detail is already shown, showLiveDetail ignores the repeat.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void mqttConnectEvent(MqttConnectBean mqttConnectBean) {
        LogUtils.d("连接了");
        //连接成功之后 开始订阅消息
        MqttClientManager.subscribe(MqttClientManager.liveStreamPrefix + liveId);
        MqttClientManager.subscribePush(liveId);
        XgRequestBean xgRequestBean = new XgRequestBean();
        xgRequestBean.add("liveId", liveId);
        xgRequestBean.add("taskId", taskId);
        mLiveTaskService.startTask(xgRequestBean.getFinalRequestBody());
        //连接上了进行加载
        liveDetailPresenter.loadLiveDetailById(liveId);
    }

    /**
     * Chat pushed over MQTT is unwrapped and handled like any other incoming LiveChatBean, so the
     * user's own messages are dropped there.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void mqttEvent(MqttBean<LiveChatBean> mqttChatBean) {
        LogUtils.d("mqttEvent", mqttChatBean.toString());
        LiveChatBean liveChatBean = mqttChatBean.getData();
        handleChatBean(liveChatBean);
    }

    @NetService("LiveTaskService")
    LiveTaskService mLiveTaskService;

    @NetCallBack(value = "LiveTaskService", tag = "taskStart", type = CallBackType.SUC)
    public void onTaskStart(String tag, BaseDataBean<String> dataBean) {
        LogUtils.d("taskStart===");
    }

    @NetCallBack(value = "LiveTaskService", tag = "taskEnd", type = CallBackType.SUC)
    public void onTaskEnd(String tag, BaseDataBean<String> dataBean) {
        LogUtils.d("taskStartEnd");
    }

    /**
     * Receives failures for both task tags; neither case does anything, so a failed start or end
     * passes silently.
     */
    @NetCallBack(value = "LiveTaskService", type = CallBackType.FAIL)
    public void onTaskFail(String tag, String... msgs) {
        switch (tag) {
            //这里就可以做一些失败的处理了
            case "taskStart":
                break;
            case "taskEnd":
                break;
        }
    }

    private LiveChatPresenter liveChatPresenter;


    /**
     * Created in initViews; readIntentExtras calls it during onCreate, so initViews must already
     * have run by then.
     */
    LiveDetailPresenter liveDetailPresenter;
    private TCChatMsgListAdapter chatAdapter;
    private List<Fragment> mFragments = new ArrayList<>();
    /**
     * Created in initPlayerAndTabs; incoming and sent chat both check it for null because messages
     * can arrive before the detail has loaded.
     */
    private TCDanmuMgr danmuMgr;
    /**
     * Turns on the first time the top chat row is seen partly scrolled above the list; nothing in
     * this class turns it back off.
     */
    private boolean chatFadeEnabled;
    /**
     * Bound to the main looper, so addChatEntity can be called from any thread while chatEntities
     * and the adapter are only changed on the main thread.
     */
    private Handler mHandler = new Handler(Looper.getMainLooper());
    /**
     * Shared with chatAdapter, which is built over this same list; changing the list and then
     * calling notifyDataSetChanged is how the ListView updates.
     */
    private ArrayList<TCChatEntity> chatEntities = new ArrayList<>();
    private TCInputTextMsgDialog inputDialog;
    private String userId = "";
    private String userSig = "";
    private MLVBLiveRoom liveRoom;
    /**
     * Stops startPlayback from entering twice and lets exitLiveRoom skip when no room was entered.
     */
    private boolean roomEntered = false;
    private Intent mqttServiceIntent;

    /**
     * The portrait params are the video view's own params from the layout XML, kept so
     * onConfigurationChanged can restore them; the landscape params make the video fill its
     * parent.
     */
    private RelativeLayout.LayoutParams portraitLayoutParams;
    private RelativeLayout.LayoutParams landscapeLayoutParams;
    /**
     * Built once in readIntentExtras and sent with both startTask and endTask, so both requests
     * carry the same value; it stays null if building it throws.
     */
    private String taskId;
    private ThreadUtils.Task<String> scorePromptTask;


    /**
     * Submits an end report, a JSON map holding liveId, only if a detail was ever loaded, and
     * finishes the activity in either case.
     */
    private void leaveLive() {
        if (liveStarted) {
            LinkedHashMap<String, Object> objectObjectLinkedHashMap = new LinkedHashMap<>();
            objectObjectLinkedHashMap.put("liveId", liveId);
            liveEndPresenter.submitLiveEnd(toJson.toRequestBody(objectObjectLinkedHashMap));
            finish();
        } else {
            finish();
        }
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Keeps the display on for as long as this window is showing the stream.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        StyleUtils.setTransparentStatusBar(activity);
        //注册EventBus
        EventBusUtil.registerIfNotRegistered(this);
        //注册NetPresenter
        netBinder = NetPresenter.bind(activity);

        // initLayoutParams runs first because the isPor branch in readIntentExtras applies
        // landscapeLayoutParams. readIntentExtras also starts the first detail load, so setting up
        // the player waits for showLiveDetail.
        initLayoutParams();
        readIntentExtras();
        startMqttService();
        initInputAndLike();
    }

    /**
     * Reads the launch extras, triggers the first detail load and sets the first layout. When
     * isPor is true, the video fills its parent, the horizontal container shows, and the vertical,
     * error and switch controls hide. The cover image is loaded as the background in both cases,
     * each with its own placeholder.
     */
    private void readIntentExtras() {
        liveId = getIntent().getStringExtra("LiveBroadcastId");
        shedLogo = getIntent().getStringExtra("shedLogo");
        coverUrl = getIntent().getStringExtra("CoverUrl");
        isPortrait = getIntent().getBooleanExtra("isPor", false);

        try {
            // If building the id throws, the exception is only printed and taskId stays null for
            // both task requests.
            taskId = DeviceUtils.getAndroidID() + TimeUtils.getNowMills();
        } catch (Exception e) {
            e.printStackTrace();
        }
        liveDetailPresenter.loadLiveDetailById(liveId);
        if (isPortrait) {
            mLiveDetailTxcv.setLayoutParams(landscapeLayoutParams);
            mLiveDetailHorRl.setVisibility(View.VISIBLE);
            mLiveDetailVerRl.setVisibility(View.GONE);
            mLiveDetailErrorRl.setVisibility(View.GONE);
            mLiveSwitchPorIv.setVisibility(View.GONE);
            findViewById(R.id.live_detail_live_switch_screen_por_tv).setVisibility(View.GONE);
            TCUtils.loadBackgroundImage(this, mLiveDetailBackgroundPorIv, coverUrl, R.drawable.bg_pause_publish);
        } else {
            TCUtils.loadBackgroundImage(this, mLiveDetailBackgroundIv, coverUrl, R.drawable.bg_live_hor);
        }
    }

    /**
     * Builds the chat input dialog once and routes its sends to sendChatMessage; the array of five
     * heart drawables is passed to the like view that the like button drives in onViewClicked.
     */
    private void initInputAndLike() {
        inputDialog = new TCInputTextMsgDialog(this, R.style.InputDialog);
        inputDialog.setmOnTextSendListener(this);
        Integer[] resId = new Integer[]{
                R.drawable.icon_live_heart_orange,
                R.drawable.icon_live_heart_purple,
                R.drawable.icon_live_heart_red,
                R.drawable.icon_live_heart_yellow,
                R.drawable.icon_live_heart_pink,
        };
        mLiveDetailLikeHeartKv.addLikeImages(resId);
    }

    /**
     * Fades the top chat row as it scrolls up, but only once chatFadeEnabled is on. Each scroll
     * first resets the visible rows to full alpha, then sets the top row to 1 - |top| / 80, with a
     * floor of 0.1. For example, a top of -40 px gives an alpha of 0.5, and -100 px gives 0.1.
     */
    private void initMsgListScroll() {
        mLiveDetailMsgLv.setOnScrollListener(new AbsListView.OnScrollListener() {
            @Override
            public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
                try {
                    if (chatFadeEnabled) {
                        // 顶部的消息随滚动渐隐
                        View topChild = mLiveDetailMsgLv.getChildAt(0);
                        for (int index = 0; index < mLiveDetailMsgLv.getChildCount(); index++) {
                            mLiveDetailMsgLv.getChildAt(index).setAlpha(1.0F);
                        }
                        if (topChild.getTop() < 0) {
                            topChild.setAlpha(Math.max(1.0F - Math.abs(topChild.getTop()) / 80.0F, 0.1F));
                        } else {
                            topChild.setAlpha(1.0F);
                        }
                        return;
                    }
                    // Until fading is on, the only check is whether the first row has started to
                    // scroll above the list's top edge; the fade applies from the next scroll
                    // after that.
                    if (firstVisibleItem == 0) {
                        View firstChild = mLiveDetailMsgLv.getChildAt(0);
                        if (firstChild != null && firstChild.getTop() < 0) {
                            chatFadeEnabled = true;
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {
            }
        });
    }

    /**
     * Must run after the views are bound and before any layout swap, because the portrait params
     * are taken from the video view as the XML defines it.
     */
    private void initLayoutParams() {
        portraitLayoutParams = (RelativeLayout.LayoutParams) mLiveDetailTxcv.getLayoutParams();
        landscapeLayoutParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
    }

    /**
     * Creates the four presenters and registers them with setPresenters so that their results
     * reach this activity's View methods.
     */
    @Override
    protected void initViews() {
        liveDetailPresenter = new LiveDetailPresenter();
        liveEndPresenter = new LiveEndPresenter();
        liveChatPresenter = new LiveChatPresenter();
        auctionAlbumPresenter = new AuctionAlbumListPresenter();
        setPresenters(liveDetailPresenter, liveEndPresenter, liveChatPresenter, auctionAlbumPresenter);
    }

    /**
     * Keeps the intent so onDestroy can stop the same service; because the intent is assigned
     * before startService, onDestroy still calls stopService even if starting threw.
     */
    private void startMqttService() {
        try {
            mqttServiceIntent = new Intent(this, MqttService.class);
            startService(mqttServiceIntent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Called only from showLiveDetail after liveDetail is set, because it reads the shed fields.
     * It builds the share link from liveId, coverUrl and shedLogo and fills the author pop. For
     * tab "2" it also requests the auction album, whose result creates auctionListPop in
     * onAuctionAlbumLoaded.
     */
    private void initSharePopAndAuthor() {
        sharePop = new SharePop(this);
        sharePop.setShareInfoWithResId(SugarVariable.h5Url + "appShare/#/online?liveId=" + liveId + "&CoverUrl="
                        + coverUrl + "&shedLogo=" + shedLogo + "&screenDirection=2",
                R.drawable.web_share_logo_blue, "邀请您观看飞羽汇视频直播", "正在直播，赶快来看看吧！");
        authorPop = new AuthorPop(this);
        AuthorPopBean popBean = new AuthorPopBean();
        popBean.setShedId(liveDetail.getShedId());
        popBean.setShedName(liveDetail.getShedName());
        popBean.setLogo(liveDetail.getLogo());
        popBean.setIsAttention(liveDetail.getIsAttention());
        popBean.setAuthorship(liveDetail.getAuthorship());
        authorPop.bindAuthor(popBean);
        authorPop.setAttentionListener(new AuthorPop.AttentionListener() {
            // Sends flag "0" when the pop reports the current state as true and "1" otherwise,
            // together with the member id and token; the result returns to onAttentionResult.
            // Logged-out users are sent to login instead, and an empty shed id stops the request.
            @Override
            public void onAttentionChanged(boolean currentState) {
                if (!TextUtils.isEmpty(liveDetail.getShedId())) {
                    if (!TextUtils.isEmpty(SugarConst.getMemberId())) {
                        LinkedHashMap<String, Object> map = new LinkedHashMap<>();
                        map.put("shedId", liveDetail.getShedId());
                        map.put("flag", currentState ? "0" : "1");
                        map.put("memberId", SugarConst.getMemberId());
                        new L_H_Focus_Presenter<>(LiveDetailActivity.this).changeFocusState(SugarConst.getToken(), toJson.toRequestBody(map));
                    } else {
                        Intent intent = new Intent(LiveDetailActivity.this, LoginActivity.class);
                        startActivity(intent);
                    }
                } else {
                    ToastUtils.showShort("公棚id为空");
                }
            }
        });
        if ("2".equals(liveDetail.getTab())) {
            auctionAlbumPresenter.loadAuctionAlbum(liveDetail.getAuctionId(), "", "");
        }
    }

    /**
     * Sets up danmaku, the live room instance and the chat list for every layout, then, for
     * non-portrait details, also builds the pager and the tab titles. It must run after
     * initFragments, because the adapter reads mFragments and the title code indexes tabs 0 to 2
     * (or 0 to 1 for tab "2").
     */
    private void initPlayerAndTabs() {

        //启动弹幕管理，用来模拟刷弹幕的动画
        danmuMgr = new TCDanmuMgr(this);
        danmuMgr.setDanmakuView(mLiveDetailDv);

        liveRoom = MLVBLiveRoom.getInstance(this);
        chatAdapter = new TCChatMsgListAdapter(this, mLiveDetailMsgLv, chatEntities);
        mLiveDetailMsgLv.setAdapter(chatAdapter);
        initMsgListScroll();

        //下面有涉及到横屏的地方所以直接返回
        if (isPortrait) return;

        fragmentAdapter = new FragmentAdapter(getSupportFragmentManager(), mFragments);
        mLiveDetailVp.setAdapter(fragmentAdapter);
        mLiveDetailVp.setOffscreenPageLimit(3);
        mLiveDetailXtl.setupWithViewPager(mLiveDetailVp);
        if ("1".equals(liveDetail.getTab())) {
            mLiveDetailXtl.getTabAt(0).setText("归巢");
            mLiveDetailXtl.getTabAt(1).setText("集鸽");
            mLiveDetailXtl.getTabAt(2).setText("主办单位");
        } else if ("2".equals(liveDetail.getTab())) {
            mLiveDetailXtl.getTabAt(0).setText("专场拍品");
            mLiveDetailXtl.getTabAt(1).setText("主办单位");
        } else {
            mLiveDetailXtl.getTabAt(0).setText("归巢");
            mLiveDetailXtl.getTabAt(1).setText("集鸽");
            mLiveDetailXtl.getTabAt(2).setText("主办单位");
        }

        // Any touch on the pager hides the score prompt; returning false lets the pager still
        // handle the swipe.
        mLiveDetailVp.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                ScorePromptGif.setVisibility(View.GONE);
                return false;
            }
        });


        // The background step does nothing and only onSuccess matters: it hides the score prompt
        // if that view is still bound.
        ThreadUtils.Task<String> time = new ThreadUtils.SimpleTask<String>() {
            @Override
            @Nullable
            public String doInBackground() throws Throwable {
                return null;
            }

            @Override
            public void onSuccess(@Nullable String result) {
                if (ScorePromptGif != null) {
                    ScorePromptGif.setVisibility(View.GONE);
                }
            }
        };
        ThreadUtils.executeByCachedAtFixRate(time, 2L, TimeUnit.SECONDS);
        scorePromptTask = time;
    }

    /**
     * Opens the input as a full-width dialog at the bottom of the screen with the keyboard shown,
     * always in danmu mode, unlike showInputDialog(false) used from the interact fragment.
     */
    private void showDefaultInputDialog() {
        Display display = getWindowManager().getDefaultDisplay();
        inputDialog.getWindow().setGravity(Gravity.BOTTOM);
        WindowManager.LayoutParams lp = inputDialog.getWindow().getAttributes();
        lp.width = display.getWidth();
        inputDialog.getWindow().setAttributes(lp);
        inputDialog.setCancelable(true);
        inputDialog.setDanmuMode(true);
        inputDialog.setCanceledOnTouchOutside(true);
        inputDialog.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN | WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE);
        inputDialog.show();
    }

    /**
     * Enters the room with the detail's pull URL and renders into mLiveDetailTxcv. roomEntered is
     * set only after enterRoom returns without throwing, so a throw leaves playback open to a
     * later attempt; the callback may still report an error afterwards.
     */
    private void startPlayback() {
        if (roomEntered) {
            return;
        }
        try {
            liveRoom.setSelfProfile(userId, userSig);

            liveRoom.enterRoom(liveDetail.getPullUrl(), mLiveDetailTxcv, new IMLVBLiveRoomListener.EnterRoomCallback() {
                @Override
                public void onError(int errCode, String errInfo) {
                    LogUtils.d("errInfo" + errInfo);
                    // Error code -2301 takes the ended-live path. In the portrait layout it also
                    // requests end details for showLiveEnd and shows the por end panel; in the
                    // landscape layout it shows the other end panel. Any other error falls back to
                    // showing the cover image as the background.
                    if (errCode == -2301) {
                        if (isPortrait) {
                            liveEndPresenter.loadLiveEnd(liveId);
                            mLiveEndRl.setVisibility(View.GONE);
                            mLiveEndPorRl.setVisibility(View.VISIBLE);
                        } else {
                            mLiveEndPorRl.setVisibility(View.GONE);
                            mLiveEndRl.setVisibility(View.VISIBLE);
                        }
                    } else {
                        if (isPortrait) {
                            TCUtils.loadBackgroundImage(LiveDetailActivity.this, mLiveDetailBackgroundPorIv, coverUrl, R.drawable.bg_pause_publish);
                            mLiveDetailBackgroundIv.setVisibility(View.GONE);
                            mLiveDetailBackgroundPorIv.setVisibility(View.VISIBLE);
                        } else {
                            TCUtils.loadBackgroundImage(LiveDetailActivity.this, mLiveDetailBackgroundIv, coverUrl, R.drawable.bg_live_hor);
                            mLiveDetailBackgroundPorIv.setVisibility(View.GONE);
                            mLiveDetailBackgroundIv.setVisibility(View.VISIBLE);
                        }
                    }
                }

                // Unmutes the player and hides both cover backgrounds so that the video shows
                // through.
                @Override
                public void onSuccess() {
                    if (liveRoom != null && liveRoom.getPlayer() != null) {
                        liveRoom.getPlayer().setMute(false);
                    }
                    mLiveDetailBackgroundIv.setVisibility(View.GONE);
                    mLiveDetailBackgroundPorIv.setVisibility(View.GONE);
                }
            });
            roomEntered = true;
        } catch (Exception e) {
            e.printStackTrace();
            ToastUtils.showShort("播放地址不合法,直播目前仅支持rtmp,flv播放方式");
        }
    }

    /**
     * Leaves the room at most once per entry and clears the room listener; both exit callbacks are
     * empty, so the outcome is not checked.
     */
    private void exitLiveRoom() {
        if (roomEntered) {
            if (liveRoom != null) {
                liveRoom.exitRoom(new IMLVBLiveRoomListener.ExitRoomCallback() {
                    @Override
                    public void onError(int errCode, String errInfo) {

                    }

                    @Override
                    public void onSuccess() {

                    }
                });
                roomEntered = false;
                liveRoom.setListener(null);
            }
        }
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_live_detail;
    }

    /**
     * Passes the result on to UMShareAPI so that share flows started from SharePop can complete.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
    }

    private int orientation;

    /**
     * Opens sharing through sharePop, but only once liveStarted is true.
     */
    @Override
    public void onShareClicked() {
        if (!liveStarted) {
            return;
        }

        if (sharePop != null) {
            sharePop.shareWithPermission();
        }
    }

    /**
     * Keeps attention and the author pop in step with follow changes posted from elsewhere, so
     * onAttentionResult toggles from the correct state.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void attEvent(AttEvent attEvent) {
        attention = attEvent.isAtt();
        if (authorPop != null) {
            authorPop.updateAttentionState(attEvent.isAtt());
        }
    }

    /**
     * Swaps the video view between the full-parent landscape params and the original portrait
     * params and shows the matching container; the new orientation is also stored in the
     * orientation field.
     */
    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        try {
            KeyboardUtils.hideSoftInput(activity);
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

    /**
     * Mutes the player rather than stopping it, so onResume only has to unmute the same stream.
     */
    @Override
    protected void onPause() {
        super.onPause();
        MobclickAgent.onPause(this);
        if (liveRoom != null && liveRoom.getPlayer() != null) {
            liveRoom.getPlayer().setMute(true);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        MobclickAgent.onResume(this);
        if (liveRoom != null && liveRoom.getPlayer() != null) {
            liveRoom.getPlayer().setMute(false);
        }
    }

    /**
     * Stops the MQTT service and publishes to the live topic, reports the end, exits the room, and
     * unregisters EventBus and the NetPresenter binding. Finally it ends the task with the same
     * liveId and taskId pair that startTask used.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mqttServiceIntent != null) {
            stopService(mqttServiceIntent);
            MqttClientManager.publish(MqttClientManager.liveStreamPrefix + liveId);
        }
        leaveLive();
        exitLiveRoom();
        if (scorePromptTask != null) {
            scorePromptTask.cancel();
        }
        EventBusUtil.unregisterIfRegistered(this);
        NetPresenter.unBind(netBinder);
        XgRequestBean xgRequestBean = new XgRequestBean();
        xgRequestBean.add("liveId", liveId);
        xgRequestBean.add("taskId", taskId);
        mLiveTaskService.endTask(xgRequestBean.getFinalRequestBody());
    }

    @Override
    public void onPlayEvent(int event, Bundle param) {

    }

    @Override
    public void onNetStatus(Bundle param) {

    }

    /**
     * On any touch-down that reaches the activity, hides the soft keyboard from the focused view
     * before passing the event on to the default handling.
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            if (getCurrentFocus() != null && getCurrentFocus().getWindowToken() != null) {
                imm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(),
                        InputMethodManager.HIDE_NOT_ALWAYS);
            }
        }
        return super.onTouchEvent(event);
    }

    /**
     * Share buttons open sharePop and zoom buttons flip the orientation. The auction button works
     * only after the album has loaded, a tap on the video shows zoom and share again until the
     * delayed hide, and the input button requires a member id or goes to login.
     */
    @OnClick({R.id.live_detail_ver_back_iv, R.id.live_detail_ver_zoom_iv, R.id.live_detail_message_input_iv,
            R.id.live_detail_live_share_iv, R.id.live_anchor_info, R.id.live_detail_live_switch_screen_por_iv,
            R.id.live_detail_like_iv, R.id.live_detail_back_iv, R.id.live_detail_ver_share_iv, R.id.live_detail_txcv,
            R.id.live_end_finish_por_stv, R.id.live_detail_live_auction_iv})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.live_detail_live_share_iv:
            case R.id.live_detail_ver_share_iv:
                if (sharePop != null) {
                    sharePop.shareWithPermission();
                }
                break;
            case R.id.live_detail_live_switch_screen_por_iv:
            case R.id.live_detail_ver_zoom_iv:
                toggleOrientation();
                break;
            case R.id.live_end_finish_por_stv:
            case R.id.live_detail_ver_back_iv:
            case R.id.live_detail_back_iv:
                finish();
                break;
            case R.id.live_detail_live_auction_iv:
                if (auctionListPop != null) {
                    auctionListPop.show();
                }
                break;
            case R.id.live_detail_like_iv:
                mLiveDetailLikeHeartKv.addFavor();
                break;
            case R.id.live_detail_message_input_iv:
                if (SugarConst.getMemberId() != null) {
                    showDefaultInputDialog();
                } else {
                    startActivity(new Intent(activity, LoginActivity.class));
                }
                break;
            case R.id.live_anchor_info:
                if (authorPop != null) {
                    authorPop.show();
                }
                break;
            case R.id.live_detail_txcv:
                mLiveDetailVerZoomIv.setVisibility(View.VISIBLE);
                mLiveDetailVerShareIv.setVisibility(View.VISIBLE);
                findViewById(R.id.live_detail_ver_zoom_tv).setVisibility(View.VISIBLE);
                findViewById(R.id.live_detail_ver_share_tv).setVisibility(View.VISIBLE);
                hideZoomAndShareDelayed();
                break;
        }
    }

    /**
     * The current follow state: set from isAttention ("1" means followed), flipped in
     * onAttentionResult on success, and overwritten by AttEvent.
     */
    boolean attention;

    /**
     * Leaves the room before finishing; onDestroy's own exitLiveRoom then does nothing because
     * roomEntered is already false.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void openLiveEvent(OpenNewLiveEvent del) {
        exitLiveRoom();
        finish();
    }

    /**
     * Same dialog setup as showDefaultInputDialog, but the danmu mode comes from isOwner;
     * onShowInput passes false.
     */
    private void showInputDialog(boolean isOwner) {
        Display display = getWindowManager().getDefaultDisplay();
        inputDialog.getWindow().setGravity(Gravity.BOTTOM);
        WindowManager.LayoutParams lp = inputDialog.getWindow().getAttributes();
        lp.width = display.getWidth();
        inputDialog.getWindow().setAttributes(lp);
        inputDialog.setCancelable(true);
        inputDialog.setDanmuMode(isOwner);
        inputDialog.setCanceledOnTouchOutside(true);
        inputDialog.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN | WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE);
        inputDialog.show();
    }

    /**
     * Drops messages whose memberId matches the current member, because sendChatMessage has
     * already added those locally. Type "1" is user chat and becomes a named row plus a danmaku;
     * type "0" becomes a notice row with an empty name, built from msgStr. Other types are
     * ignored, and any exception while reading the bean is printed and the message is dropped.
     */
    private void handleChatBean(LiveChatBean chatBean) {
        try {
            if (chatBean.getMemberId() != null && chatBean.getMemberId().equals(SugarConst.getMemberId())) return;
            if ("1".equals(chatBean.getType())) {
                TCChatEntity entity = new TCChatEntity();
                entity.setName(chatBean.getData().getChatName() + ":");
                entity.setContent(chatBean.getData().getChatMsg());
                entity.setType(0);
                addChatEntity(entity);
                //如果不是自己发送的消息就发送弹幕消息
                if (danmuMgr != null) {
                    danmuMgr.addDanmu(userSig, userId, chatBean.getData().getChatMsg());
                }
            } else if ("0".equals(chatBean.getType())) {
                TCChatEntity entity = new TCChatEntity();
                entity.setName("");
                entity.setContent(chatBean.getData().getMsgStr());
                entity.setType(1);
                addChatEntity(entity);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Ignored until the live has started; logged-out users are sent to login instead.
     */
    @Override
    public void onMsgClicked() {
        if (!liveStarted) {
            return;
        }

        if (SugarConst.getMemberId() != null) {
            showInputDialog(false);
        } else {
            startActivity(new Intent(activity, LoginActivity.class));
        }
    }

    @Override
    public void showError(String msg) {

    }

    /**
     * Rejects empty text and anything over 160 UTF-8 bytes; for example, 53 Chinese characters (3
     * bytes each, 159 bytes) pass, while 54 (162 bytes) are rejected. Accepted text shows at once
     * as the user's own row, and as a danmaku if requested, before it is sent with type "1", the
     * member id, and liveId as the clientId.
     */
    @Override
    public void sendChatMessage(String msg, boolean isDanmu) {
        if (msg.length() == 0 || liveDetail == null) {
            return;
        }
        try {
            if (msg.getBytes("utf8").length > 160) {
                Toast.makeText(this, "请输入内容", Toast.LENGTH_SHORT).show();
                return;
            }
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
            return;
        }
        TCChatEntity entity = new TCChatEntity();
        entity.setName("我的:");
        entity.setContent(msg);
        entity.setType(0);
        addChatEntity(entity);

        if (isDanmu) {
            if (danmuMgr != null) {
                danmuMgr.addDanmu(userSig, userId, msg);
            }
        }


        // The request's number field is read from liveDetail, so this step depends on the detail
        // having loaded.
        XgRequestBean xgRequestBean = new XgRequestBean();
        LiveMsgBean liveMsgBean = new LiveMsgBean();
        liveMsgBean.setChatMsg(msg);
        liveMsgBean.setChatName(SugarConst.getNickname());
        xgRequestBean.add("clientId", liveId);
        xgRequestBean.add("type", "1");
        xgRequestBean.add("memberId", SugarConst.getMemberId());
        xgRequestBean.add("data", liveMsgBean);
        xgRequestBean.add("number", liveDetail.getNumber());
        liveChatPresenter.sendChatMessage(xgRequestBean.getFinalRequestBody());
    }

    /**
     * Trims from the oldest entries before appending, so after the add the list holds at most 61
     * rows. For example, a list of 61 rows loses one and gains the new one, leaving 61 again.
     */
    public void addChatEntity(TCChatEntity entity) {
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                if (chatEntities.size() > 60) {
                    while (chatEntities.size() > 60) {
                        chatEntities.remove(0);
                    }
                }
                chatEntities.add(entity);
                if (chatAdapter != null) {
                    chatAdapter.notifyDataSetChanged();
                }
            }
        });
    }

    @Override
    public void onChatSent() {

    }

    SharePop sharePop;
    AuthorPop authorPop;

    @Override
    public void showLiveDetail(LiveDetailBean liveDetailBean) {
        //防止多次加载
        if (liveDetail == null) {
            // liveStarted is set before the status checks, so even a detail with status 3 or 4
            // makes leaveLive submit an end report.
            liveStarted = true;
            this.liveDetail = liveDetailBean;
            mLiveEndRl.setVisibility(View.GONE);
            mLiveDetailMatchNameTv.setText(liveDetail.getRoundName());
            mLiveDetailVerMatchNameTv.setText(liveDetail.getRoundName());
            // A screenDirection of "1" makes this a portrait detail, which overrides the isPor
            // extra for all setup that follows.
            if ("1".equals(liveDetailBean.getScreenDirection())) {
                isPortrait = true;
                orientation = Configuration.ORIENTATION_PORTRAIT;
            } else {
                isPortrait = false;
                orientation = Configuration.ORIENTATION_LANDSCAPE;
            }
            // Status 3 shows the end layout and stops setup, so no player or pops are created.
            // Status 4 opens VideoReplayActivity with this id as the videoId and closes this
            // screen.
            if (liveDetail.getStatus() == 3) {
                mLiveEndRl.setVisibility(View.VISIBLE);
                return;
            } else if (liveDetail.getStatus() == 4) {
                Intent i = new Intent(activity, VideoReplayActivity.class);
                i.putExtra("videoId", liveId);
                startActivity(i);
                finish();
                return;
            }
            // When the detail's number is above 200, a notice row warns that chat may lag.
            if (liveDetail.getNumber() > 200) {
                TCChatEntity entity = new TCChatEntity();
                entity.setName("");
                entity.setContent("当前观看直播用户过多,聊天消息更新可能不及时");
                entity.setType(1);
                addChatEntity(entity);
            }
            if (TextUtils.isEmpty(liveDetail.getIsAttention()) || !liveDetail.getIsAttention().equals("1")) {
                attention = false;
            } else {
                attention = true;
            }
            mAnchorTvShedname.setText(liveDetail.getShedName());
            shedLogo = liveDetail.getShedLogo();
            GlideUtils.loadCircleWithPlaceholder(this, shedLogo, R.drawable.icon_pop_userphoto_default, mAnchorIvHeadIcon);
            // Order matters here: the fragments must exist before initPlayerAndTabs builds the
            // adapter and titles, and startPlayback needs the liveRoom that initPlayerAndTabs
            // fetches.
            initSharePopAndAuthor();
            initFragments();
            initPlayerAndTabs();
            startPlayback();
            hideZoomAndShareDelayed();
        }
    }


    /**
     * Skipped for portrait details. Tab "2" gets the auction and organizer pages; every other tab
     * value, "1" included, gets the homing, collect and organizer pages and shows the score prompt
     * only the first time, remembered under the ScorePromptGif preference.
     */
    private void initFragments() {
        //下面有涉及到横屏的地方所以直接返回
        if (isPortrait) return;
        organizerFragment = new LiveOrganizerFragment(liveDetail);
        if ("1".equals(liveDetail.getTab())) {
            if (!SPStaticUtils.getBoolean("ScorePromptGif", false)) {
                ScorePromptGif.setVisibility(View.VISIBLE);
                SPStaticUtils.put("ScorePromptGif", true);
            }
            collectFragment = new LiveCollectFragment(liveDetail.getRoundId());
            homingFragment = new LiveHomingFragment(liveDetail);
            mFragments.add(homingFragment);
            mFragments.add(collectFragment);
            mFragments.add(organizerFragment);
        } else if ("2".equals(liveDetail.getTab())) {
            auctionFragment = new LiveAuctionFragment(liveDetail);
            mFragments.add(auctionFragment);
            mFragments.add(organizerFragment);
        } else {
            if (!SPStaticUtils.getBoolean("ScorePromptGif", false)) {
                ScorePromptGif.setVisibility(View.VISIBLE);
                SPStaticUtils.put("ScorePromptGif", true);
            }
            collectFragment = new LiveCollectFragment(liveDetail.getRoundId());
            homingFragment = new LiveHomingFragment(liveDetail);
            mFragments.add(homingFragment);
            mFragments.add(collectFragment);
            mFragments.add(organizerFragment);
        }
    }

    /**
     * Fills the portrait end panel; an empty duration shows "未知" instead.
     */
    @Override
    public void showLiveEnd(LiveEndBean liveEndBean) {
        mLiveEndTimePorTv.setText(TextUtils.isEmpty(liveEndBean.getDuration()) ? "未知" : liveEndBean.getDuration());
        GlideUtils.loadPlaceholder(liveEndBean.getShedLogo(), R.drawable.icon_score_result_pigeon, this, mLiveEndLogoPorIv);
        TCUtils.loadBackgroundImage(this, mLiveEndBgPorIv, liveEndBean.getCoverUrl(), R.color.black_000000_30transparent);
    }

    /**
     * On code "0", the message and the AttEventLive are chosen from the state before the change,
     * then attention flips and the author pop is updated. Any other code passes result.getMsg() to
     * ToastUtils.b instead.
     */
    @Override
    public void showResult(RequestReturnResult result) {
        if ("0".equals(result.getCode())) {
            if (attention) {
                ToastUtils.showShort("取消关注成功");
                EventBusUtil.register(new AttEventLive(false));
            } else {
                ToastUtils.showShort("关注成功");
                EventBusUtil.register(new AttEventLive(true));
            }
            attention = !attention;
            authorPop.updateAttentionState(attention);
        } else {
            ToastUtils.showShort(result.getMsg());
        }
    }

    @Override
    public void showSubmitResult(RequestReturnResult result) {

    }

    @Override
    public void showLoading() {

    }

    @Override
    public void showEmptyView() {

    }

    @Override
    public void hideLoading() {

    }


    @BindView(R.id.anchor_iv_head_icon)
    ImageView mAnchorIvHeadIcon;
    @BindView(R.id.anchor_tv_shedname)
    TextView mAnchorTvShedname;

    @BindView(R.id.live_detail_hor_rl)
    RelativeLayout mLiveDetailHorRl;

    @BindView(R.id.live_detail_txcv)
    TXCloudVideoView mLiveDetailTxcv;

    @BindView(R.id.live_detail_dv)
    DanmakuView mLiveDetailDv;

    @BindView(R.id.live_detail_msg_lv)
    ListView mLiveDetailMsgLv;

    @BindView(R.id.live_detail_live_switch_screen_por_iv)
    ImageView mLiveSwitchPorIv;

    @BindView(R.id.live_detail_match_name_tv)
    MarqueeTextView mLiveDetailMatchNameTv;

    @BindView(R.id.live_detail_match_member_num_tv)
    TextView mLiveDetailMatchMemberNumTv;

    @BindView(R.id.live_detail_match_member_num_vp)
    LinearLayout mLiveDetailMatchMemberNumVp;

    @BindView(R.id.live_detail_back_iv)
    ImageView mLiveDetailBackIv;

    @BindView(R.id.live_detail_hor_msg_rl)
    RelativeLayout mLiveDetailHorMsgRl;

    @BindView(R.id.live_detail_background_iv)
    ImageView mLiveDetailBackgroundIv;

    @BindView(R.id.live_detail_background_por_iv)
    ImageView mLiveDetailBackgroundPorIv;

    @BindView(R.id.live_detail_error_rl)
    RelativeLayout mLiveDetailErrorRl;

    @BindView(R.id.live_end_bg_por_iv)
    ImageView mLiveEndBgPorIv;

    @BindView(R.id.live_end_time_por_tv)
    TextView mLiveEndTimePorTv;

    @BindView(R.id.live_end_logo_por_iv)
    CircleImageView mLiveEndLogoPorIv;

    @BindView(R.id.live_end_rl)
    LinearLayout mLiveEndRl;

    @BindView(R.id.live_end_por_rl)
    RelativeLayout mLiveEndPorRl;

    @BindView(R.id.live_detail_live_auction_iv)
    ImageView mLiveDetailLiveAuctionIv;

    @BindView(R.id.live_detail_ver_back_iv)
    ImageView mLiveDetailVerBackIv;

    @BindView(R.id.live_detail_ver_match_name_tv)
    MarqueeTextView mLiveDetailVerMatchNameTv;

    @BindView(R.id.live_detail_ver_match_member_num_vp)
    LinearLayout mLiveDetailVerMatchMemberNumVp;

    @BindView(R.id.live_detail_xtl)
    XTabLayout mLiveDetailXtl;

    @BindView(R.id.live_detail_vp)
    ViewPager mLiveDetailVp;

    @BindView(R.id.live_detail_ver_match_member_num_tv)
    TextView mLiveDetailVerMatchMemberNumTv;

    @BindView(R.id.live_detail_ver_rl)
    RelativeLayout mLiveDetailVerRl;

    @BindView(R.id.live_detail_ver_zoom_iv)
    ImageView mLiveDetailVerZoomIv;

    @BindView(R.id.live_detail_ver_share_iv)
    ImageView mLiveDetailVerShareIv;

    @BindView(R.id.live_detail_like_heart_kv)
    KsgLikeView mLiveDetailLikeHeartKv;

    /**
     * Prompt overlay shown once for non-auction lives; a touch on the pager or the delayed task in
     * initPlayerAndTabs hides it.
     */
    @BindView(R.id.live_match_score_prompt_gif)
    RelativeLayout ScorePromptGif;

    /**
     * 拍品订阅
     */
    private AuctionListPop auctionListPop;
    private AuctionAlbumListPresenter auctionAlbumPresenter;

    /**
     * Shows the auction button and builds its pop from at most the first 30 album entries. For
     * example, 45 entries give a subList of 30 and 12 give all 12; otherwise the list is passed as
     * it is.
     */
    @Override
    public void showAuctionAlbum(AuctionAlbumBean auctionAlbumBean) {
        mLiveDetailLiveAuctionIv.setVisibility(View.VISIBLE);
        auctionListPop = new AuctionListPop(activity, CollectionUtil.isListNotEmpty(auctionAlbumBean.getAtlas()) ? auctionAlbumBean.getAtlas().subList(0, Math.min(auctionAlbumBean.getAtlas().size(), 30)) : auctionAlbumBean.getAtlas(), isPortrait, liveDetail.getAuctionId());
    }

    /**
     * Returned by NetPresenter.bind in onCreate and released in onDestroy.
     */
    NetBinder netBinder;
}
