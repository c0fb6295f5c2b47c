/*
 * Plays one live broadcast for a viewer: it asks the server for the live details by liveId, and if
 * the live is running, it starts pulling the stream into the video view through LiveRoomManager.
 * Chat comes in as EventBus events carrying MQTT messages. Outgoing chat is echoed locally, sent
 * into the room and posted to the server. The follow state, the author and share popups and the
 * end-of-live screen are all driven by the details result. onCreate must set up views and EventBus
 * before the details request, because onLiveDetailResult writes into those views and later starts
 * playback. roomEntered, liveDetailResult, isAttention and msgList are the state that the
 * callbacks share. onDestroy undoes the room, the refresh timer and the MQTT subscription, then
 * reports the end of viewing with liveId.
 */
package com.dradafen.xgzh.xgzh_user_side.Homepage_Module.H_HomePage_VP_LiveBroadcast_Module.H_H_VP_LiveBroadcast_Details_Module;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.Display;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.widget.AbsListView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;

import com.kaisengao.likeview.like.KsgLikeView;
import com.dradafen.xgzh.xgzh_user_side.AppConstants;
import com.dradafen.xgzh.xgzh_user_side.Homepage_Module.H_HomePage_VP_LiveBroadcast_Module.H_H_LiveBroadcast_Fragment;
import com.dradafen.xgzh.xgzh_user_side.Homepage_Module.H_HomePage_VP_LiveBroadcast_Module.H_H_VP_LiveBroadcast_Details_Module.bean.H_H_VP_LiveBroadcast_Details_Result;
import com.dradafen.xgzh.xgzh_user_side.Homepage_Module.H_HomePage_VP_LiveBroadcast_Module.H_H_VP_LiveBroadcast_Details_Module.contract.LiveDetailsContract;
import com.dradafen.xgzh.xgzh_user_side.Homepage_Module.H_HomePage_VP_LiveBroadcast_Module.H_H_VP_LiveBroadcast_Details_Module.presenter.LiveDetailsPresenter;
import com.dradafen.xgzh.xgzh_user_side.Homepage_Module.H_HomePage_VP_LiveBroadcast_Module.bean.Live_MemberList_Result;
import com.dradafen.xgzh.xgzh_user_side.Homepage_Module.H_HomePage_VP_LiveBroadcast_Module.contract.LiveEndRequestContract;
import com.dradafen.xgzh.xgzh_user_side.Homepage_Module.H_HomePage_VP_LiveBroadcast_Module.contract.MemberListContract;
import com.dradafen.xgzh.xgzh_user_side.Homepage_Module.H_HomePage_VP_LiveBroadcast_Module.presenter.LiveEndRequest;
import com.dradafen.xgzh.xgzh_user_side.Homepage_Module.H_HomePage_VP_LiveBroadcast_Module.presenter.MemberListPresenter;
import com.dradafen.xgzh.xgzh_user_side.Login_Module.view.LoginActivity_Fix;
import com.dradafen.xgzh.xgzh_user_side.Loft_Module.Loft_LoftHome_Module.contract.AttentionContract;
import com.dradafen.xgzh.xgzh_user_side.Loft_Module.Loft_LoftHome_Module.presenter.AttentionPresenter;
import com.dradafen.xgzh.xgzh_user_side.MyUtils.ActivityHelper;
import com.dradafen.xgzh.xgzh_user_side.MyUtils.ImageUtils;
import com.dradafen.xgzh.xgzh_user_side.MyUtils.RequestBodyUtils;
import com.dradafen.xgzh.xgzh_user_side.MyUtils.androidCodeUtils.DisplayUtils;
import com.dradafen.xgzh.xgzh_user_side.MyUtils.androidCodeUtils.LogUtils;
import com.dradafen.xgzh.xgzh_user_side.MyUtils.androidCodeUtils.NetworkUtils;
import com.dradafen.xgzh.xgzh_user_side.MyUtils.androidCodeUtils.ToastUtils;
import com.dradafen.xgzh.xgzh_user_side.R;
import com.dradafen.xgzh.xgzh_user_side.Tencent_Module.T_Live_Module.audience.AudienceHelper;
import com.dradafen.xgzh.xgzh_user_side.Tencent_Module.common.ImageLoader;
import com.dradafen.xgzh.xgzh_user_side.Tencent_Module.common.chat.ChatMessage;
import com.dradafen.xgzh.xgzh_user_side.Tencent_Module.common.chat.MessageListAdapter;
import com.dradafen.xgzh.xgzh_user_side.Tencent_Module.common.chat.SimpleUserInfo;
import com.dradafen.xgzh.xgzh_user_side.Tencent_Module.common.widget.InputDialog;
import com.dradafen.xgzh.xgzh_user_side.Tencent_Module.common.widget.TCUserAvatarListAdapter;
import com.dradafen.xgzh.xgzh_user_side.Tencent_Module.common.widget.like.TCHeartLayout;
import com.dradafen.xgzh.xgzh_user_side.Tencent_Module.liveRoom.LiveRoomListener;
import com.dradafen.xgzh.xgzh_user_side.Tencent_Module.liveRoom.LiveRoomManager;
import com.dradafen.xgzh.xgzh_user_side.Tencent_Module.liveRoom.commondef.AnchorInfo;
import com.dradafen.xgzh.xgzh_user_side.Tencent_Module.liveRoom.commondef.RoomMessage;
import com.dradafen.xgzh.xgzh_user_side.UserSession;
import com.dradafen.xgzh.xgzh_user_side.base.activity.BaseNetActivity;
import com.dradafen.xgzh.xgzh_user_side.base.bean.RequestParams;
import com.dradafen.xgzh.xgzh_user_side.base.utils.CountDownTimer2;
import com.dradafen.xgzh.xgzh_user_side.base.utils.EventBusHelper;
import com.dradafen.xgzh.xgzh_user_side.baseBean.RequestReturnResult;
import com.dradafen.xgzh.xgzh_user_side.common.pop.SharePop;
import com.dradafen.xgzh.xgzh_user_side.live.activity.VideoReplayActivity;
import com.dradafen.xgzh.xgzh_user_side.live.bean.AttEvent;
import com.dradafen.xgzh.xgzh_user_side.live.bean.AttEventLive;
import com.dradafen.xgzh.xgzh_user_side.live.bean.AuthorPopBean;
import com.dradafen.xgzh.xgzh_user_side.live.bean.EndLiveEvent;
import com.dradafen.xgzh.xgzh_user_side.live.bean.LiveChatBean;
import com.dradafen.xgzh.xgzh_user_side.live.bean.LiveEndBean;
import com.dradafen.xgzh.xgzh_user_side.live.bean.LiveMsgBean;
import com.dradafen.xgzh.xgzh_user_side.live.bean.OpenNewLiveEvent;
import com.dradafen.xgzh.xgzh_user_side.live.contract.ChatContract;
import com.dradafen.xgzh.xgzh_user_side.live.contract.LiveEndContract;
import com.dradafen.xgzh.xgzh_user_side.live.danmaku.DanmakuManager;
import com.dradafen.xgzh.xgzh_user_side.live.pop.AuthorPop;
import com.dradafen.xgzh.xgzh_user_side.live.presenter.ChatSendPresenter;
import com.dradafen.xgzh.xgzh_user_side.live.presenter.LiveEndPresenter;
import com.dradafen.xgzh.xgzh_user_side.mqtt.MqttBean;
import com.dradafen.xgzh.xgzh_user_side.mqtt.MqttConnectBean;
import com.dradafen.xgzh.xgzh_user_side.mqtt.MqttManager;
import com.dradafen.xgzh.xgzh_user_side.mqtt.MqttService;
import com.tencent.rtmp.TXLog;
import com.tencent.rtmp.ui.TXCloudVideoView;
import com.umeng.analytics.MobclickAgent;

import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Timer;
import java.util.TimerTask;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 直播详情
 */

public class H_H_VP_LiveBroadcast_Details_Activity extends BaseNetActivity implements View.OnClickListener,
        LiveDetailsContract.DetailsView, MemberListContract.MemberListView, LiveEndRequestContract.RequestView,
        AttentionContract.AttentionView, InputDialog.OnTextSendListener,
        LiveRoomListener, ChatContract.ChatView, LiveEndContract.LiveEndView
{
    /**
     * Tag for the Log and TXLog lines written by the send and exit-room callbacks.
     */
    private static final String TAG = H_H_VP_LiveBroadcast_Details_Activity.class.getSimpleName();
    private String tempId;
    private String tempName;
    /**
     * Bound to the main looper so that appendChatMessage can be called from any thread and still
     * change msgList and notify the adapter on the UI thread.
     */
    private Handler mainHandler = new Handler(Looper.getMainLooper());
    /**
     * Backing list shared with msgAdapter; appendChatMessage trims it from the front, so it never
     * holds more than 61 entries after an append.
     */
    private ArrayList<ChatMessage> msgList = new ArrayList<>();//在这个上面添加数据
    private static final long DELAY_MS = 3000;
    /**
     * Set true in startPlay right after playback is requested and false in exitRoom; it stops
     * startPlay from running twice and makes exitRoom do nothing unless a play was started.
     */
    private boolean roomEntered = false;//房间进入标志位
    private String cachedId = "";
    /**
     * Stays empty here; onCreate copies it into roomId when roomId is empty, so the room info
     * passed to LiveRoomManager and DanmakuManager uses an empty room id.
     */
    private String defaultRoomId = "";
    private String roomId = "";
    private String userId = "";
    /**
     * Read from the "LiveBroadcastId" extra; used as the details key, the MQTT topic, the share
     * link parameter, the chat clientId and the end-of-viewing request.
     */
    private String liveId;//直播ID
    private String cachedName = "";
    private String cachedInfo = "";
    /**
     * Read from the "CoverUrl" extra; shown behind the video until playback succeeds, on the end
     * screen and in the share link.
     */
    private String coverUrl = "";//直播封面URL
    private String coverUrlBackup = "";
    private List<AnchorInfo> anchorList = new ArrayList<>();
    /**
     * Created in startRefreshTimer and cancelled and nulled in stopRefreshTimer; both are null
     * whenever no refresh is scheduled.
     */
    private Timer refreshTimer;
    private TimerTask refreshTask;
    @BindView(R.id.live_por_detail)
    RelativeLayout mLivePorDetail;
    SharePop sharePop;
    ImageView liveEndLogoView;//直播结束界面头像
    ImageView liveEndBgView;//直播结束背景图
    TextView liveEndTimeView;//直播结束页面时间
    private RelativeLayout unusedLayout;
    private ImageView focusIconView;//关注图标
    private ImageView anchorHeadIcon;//主播头像
    private TextView memberCountView;//在看人数
    private TextView anchorShedNameView;//主播名字
    private TCHeartLayout heartLayout;//心跳

    private ListView msgListView;
    private MessageListAdapter msgAdapter;

    private RecyclerView avatarRecyclerView;
    private TCUserAvatarListAdapter avatarAdapter;//头像适配器

    private InputDialog inputDialog;//弹出输入框对象
    private TXCloudVideoView videoView;//视频播放控件
    private Button closeButton;
    private Button playButton;
    private ImageView backgroundView;
    private DanmakuManager danmakuHelper; //弹幕控制器
    private master.flame.danmaku.a.f danmakuView;//自定义DanmakuView
    private Intent mqttIntent;

    /**
     * Only assigned in onCreate when a liveId is present, so it stays null otherwise; onResume,
     * onPause and initRenderMode check it before touching the player.
     */
    private LiveRoomManager liveRoomManager;//房间内管理器

    /**
     * Starts at 1 in initRenderMode and is then overwritten with Configuration.orientation, so 2
     * means landscape; startPlay's error path compares it with ORIENTATION_LANDSCAPE.
     */
    private int screenOrientation;//屏幕方向
    /**
     * Copied from the details only when non-empty; the follow button and the author popup refuse
     * to send a follow request while it is empty.
     */
    private String shedId;
    /**
     * Null until onLiveDetailResult sees a running live; for statuses 3 and 4 it is never
     * assigned, so onTextSend skips the server post in that case.
     */
    private H_H_VP_LiveBroadcast_Details_Result liveDetailResult;
    private int unusedCount;
    AuthorPop authorPop;
    private String extraText;
    private long lastTime;
    /**
     * True exactly when the intent carried a non-empty liveId; it decides whether the details
     * request and the LiveRoomManager setup happen at all.
     */
    private boolean hasLiveId;
    ViewGroup liveEndLayout;
    /**
     * Time that onCreate ran, used in onDestroy to measure the stay in seconds.
     */
    private long startTimeMillis;
    /**
     * Counts member-list refreshes; the timer task stops the timer once this reaches 3.
     */
    private int retryCount;

    private boolean isFirstLoad;

    private AudienceHelper audienceHelper;
    private LiveEndPresenter liveDetailPresenter;
    private ChatSendPresenter chatPresenter;
    private String shedLogo;
    private String pullUrl;
    private long lastResumeTime;
    private KsgLikeView likeView;//自定义点赞view
    /**
     * isScrolledUp is set the first time the top chat row moves above the list's top edge, and
     * nothing in this class resets it afterwards.
     */
    private boolean isAnchorOnline;
    private boolean isScrolledUp;

    /**
     * Fades the topmost chat row as it scrolls out. With a top offset of -40 px the alpha is 1 -
     * 40/80 = 0.5. At -72 px it is 0.1, and at -80 px or more it is clamped to 0.1.
     */
    private void setupScrollListener() {
        msgListView.setOnScrollListener(new AbsListView.OnScrollListener() {

            @Override
            public void onScroll(AbsListView view, int firstVisibleItem,
                                 int visibleItemCount, int totalItemCount) {
                try {
                    View childView;
                    if (isScrolledUp) {//有过上翻的记录
                        childView = msgListView.getChildAt(0);
                        // Every visible row is reset to full opacity first, so a row that was
                        // faded while on top looks normal again once it is no longer the first
                        // child.
                        for (int x = 0; x < visibleItemCount; x++) {
                            msgListView.getChildAt(x).setAlpha(1);
                        }
                        if (childView.getTop() < 0) {
                            childView.setAlpha(1 - Math.abs(childView.getTop()) / 80f <= 0.1f ? 0.1f : 1 - Math.abs(childView.getTop()) / 80f);
                        } else {
                            childView.setAlpha(1);
                        }
                    } else if (firstVisibleItem == 0) {//没有过上翻的记录
                        childView = msgListView.getChildAt(0);
                        if (childView != null) {
                            if (childView.getTop() < 0) {
                                isScrolledUp = true;
                            }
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

    @Override
    protected void onResume() {
        // Playback is resumed by unmuting the player, which is the counterpart of onPause muting
        // it rather than stopping it.
        super.onResume();
        // MobclickAgent session tracking; onResume and onPause are called as a pair.
        MobclickAgent.onResume(this);
        // 播放恢复
        if (liveRoomManager != null) {
            if (liveRoomManager.getPlayer() != null) {
                liveRoomManager.getPlayer().setMute(false);
            }
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        MobclickAgent.onPause(this);
        // 播放暂停
        if (liveRoomManager != null) {
            if (liveRoomManager.getPlayer() != null) {
                liveRoomManager.getPlayer().setMute(true);
            }
        }
    }

    /**
     * Opening another live tears this one down: status request and finish through leaveLiveRoom,
     * room exit, then finish.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void openLiveEvent(OpenNewLiveEvent event) {
        leaveLiveRoom();
        exitRoom();
        finish();
    }

    /**
     * Current follow state of the shed. It is seeded from the details, flipped in
     * onAttentionResult and overwritten by AttEvent. It decides which flag a follow request sends.
     */
    boolean isAttention;

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void attEvent(AttEvent event) {
        isAttention = event.isAtt();
        authorPop.setAttention(event.isAtt());
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void mqttEvent(MqttBean<LiveChatBean> liveChatBeanMqttBean) {
        LogUtils.e("mqttEvent", liveChatBeanMqttBean.toString());
        LiveChatBean data = liveChatBeanMqttBean.getData();
        handleLiveChat(data);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void mqttConnectEvent(MqttConnectBean bean) {
        LogUtils.e("连接了");
        MqttManager.subscribe(liveId);
    }


    /**
     * Messages whose memberId equals the current member are dropped, because onTextSend already
     * appended the local echo. Type "1" becomes a named chat line plus a danmaku, type "0" becomes
     * a system line (type 1, empty sender), and any other type is ignored.
     */
    private void handleLiveChat(LiveChatBean data) {
        try {
            if (data.getMemberId() != null && data.getMemberId().equals(UserSession.getMemberId())) {
                return;
            }
            if ("1".equals(data.getType())) {
                ChatMessage message = new ChatMessage();
                message.setSenderName(data.getData().getChatName() + ":");//名字
                message.setContent(data.getData().getChatMsg());//消息
                message.setType(0);//类型
                appendChatMessage(message);
                if (danmakuHelper != null) danmakuHelper.addDanmaku(userId, roomId, data.getData().getChatMsg());//弹幕控制
            } else if ("0".equals(data.getType())) {
                ChatMessage item = new ChatMessage();
                item.setSenderName("");
                item.setContent(data.getData().getMsgStr());
                item.setType(1);
                appendChatMessage(item);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Empty text is ignored, and text longer than 160 UTF-8 bytes is rejected with a toast. Most
     * Chinese characters take 3 bytes each, so 53 of them (159 bytes) pass and 54 (162 bytes) do
     * not.
     */
    @Override
    public void onTextSend(String text, boolean hasDanmaku) {
        if (text.length() == 0) return;
        try {
            byte[] bytes = text.getBytes("utf8");
            if (bytes.length > 160) {
                Toast.makeText(H_H_VP_LiveBroadcast_Details_Activity.this, "请输入内容", Toast.LENGTH_SHORT).show();
                return;
            }
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
            return;
        }
        // The message is echoed into the list before any network send, labelled as the user's own,
        // so it appears even if the sends fail.
        ChatMessage message = new ChatMessage();
        message.setSenderName("我的:");
        message.setContent(text);

        message.setType(0);

        appendChatMessage(message);

        // With danmaku on, the text is shown as a danmaku locally and sent into the room as a
        // custom message with command "5"; otherwise it goes into the room as plain text. Both
        // callbacks only log.
        if (hasDanmaku) {
            if (danmakuHelper != null) danmakuHelper.addDanmaku(userId, roomId, text);

            // 发送弹幕消息到房间
            liveRoomManager.sendCustomMessage(String.valueOf(5), text,
                    new LiveRoomListener.SendCustomMessageCallback() {
                        @Override
                        public void onError(int errCode, String errInfo) {
                            Log.w(TAG, "sendRoomDanmuMsg error: " + errInfo);
                        }

                        @Override
                        public void onSuccess() {
                            Log.d(TAG, "sendRoomDanmuMsg success");
                        }
                    });
        } else {
            // 发送文本消息到房间
            liveRoomManager.sendTextMessage(text, new LiveRoomListener.SendTextMessageCallback() {

                @Override
                public void onError(int errCode, String errInfo) {
                    Log.d(TAG, "sendRoomTextMsg error:");
                }

                @Override
                public void onSuccess() {
                    Log.d(TAG, "sendRoomTextMsg success:");
                }
            });
        }
        // This server post has the same shape handleLiveChat reads back: clientId is the liveId,
        // type is "1", and it carries memberId and data with chatName and chatMsg.
        RequestParams params = new RequestParams();
        LiveMsgBean data = new LiveMsgBean();
        data.setChatMsg(text);
        data.setChatName(UserSession.getMemberName());
        params.put("clientId", liveId);
        params.put("type", "1");
        params.put("memberId", UserSession.getMemberId());
        params.putObject("data", data);
        // The "number" value comes from the live details, so nothing is posted to the server
        // before details arrive.
        if (liveDetailResult == null) return;
        params.putObject("number", liveDetailResult.getLiveInfo().getNumber());
        chatPresenter.sendMessage(params.build());
    }

    @Override
    protected void initPresenter() {
        // The presenters are registered through addPresenters. liveDetailPresenter is a
        // LiveEndPresenter, and startPlay uses it to fetch the end-of-live info.
        liveDetailPresenter = new LiveEndPresenter();
        chatPresenter = new ChatSendPresenter();
        addPresenters(liveDetailPresenter, chatPresenter);
    }


    /**
     * screenOrientation is forced to 1 so that startup always applies render mode 1, the value
     * onConfigurationChanged uses for portrait. It returns early when there is no manager or
     * player, for example without a liveId.
     */
    private void initRenderMode() {
        screenOrientation = 1;
        if (liveRoomManager == null || liveRoomManager.getPlayer() == null) return;
        if (screenOrientation == 1) {
            liveRoomManager.getPlayer().setRenderMode(1);
        } else {
            liveRoomManager.getPlayer().setRenderMode(0);
        }
    }

    @SuppressLint("SourceLockedOrientationActivity")
    private void toggleOrientation() {
        if (getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE)
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        else
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        DisplayUtils.refresh(mContext);
        screenOrientation = newConfig.orientation;// 2 横 1竖
        if (newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE) {
            heartLayout.setVisibility(View.GONE);
            if (liveRoomManager.getPlayer() != null) liveRoomManager.getPlayer().setRenderMode(0);
        } else {
            heartLayout.setVisibility(View.VISIBLE);
            if (liveRoomManager.getPlayer() != null) liveRoomManager.getPlayer().setRenderMode(1);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Order matters: EventBus is registered and initViews runs before the details request,
        // because the result callback and MQTT events write into these views.
        super.onCreate(savedInstanceState);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        startTimeMillis = System.currentTimeMillis();
        ActivityHelper.init(this);
        EventBusHelper.register(this);
        // The three extras drive the details request, the avatar and end-screen logo, and the
        // cover images.
        liveId = getIntent().getStringExtra("LiveBroadcastId");//直播ID
        shedLogo = getIntent().getStringExtra("shedLogo");//公棚轮播logo
        coverUrl = getIntent().getStringExtra("CoverUrl");//直播封面
        initViews();
        if (TextUtils.isEmpty(liveId)) {
            hasLiveId = false;
        } else {
            hasLiveId = true;
        }
        if (hasLiveId) {
            if (!TextUtils.isEmpty(liveId)) {//有liveId
                // The request body carries liveId, the member id and the member name; the answer
                // arrives in onLiveDetailResult.
                LinkedHashMap<String, Object> tempMap = new LinkedHashMap<>();
                tempMap.put("liveId", liveId);
                tempMap.put("memberId", UserSession.getMemberId());//用户id
                tempMap.put("name", UserSession.getMemberName());//用户昵称
                new LiveDetailsPresenter<>(this)
                        .getLiveDetails(RequestBodyUtils.create(tempMap));
            } else {//无直播id
                ToastUtils.showShort((CharSequence) "获取直播错误,请返回");
            }

            if (TextUtils.isEmpty(roomId)) {
                roomId = defaultRoomId;
            }
            // The manager is obtained only on this path, which is why player access elsewhere
            // checks it for null.
            liveRoomManager = LiveRoomManager.getInstance(this);
            try {
                Thread.sleep(500l);
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
        }
        // The end screen starts with the logo and cover from the intent, so it has images before
        // showLiveEndInfo replaces them.
        initEndViews();
        initRenderMode();
        setupScrollListener();
        // startMqttService is called from each CountDownTimer2 tick. Repeated startService calls
        // with the same service do not create a second instance on Android.
        CountDownTimer2 countDownTimer2 = new CountDownTimer2();

        countDownTimer2.start(1000, new CountDownTimer2.Callback() {
            @Override
            public void onTick(int cul) {
                startMqttService();
            }
        });
    }

    /**
     * Keeping the intent in mqttIntent also marks that the service was started, which onDestroy
     * checks before stopping it and unsubscribing.
     */
    private void startMqttService() {
        mqttIntent = new Intent(this, MqttService.class);
        startService(mqttIntent);
    }

    /**
     * live_end_rl is the end-of-live overlay whose visibility startPlay, onLiveDetailResult and
     * onLiveEnd toggle.
     */
    private void initEndViews() {
        liveEndLayout = (ViewGroup) findViewById(R.id.live_end_rl);
        liveEndBgView = (ImageView) findViewById(R.id.live_end_bg_iv);
        liveEndLogoView = (ImageView) findViewById(R.id.live_end_logo_iv);
        liveEndTimeView = (TextView) findViewById(R.id.live_end_time_tv);
        ImageUtils.loadImage(shedLogo, R.drawable.icon_score_result_pigeon, this, liveEndLogoView);
        ImageLoader.loadBackground(this, liveEndBgView, coverUrl, R.color.black_000000_30transparent);
    }

    /**
     * Reads liveDetailResult without a null check, so it must run only after the details are
     * stored, as onLiveDetailResult does. The share link carries liveId, CoverUrl and shedLogo as
     * query parameters.
     */
    private void initSharePopAndAuthor() {
        sharePop = new SharePop(this);
        sharePop.setShareData(AppConstants.WEB_BASE_URL + "appShare/#/online?liveId=" + liveId + "&CoverUrl=" + coverUrl + "&shedLogo=" + shedLogo, R.drawable.web_share_logo_blue, "邀请您观看翔云视频直播", "正在直播，赶快来看看吧！");
        authorPop = new AuthorPop(this);
        AuthorPopBean authorPopBean = new AuthorPopBean();
        authorPopBean.setShedId(liveDetailResult.getLiveInfo().getShedId());
        authorPopBean.setShedName(liveDetailResult.getLiveInfo().getShedName());
        authorPopBean.setLogo(liveDetailResult.getLiveInfo().getLogo());
        authorPopBean.setIsAttention(liveDetailResult.getLiveInfo().getIsAttention());
        authorPopBean.setAuthorship(liveDetailResult.getLiveInfo().getAuthorship());
        authorPop.setData(authorPopBean);
        authorPop.setOnAttentionClickListener(new AuthorPop.OnAttentionClickListener() {
            @Override
            public void onAttentionClick(boolean isAtt) {
                // Same rules as the follow button in onClick: an empty shedId gives a toast, a
                // missing member id opens login, and isAtt true sends flag "0" while false sends
                // "1".
                if (!TextUtils.isEmpty(shedId)) {
                    if (!TextUtils.isEmpty(UserSession.getMemberId())) {//有用户id
                        LinkedHashMap<String, Object> tempMap = new LinkedHashMap<>();
                        tempMap.put("shedId", shedId);
                        tempMap.put("flag", isAtt ? "0" : "1");
                        tempMap.put("memberId", UserSession.getMemberId());//用户id
                        new AttentionPresenter<>(H_H_VP_LiveBroadcast_Details_Activity.this)
                                .changeAttention(UserSession.getToken(), RequestBodyUtils.create(tempMap));
                    } else {//跳转登录
                        Intent intent = new Intent(H_H_VP_LiveBroadcast_Details_Activity.this, LoginActivity_Fix.class);
                        startActivity(intent);
                    }
                } else {
                    ToastUtils.showShort((CharSequence) "公棚id为空");
                }
            }
        });
    }

    /**
     * First run comes 30 s after scheduling, then one run every 30 s. Runs at 30, 60 and 90 s each
     * request the member list, and the run at 120 s finds retryCount at 3 and stops the timer.
     */
    private void startRefreshTimer() {
        refreshTimer = new Timer();
        refreshTask = new TimerTask() {
            @Override
            public void run() {
                if (retryCount < 3) {
                    retryCount++;
                    // This runs on the Timer's background thread, and a new presenter is created
                    // for each request.
                    new MemberListPresenter<>(H_H_VP_LiveBroadcast_Details_Activity.this).getMemberList();
                } else {
                    stopRefreshTimer();
                }
            }
        };
        refreshTimer.schedule(refreshTask, 30 * 1000l, 30 * 1000l);
    }

    /**
     * Calling it again does nothing, since the fields are already null. Clearing them lets
     * startRefreshTimer build a new Timer, because a cancelled Timer cannot be rescheduled.
     */
    private void stopRefreshTimer() {
        if (refreshTimer != null) {
            refreshTimer.cancel();
            refreshTask.cancel();
            refreshTimer = null;
            refreshTask = null;
        }
    }

    /**
     * Looks up the playback, chat, avatar and danmaku views and wires their adapters; the input
     * dialog reports sends back to onTextSend.
     */
    private void initViews() {
        RelativeLayout audiencePlayRootView = (RelativeLayout) findViewById(R.id.audience_play_root);
        videoView = (TXCloudVideoView) findViewById(R.id.audience_video_view);
        videoView.setLogMargin(10, 10, 45, 55);

        msgListView = (ListView) findViewById(R.id.im_msg_listview);
        msgListView.setVisibility(View.VISIBLE);

        heartLayout = (TCHeartLayout) findViewById(R.id.heart_layout);
        anchorShedNameView = (TextView) findViewById(R.id.anchor_tv_shedname);
        //--  点赞控件 --start
        likeView = (KsgLikeView) findViewById(R.id.btn_like_heart);
        Integer[] drawable = new Integer[]{
                R.drawable.live_heart_orange,
                R.drawable.live_heart_purple,
                R.drawable.live_heart_red,
                R.drawable.live_heart_yellow,
                R.drawable.live_heart_pink,
        };
        likeView.a(drawable);//加载心的资源图
        // Likes are triggered through the btn_like case in onClick, not by clicking this view.
        likeView.setOnClickListener(null);
        //--  点赞控件 --end
        avatarRecyclerView = (RecyclerView) findViewById(R.id.anchor_rv_avatar);
        avatarRecyclerView.setVisibility(View.VISIBLE);
        // The avatar adapter is given the current member id when it is created.
        avatarAdapter = new TCUserAvatarListAdapter(this, UserSession.getMemberId());
        avatarRecyclerView.setAdapter(avatarAdapter);
        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(LinearLayoutManager.HORIZONTAL);
        avatarRecyclerView.setLayoutManager(manager);
        inputDialog = new InputDialog(this, R.style.InputDialog);
        inputDialog.setmOnTextSendListener(this);

        anchorHeadIcon = (ImageView) findViewById(R.id.anchor_iv_head_icon);
        focusIconView = (ImageView) findViewById(R.id.live_anchor_focus_iv);
        memberCountView = (TextView) findViewById(R.id.anchor_tv_member_counts);
        // msgAdapter reads msgList directly; appendChatMessage is the only place that changes the
        // list and notifies it.
        msgAdapter = new MessageListAdapter(this, msgListView, msgList);
        msgListView.setAdapter(msgAdapter);

        danmakuView = (master.flame.danmaku.a.f) findViewById(R.id.anchor_danmaku_view);
        danmakuView.setVisibility(View.VISIBLE);
        danmakuHelper = new DanmakuManager(this);
        danmakuHelper.setDanmakuView(danmakuView);

        backgroundView = (ImageView) findViewById(R.id.audience_background);
        // The cover stays visible behind the video until the play callback reports success and
        // hides it.
        ImageLoader.loadBackground(this, backgroundView, coverUrl, R.drawable.pause_publish);
    }

    @Override
    protected void onDestroy() {
        // Teardown order: stop the refresh timer, leave the room, stop the MQTT service and
        // unsubscribe only if it was started, unregister from EventBus, then report the end of
        // viewing for liveId.
        super.onDestroy();
        stopRefreshTimer();
        exitRoom();
        long stayTimeMillis = (System.currentTimeMillis() - startTimeMillis) / 1000;
        if (mqttIntent != null) {
            stopService(mqttIntent);
            MqttManager.unsubscribe(liveId);
        }
        EventBusHelper.unregister(this);
        RequestParams params = new RequestParams();
        params.put("liveId", liveId);
        // The reply arrives in onRequestResult, which does nothing with it.
        new LiveEndRequest<>(this).request(params.build());

    }

    // 拉流
    private void startPlay() {
        // Room info and listener are set before playback starts so that room callbacks reach this
        // activity. roomEntered is set right after the request, not on success, so exitRoom still
        // runs after a failed play.
        if (roomEntered) return;
        liveRoomManager.setRoomInfo(roomId, userId);
        liveRoomManager.setListener(this);
        liveRoomManager.startPlay(pullUrl, videoView, new LiveRoomListener.PlayCallback() {
            @Override
            public void onError(int errCode, String errInfo) {
                LogUtils.e("code码" + errCode);
                // Error -2301 leaves landscape, shows the end overlay and fetches the end info for
                // showLiveEndInfo; every other error puts the cover image back behind the video.
                if (-2301 == errCode)
                {
                    if (screenOrientation == Configuration.ORIENTATION_LANDSCAPE)
                        toggleOrientation();
                    liveEndLayout.setVisibility(View.VISIBLE);
                    liveDetailPresenter.getLiveEndInfo(liveId);
                } else {
                    ImageLoader.loadBackground(H_H_VP_LiveBroadcast_Details_Activity.this, backgroundView, coverUrl, R.drawable.pause_publish);
                    backgroundView.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onSuccess() {
                // The cover is hidden once the stream plays.
                backgroundView.setVisibility(View.GONE);
            }
        });
        roomEntered = true;
    }

    // 退房
    private void exitRoom() {
        // Without a started play or a manager, there is no room to leave.
        if (!roomEntered || liveRoomManager == null) {
            return;
        }
        liveRoomManager.exitRoom(new LiveRoomListener.ExitRoomCallback() {
            @Override
            public void onError(int errCode, String errInfo) {
                TXLog.w(TAG, "exit room error : " + errInfo);
            }

            @Override
            public void onSuccess() {
                TXLog.d(TAG, "exit room success ");
            }
        });
        roomEntered = false;
        // The listener is cleared so that no room callbacks reach this activity after it has left.
        liveRoomManager.setListener(null);

    }

    private void leaveLiveRoom() {
        // With a liveId, a fresh H_H_LiveBroadcast_Fragment instance is asked to request the live
        // status before finishing; without one, it only finishes.
        if (hasLiveId) {
            new H_H_LiveBroadcast_Fragment().requestLiveStatus(liveId);
            finish();
        } else {
            finish();
        }
    }

    @Override
    public void onLiveDetailResult(H_H_VP_LiveBroadcast_Details_Result result) {
        try {
            if ("0".equals(result.getCode())) {
                pullUrl = result.getLiveInfo().getPullUrl();
                /**
                 * 此处显示直播名字和公棚信息
                 * */
                anchorShedNameView.setText(result.getLiveInfo().getShedName());
                ImageUtils.loadAvatar(this, shedLogo, R.drawable.pop_userphoto_default, anchorHeadIcon);
                memberCountView.setText(String.format(Locale.CHINA, "%d人", result.getLiveInfo().getHeat()));//观看人数
                if (!TextUtils.isEmpty(result.getLiveInfo().getShedId()))
                    shedId = result.getLiveInfo().getShedId();
                // The overlay is reset to hidden before the status checks, so only status 3 leaves
                // it showing.
                liveEndLayout.setVisibility(View.GONE);
                // Returning here skips startPlay and the assignment of liveDetailResult, so the
                // popups stay null and chat is not posted to the server.
                if (result.getLiveInfo().getStatus() == 3) {//直播结束状态
                    liveEndLayout.setVisibility(View.VISIBLE);
                    return;
                } else if (result.getLiveInfo().getStatus() == 4) {//直播回放
                    // The replay screen receives the liveId as its videoId, and this activity
                    // finishes.
                    Intent intent = new Intent(mContext, VideoReplayActivity.class);
                    intent.putExtra("videoId", liveId);
                    startActivity(intent);
                    finish();
                    return;
                }
                startPlay();
                this.liveDetailResult = result;
                try {
                    // An empty follow value is normalised to "0", so isAttention is true only when
                    // the server sent "1".
                    if (TextUtils.isEmpty(liveDetailResult.getLiveInfo().getIsAttention()))
                        liveDetailResult.getLiveInfo().setIsAttention("0");
                    isAttention = TextUtils.isEmpty(liveDetailResult.getLiveInfo().getIsAttention()) ? false : liveDetailResult.getLiveInfo().getIsAttention().equals("1");
                } catch (Exception e) {
                    isAttention = false;
                    e.printStackTrace();
                }
                //横竖屏
                String screenDirection = result.getLiveInfo().getScreenDirection();
                // For "2", toggleOrientation switches to landscape from portrait.
                if ("2".equals(screenDirection)) {////1 竖 2 横
                    toggleOrientation();
                }
                initSharePopAndAuthor();

                // A count of 201 adds the crowd notice to the chat; 200 does not.
                if (this.liveDetailResult.getLiveInfo().getNumber() > 200) {
                    ChatMessage item = new ChatMessage();
                    item.setSenderName("");
                    item.setContent("当前观看直播用户过多,聊天消息更新可能不及时");
                    item.setType(1);
                    appendChatMessage(item);
                }
            } else {
                ToastUtils.showShort((CharSequence) result.getMsg());
                // Only this exact message closes the screen; other failures leave it open with a
                // toast.
                if (result.getMsg().equals("直播不存在!")) {
                    finish();
                }
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    //关闭直播间
    @Override
    public void onBackPressed() {
        // After the default back handling, the same teardown as the close button runs.
        super.onBackPressed();
        leaveLiveRoom();
        exitRoom();
        finish();
    }

    @Override
    public void onClick(View v) {
        // Dispatch is by view id; the close, back and live-end buttons share the leaveLiveRoom,
        // exitRoom, finish sequence.
        switch (v.getId()) {
            case R.id.close_tv://关闭
                leaveLiveRoom();
                exitRoom();
                finish();
                break;
            case R.id.btn_message_input://聊天框
                // A null member id opens login instead of the chat input.
                if (UserSession.getMemberId() != null) {
                    showInputDialog();
                } else startActivity(new Intent(mContext, LoginActivity_Fix.class));
                break;
            case R.id.btn_live_share_iv://分享弹框
                if (sharePop != null) sharePop.show();
                break;
            case R.id.live_anchor_info://主播信息框
                if (authorPop != null) authorPop.show();
                break;
            case R.id.btn_live_switch_screen_por_iv://横竖屏切换
                toggleOrientation();
                break;
            case R.id.btn_like://点赞
                likeView.a();
                break;
            case R.id.live_end_finish_stv:
                // EndLiveEvent is posted to other subscribers before this screen tears down.
                EventBusHelper.post(new EndLiveEvent());
                leaveLiveRoom();
                exitRoom();
                finish();
                break;
            case R.id.live_anchor_focus_iv://关注或取消关注
                if (!TextUtils.isEmpty(shedId)) {//有公棚id
                    if (!TextUtils.isEmpty(UserSession.getMemberId())) {//有用户id
                        LinkedHashMap<String, Object> tempMap = new LinkedHashMap<>();
                        tempMap.put("shedId", shedId);
                        // When already followed the flag is "0", otherwise "1".
                        tempMap.put("flag", isAttention ? "0" : "1");
                        tempMap.put("memberId", UserSession.getMemberId());//用户id
                        new AttentionPresenter<>(this)
                                .changeAttention(UserSession.getToken(), RequestBodyUtils.create(tempMap));
                    } else {//跳转登录
                        Intent intent = new Intent(H_H_VP_LiveBroadcast_Details_Activity.this, LoginActivity_Fix.class);
                        startActivity(intent);
                    }
                } else {
                    ToastUtils.showShort((CharSequence) "公棚id为空");
                }
                break;
            default:
                break;
        }
    }

    /**
     * Shows the chat input docked at the bottom at full screen width, with the keyboard shown and
     * the window panned instead of resized.
     */
    private void showInputDialog() {
        Display display = getWindowManager().getDefaultDisplay();
        inputDialog.getWindow().setGravity(Gravity.BOTTOM);
        WindowManager.LayoutParams lp = inputDialog.getWindow().getAttributes();
        lp.width = display.getWidth();
        inputDialog.getWindow().setAttributes(lp);
        inputDialog.setCancelable(true);
        inputDialog.setCanceledOnTouchOutside(true);
        inputDialog.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN | WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE);
        inputDialog.show();
    }

    /**
     * No member id opens login instead; without a network connection, a toast replaces the
     * navigation.
     */
    public void startActivityWithLogin(Intent intent) {
        if (UserSession.getMemberId() != null) {
            if (NetworkUtils.isConnected(mContext))
                startActivity(intent);
            else ToastUtils.showShortRes(R.string.networkAnomaly);
        } else startActivity(new Intent(mContext, LoginActivity_Fix.class));
    }


    /**
     * Runs on the main thread through mainHandler. With 61 entries, one is removed from the front
     * and the new one appended, giving 61 again; below 61, the list just grows.
     */
    private void appendChatMessage(ChatMessage msg) {
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                if (msgList.size() > 60) {
                    while (msgList.size() > 60) {
                        msgList.remove(0);
                    }
                }
                msgList.add(msg);
                msgAdapter.notifyDataSetChanged();
            }
        });
    }


    @Override
    public void onLiveEnd(String error) {
        LogUtils.e("直播结束");
        liveEndLayout.setVisibility(View.VISIBLE);
    }

    @Override
    public void onAttentionResult(RequestReturnResult tRequestReturnResult) {
        if ("0".equals(tRequestReturnResult.getCode())) {
            if (isAttention) {//true已关注
                ToastUtils.showText("取消关注成功");
                EventBusHelper.post(new AttEventLive(false));
            } else {
                ToastUtils.showText("关注成功");
                EventBusHelper.post(new AttEventLive(true));
            }
            isAttention = !isAttention;
            authorPop.setAttention(isAttention);
        } else ToastUtils.showShort((CharSequence) tRequestReturnResult.getMsg());
    }

    private void fadeOutView(View view) {
        // Views that are not visible are left alone. The view is disabled, a one-second fade from
        // opaque to transparent is started, and it is set to GONE.
        if (view.getVisibility() != View.VISIBLE) return;
        view.setEnabled(false);
        Animation fadeOut = new AlphaAnimation(1, 0);
        fadeOut.setDuration(1000);
        view.startAnimation(fadeOut);
        view.setVisibility(View.GONE);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_h__h__vp__live_details;
    }


    @Override
    public void onMemberListResult(Live_MemberList_Result memberList_result) {
        if ("0".equals(memberList_result.getCode())) {
            for (Live_MemberList_Result.MemberListBean memberListBean : memberList_result.getMemberList()) {
                SimpleUserInfo userInfo = new SimpleUserInfo(memberListBean.getId(), memberListBean.getName(), memberListBean.getAvatar());
                avatarAdapter.addItem(userInfo);
                memberCountView.setText(String.format(Locale.CHINA, "%d人", avatarAdapter.getItemCount()));
            }
        } else ToastUtils.showShort((CharSequence) memberList_result.getMsg());
    }

    @Override
    public void showLiveEndInfo(LiveEndBean result) {
        // An empty duration shows the placeholder text, and the logo and background are replaced
        // with the ones from the end info.
        liveEndTimeView.setText(TextUtils.isEmpty(result.getDuration()) ? "未知" : result.getDuration());
        ImageUtils.loadImage(result.getShedLogo(), R.drawable.icon_score_result_pigeon, H_H_VP_LiveBroadcast_Details_Activity.this, liveEndLogoView);
        ImageLoader.loadBackground(H_H_VP_LiveBroadcast_Details_Activity.this, liveEndBgView, result.getCoverUrl(), R.color.black_000000_30transparent);
    }

    @Override
    public void onRequestResult(RequestReturnResult requestReturnResult) {

    }

    @Override
    public void onRoomEvent(RoomMessage info) {

    }

    @Override
    public void onRoomEventStatus(int event, String tips, Bundle result) {

    }

    @Override
    public void onRoomText(String text) {

    }

    @Override
    public void onRoomUserInfo(String openId, String nickname, String headPic, String frontcover, String location) {

    }

    @Override
    public void onRoomReply(RoomMessage createMessage) {

    }

    @Override
    public void onRoomUserUpdate(String openId, String nickname, String headPic, String frontcover, String location, String myRole) {

    }

    @Override
    public void onRoomStateChanged(int oldState, String roomId, Bundle roomInfo) {

    }

    @Override
    public void onAnchorJoin(AnchorInfo anchor) {

    }

    @Override
    public void onAnchorLeave(AnchorInfo anchor) {

    }

    @Override
    public void onAnchorUpdate(AnchorInfo anchor) {

    }

    @Override
    public void onAnchorInfo(AnchorInfo anchor) {

    }

    @Override
    public void onAnchorInfoWithText(AnchorInfo anchor, String text) {

    }

    @Override
    public void onVideoStart() {

    }

    @Override
    public void onVideoStop() {

    }
}
